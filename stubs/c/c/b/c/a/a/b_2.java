// Stand-in for the store's in-app update manager (not served under this name). The store reports
// no update unless a test calls setUpdateAvailable(true); then the immediate flow (type 1) is
// allowed and opens the store's page for the app, for result.
package c.c.b.c.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import c.c.b.c.a.h.q;

public class b_2 {
    private static boolean updateAvailable;
    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    // Test hook: what the store reports from now on. Static, so a test that sets it resets it.
    public static void setUpdateAvailable(boolean available) {
        updateAvailable = available;
    }

    // Asks the store for the update info.
    public q<a_2> a() {
        if (!updateAvailable) {
            return new q<>(new a_2(1, null));
        }
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .setPackage("com.android.vending");
        return new q<>(new a_2(2, PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE)));
    }

    // Starts the flow of the given type; its result comes back to the activity under requestCode.
    public void b(a_2 info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(info.a(c_2.c(type)).getIntentSender(), requestCode, null, 0, 0, 0);
    }
}
