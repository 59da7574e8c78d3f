/*
 * Fills the about screen's text view with the app name and, on the next line, "Version " followed
 * by the manifest's version name.
 */
package com.callatro.latintoenglish;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the app's name and the version from the manifest.
 */
public class About extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package leaves the line as "Version " with nothing
            // after it.
            version = "";
        }
        TextView aboutText = findViewById(R.id.about_text);
        aboutText.setText(getString(R.string.app_name) + "\nVersion " + version);
    }
}
