// Stand-in for the image cropper library's crop view (not served here): shows the image to crop.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum Guidelines { OFF, ON_TOUCH, ON }

    // What the crop screen hands back: the cropped image, or the error.
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
