package c.c.b.a.j.j;

import android.os.Bundle;
import android.util.Log;

// Reading the service's bundles.
public final class a_2 {
    // The lowest billing API version the client uses.
    public static int a = 3;

    // The bundle's RESPONSE_CODE: 0 when absent, 6 (error) when there is no bundle.
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE");
    }

    // The bundle's DEBUG_MESSAGE, "" when absent.
    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }
}
