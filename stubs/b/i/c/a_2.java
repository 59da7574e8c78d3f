// Stand-in for the support library's context helpers (not served under this name).
package b.i.c;

import android.content.Context;

public class a_2 {

    /** Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
