package app.billing.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file, shared by both activities and the billing listeners.
 */
public class AppPreferences {
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }
}
