/*
 * Completion callback for acknowledging a purchase. When the result's a field is 0, it stores
 * "RemoveAd" = 1 through the activity's preferences editor; any other value leaves the stored
 * preference untouched.
 */
package app.billing;

import app.billing.prefs.AppPreferences;

import com.callatro.latintoenglish.MainActivity;

import java.util.Objects;

public final class MainRemoveAdListener implements c.a.a.a.b_2 {

    public final MainActivity activity;

    public MainRemoveAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c.a.a.a.g result) {
        MainActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if (result.a == 0) {
            AppPreferences preferences = activity.preferences;
            preferences.editor.putInt("RemoveAd", 1);
            preferences.editor.apply();
        }
    }
}
