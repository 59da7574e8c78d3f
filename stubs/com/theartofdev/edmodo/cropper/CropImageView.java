// Stand-in for the image cropper library's crop view (not served under this name): shows the image to crop.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum Guidelines { OFF, ON_TOUCH, ON }

    // What the crop screen hands back: the cropped image, or the error.
    public static class CropResult {
        public final Uri l;
        public final Exception m;

        public CropResult(Uri l, Exception m) {
            this.l = l;
            this.m = m;
        }
    }

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
