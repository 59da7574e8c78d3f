/*
 * Plays the host's part and then launches the app as Android would: it points the translator at a
 * local translation server, makes the store's billing service bindable, starts MainActivity from
 * the launcher intent and lets queued main-thread work run. It then prints the view tree and
 * renders the window to target/screen.png. NATIVE graphics mode is what lets the drawn bitmap hold
 * real pixels.
 */
package com.callatro.latintoenglish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import host.StoreBillingService;
import host.TranslationServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README: mvn test -Dtest=AppStart): does the host's part (the translation service and the
 * store's billing service), launches MainActivity from the launcher intent as Android would, prints
 * the screen's views and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMediaImages.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Translator reads this property on each request, so it has to be set before the activity
        // can translate anything.
        System.setProperty("translate.url", TranslationServer.start());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", StoreBillingService.class.getName()), new StoreBillingService(app));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Runs whatever the start posted to the main looper before the screen is captured.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        print(screen, "");
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }

    private static void print(View view, String indent) {
        // Views without a positive id print no name; the rest print their resource entry name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String state = (view.isShown() ? "" : " (hidden)") + (view.isEnabled() ? "" : " (disabled)");
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text + state);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each nesting level adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
