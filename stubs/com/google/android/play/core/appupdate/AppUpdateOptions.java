// Stand-in for the store's in-app update options (not served here).
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    final int type; // 0 flexible, 1 immediate

    private AppUpdateOptions(int type) {
        this.type = type;
    }

    public static AppUpdateOptions defaultOptions(int type) {
        return new AppUpdateOptions(type);
    }
}
