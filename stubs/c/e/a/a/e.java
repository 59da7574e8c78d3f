// Stand-in for the image cropper library's activity builder (not served under this name): opens the crop screen.
package c.e.a.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImageActivity;

public final class e {
    public final g b = new g();
    private final Uri source;

    public e(Uri source) {
        this.source = source;
    }

    // The crop screen answers under request code 203.
    public final void a(Activity activity) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra(CropImageActivity.EXTRA_SOURCE, source);
        intent.putExtra(CropImageActivity.EXTRA_OPTIONS, b);
        activity.startActivityForResult(intent, 203);
    }
}
