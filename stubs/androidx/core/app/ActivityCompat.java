// Stand-in for the support library's activity helpers (not served here).
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {

    /** Asks for the permissions; the answer comes to onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
