/*
 * Runs every test once for MainActivity and once for MainActivity2 under Robolectric, checking the
 * banner, the interstitial and the in-app update flow against what each activity sets up when it
 * starts. Ad state is read through the adView's first child and the public interstitialAd field,
 * and a stored RemoveAd value must turn both off. After each test the update stub is set back to
 * no update, so an available update cannot carry into the next test.
 */
package com.callatro.latintoenglish;

import static com.callatro.latintoenglish.TestSupport.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;
import app.billing.prefs.AppPreferences;
import com.google.android.play.core.appupdate.AppUpdateManager;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Ads and the in-app update flow in both activities. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdsUpdateTest {
    @Parameters(name = "{0}")
    public static List<Object[]> params() {
        // Each row is the one constructor argument, and its class name labels the run.
        return Arrays.asList(new Object[][] {{MainActivity.class}, {MainActivity2.class}});
    }

    private final Class<? extends Activity> c;

    public AdsUpdateTest(Class<? extends Activity> c) {
        this.c = c;
    }

    @After
    public void down() {
        AppUpdateManager.setUpdateAvailable(false);
    }

    private Activity start() {
        return Robolectric.buildActivity(c).setup().get();
    }

    /**
     * The banner's text is that of the adView's first child, so an empty string means no ad view
     * was added.
     */
    private static String banner(Activity a) {
        ViewGroup v = a.findViewById(R.id.adView);
        return v.getChildCount() == 0 ? "" : ((TextView) v.getChildAt(0)).getText().toString();
    }

    private static Object interstitial(Activity a) throws Exception {
        // Read by reflection because the field is reached through an Activity of either class;
        // null means no interstitial was loaded.
        return a.getClass().getField("interstitialAd").get(a);
    }

    @Test
    public void freshInstallLoadsAds() throws Exception {
        Activity a = start();
        assertEquals("Ad", banner(a));
        assertNotNull(interstitial(a));
    }

    @Test
    public void removeAdStoredLoadsNone() throws Exception {
        // commit writes synchronously, so the value is stored before the activity being built
        // reads it.
        new AppPreferences(RuntimeEnvironment.getApplication()).editor.putInt("RemoveAd", 1).commit();
        Activity a = start();
        assertEquals("", banner(a));
        assertNull(interstitial(a));
        click(a, R.id.btnClearIn);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void clearCopyShareShowInterstitial() {
        Activity a = start();
        for (int id : new int[] {R.id.btnClearIn, R.id.btnClearOut, R.id.btnCopyIn, R.id.btnCopyOut, R.id.btnShareOut}) {
            click(a, id);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(d.isShowing());
            assertEquals("Ad", shadowOf(d).getMessage().toString());
            d.dismiss();
        }
    }

    @Test
    public void availableUpdateStartsFlowUnderCode11() {
        AppUpdateManager.setUpdateAvailable(true);
        Activity a = start();
        assertEquals(11, shadowOf(a).getLastIntentSenderRequest().requestCode);
        // A cancelled result under request code 11 must show the "Download Cancel" toast.
        shadowOf(a).callOnActivityResult(11, Activity.RESULT_CANCELED, null);
        assertEquals("Download Cancel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noUpdateStartsNothing() {
        assertNull(shadowOf(start()).getLastIntentSenderRequest());
    }
}
