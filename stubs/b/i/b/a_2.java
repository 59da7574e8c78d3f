// Stand-in for the support library's activity helpers (not served under this name).
package b.i.b;

import android.app.Activity;

public class a_2 {

    /** Asks for the permissions; the answer comes to onRequestPermissionsResult. */
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
