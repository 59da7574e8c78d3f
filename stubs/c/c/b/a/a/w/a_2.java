// Stand-in for the ads library's interstitial ad (not served under this name): it loads at once and
// shows as a plain dialog saying "Ad".
package c.c.b.a.a.w;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.a.e;

public class a_2 {
    // Loads an interstitial and hands it to the callback on the main thread.
    public static void a(Context context, String unitId, e request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2()));
    }

    public void d(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad").setPositiveButton("Close", null).show();
    }
}
