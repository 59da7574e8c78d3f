// Stand-in for the store's in-app update manager (not served here). The store reports
// no update unless a test calls setUpdateAvailable(true); then the immediate flow (type 1) is
// allowed and opens the store's page for the app, for result.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    private static boolean updateAvailable;
    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    // Test hook: what the store reports from now on. Static, so a test that sets it resets it.
    public static void setUpdateAvailable(boolean available) {
        updateAvailable = available;
    }

    // Asks the store for the update info.
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        if (!updateAvailable) {
            return new Task<>(new AppUpdateInfo(1, null));
        }
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .setPackage("com.android.vending");
        return new Task<>(new AppUpdateInfo(2, PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE)));
    }

    // Starts the flow of the given type; its result comes back to the activity under requestCode.
    public void startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(info.flowIntent(AppUpdateOptions.defaultOptions(type)).getIntentSender(), requestCode, null, 0, 0, 0);
    }
}
