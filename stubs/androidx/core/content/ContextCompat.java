// Stand-in for the support library's context helpers (not served here).
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    /** Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
