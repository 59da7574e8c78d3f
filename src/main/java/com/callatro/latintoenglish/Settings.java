package com.callatro.latintoenglish;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.billing.prefs.AppPreferences;

/**
 * Shows the stored ad-free state: "RemoveAd" is set to 1 once the Go Pro purchase is acknowledged.
 */
public class Settings extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        AppPreferences preferences = new AppPreferences(getApplicationContext());
        boolean adsRemoved = preferences.sharedPreferences.getInt("RemoveAd", MainActivity.defaultCode) != MainActivity.defaultCode;
        TextView adsText = findViewById(R.id.settings_ads);
        adsText.setText(adsRemoved ? "Ads removed (Pro)" : "Ads shown: Go Pro to remove them");
    }
}
