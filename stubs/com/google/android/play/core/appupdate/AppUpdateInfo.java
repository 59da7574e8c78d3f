// Stand-in for the store's in-app update info (not served here).
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    private final int availability; // 1 no update, 2 update available
    private final PendingIntent immediateFlow;

    AppUpdateInfo(int availability, PendingIntent immediateFlow) {
        this.availability = availability;
        this.immediateFlow = immediateFlow;
    }

    public int updateAvailability() {
        return availability;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return flowIntent(options) != null;
    }

    // The flow's intent when the options' type is allowed, else null; only immediate (1) ever is.
    PendingIntent flowIntent(AppUpdateOptions options) {
        return options.type == 1 ? immediateFlow : null;
    }
}
