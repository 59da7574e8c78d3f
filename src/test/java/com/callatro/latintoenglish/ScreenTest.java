/*
 * Robolectric tests of both translator screens, each parameter row giving the screen, the screen
 * its rotation button opens, its mic button, the names of its two public TextToSpeech fields and
 * the locales each engine must find available. up builds and idles a fresh activity before every
 * test. Helpers drive the toolbar's navigation button, the drawer rows and the toolbar menu, then
 * read the next started intent, the latest toast or the latest dialog. The Tts shadow decides
 * which locales the engines report as available, and down empties that set so one test's locales
 * do not carry into the next.
 */
package com.callatro.latintoenglish;

import static android.os.Looper.getMainLooper;
import static com.callatro.latintoenglish.TestSupport.click;
import static com.callatro.latintoenglish.TestSupport.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import app.billing.prefs.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = ScreenTest.Tts.class)
public class ScreenTest {
    /** The engine as a device has it: the host JDK's Locale has no ISO3 code for region 419, so the stock shadow never matches es-419. */
    @Implements(TextToSpeech.class)
    public static class Tts extends ShadowTextToSpeech {
        /**
         * Static, so it is shared by every test; down clears it.
         */
        static final Set<Locale> ok = new HashSet<>();

        /**
         * Any locale not added to ok reports LANG_NOT_SUPPORTED, which leaves that engine's
         * speaker button disabled.
         */
        @Implementation
        protected int isLanguageAvailable(Locale l) { return ok.contains(l) ? TextToSpeech.LANG_COUNTRY_AVAILABLE : TextToSpeech.LANG_NOT_SUPPORTED; }
    }

    static final String STORE = "play.google.com/store/apps/details?id=com.callatro.latintoenglish";
    static final Locale ES = new Locale("es", "419");

    @Parameters(name = "{0}")
    public static List<Object[]> p() {
        // Row one pairs mTTS with es-419 and teacherSpeech with US English; row two pairs
        // englishSpeech with US English and spanishSpeech with es-419.
        return Arrays.asList(new Object[][]{
                {MainActivity.class, MainActivity2.class, R.id.btnMicIn1, "mTTS", "teacherSpeech", ES, Locale.US},
                {MainActivity2.class, MainActivity.class, R.id.btnMicIn2, "englishSpeech", "spanishSpeech", Locale.US, ES}});
    }

    final Class<? extends Activity> cls, other;
    final int mic;
    final String ttsIn, ttsOut;
    final Locale inLoc, outLoc;
    ActivityController<? extends Activity> ac;
    Activity a;

    public ScreenTest(Class<? extends Activity> cls, Class<? extends Activity> other, int mic, String ttsIn, String ttsOut, Locale inLoc, Locale outLoc) {
        this.cls = cls; this.other = other; this.mic = mic;
        this.ttsIn = ttsIn; this.ttsOut = ttsOut; this.inLoc = inLoc; this.outLoc = outLoc;
    }

    @Before
    public void up() {
        ac = Robolectric.buildActivity(cls).setup();
        a = ac.get();
        // Runs the tasks posted to the main looper during setup so later checks see their effects.
        idle();
    }

    @After
    public void down() { Tts.ok.clear(); }

    static void idle() { shadowOf(getMainLooper()).idle(); }

    ShadowActivity sa() { return shadowOf(a); }

    /**
     * With the stub DrawerLayout this reads whether the drawer child is visible.
     */
    boolean drawerOpen() { return ((DrawerLayout) a.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START); }

    void set(int id, String s) { ((TextView) a.findViewById(id)).setText(s); }

    Toolbar bar() { return a.findViewById(R.id.toolbar); }

    void toggle() {
        ArrayList<View> v = new ArrayList<>();
        // The navigation button is found by its content description, which the drawer toggle's
        // syncState sets; if none matches, get(0) throws.
        bar().findViewsWithText(v, bar().getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        v.get(0).performClick();
    }

    void nav(String title) {
        toggle();
        assertTrue(drawerOpen());
        ArrayList<View> rows = new ArrayList<>();
        a.findViewById(R.id.nav_view).findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT);
        // The first view with that text is clicked; idling lets the drawer close, and the assert
        // message names the row that failed to close it.
        rows.get(0).performClick();
        idle();
        assertFalse(title, drawerOpen());
    }

    /**
     * Fires the menu item as if selected, then runs what it posted.
     */
    void menu(int id) { bar().getMenu().performIdentifierAction(id, 0); idle(); }

    /**
     * Consumes the next started intent and gives null when nothing more was started.
     */
    Intent next() { return sa().getNextStartedActivity(); }

    void toast(int button, String msg) {
        // Clearing first means an earlier toast cannot satisfy the check; with no toast the
        // expected message is compared against null.
        ShadowToast.reset();
        click(a, button);
        assertEquals(msg, ShadowToast.getTextOfLatestToast());
    }

    void storeShare() {
        Intent c = next();
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT; its text must contain the https
        // store link.
        assertTrue(c.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("https://" + STORE));
    }

    Dialog sheet() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof com.google.android.material.bottomsheet.BottomSheetDialog && d.isShowing());
        assertTrue(d.findViewById(R.id.text_view_go_pro).isShown());
        // Dismissed so the next call sees whether a new sheet was shown.
        d.dismiss();
        return d;
    }

    /**
     * Reflection needs the field to be public on the activity class, or getField throws.
     */
    TextToSpeech tts(String f) throws Exception { return (TextToSpeech) cls.getField(f).get(a); }

    @Test
    public void screenOpens() {
        assertNotNull(a.getActionBar());
        // The view's resource name is the assert message, so a failure names the view that is not
        // shown.
        for (int id : new int[]{R.id.toolbar, R.id.inputTxt, R.id.OutputTxt, R.id.rotation, mic, R.id.btnClearIn, R.id.btnSpeakerIn,
                R.id.btnCapture, R.id.btnCopyIn, R.id.btnClearOut, R.id.btnSpeakerOut, R.id.btnCopyOut, R.id.btnShareOut, R.id.btnShareWhatsApp, R.id.adView})
            assertTrue(a.getResources().getResourceEntryName(id), a.findViewById(id).isShown());
        assertFalse(drawerOpen());
    }

    @Test
    public void rotateStartsOther() {
        click(a, R.id.rotation);
        assertEquals(other.getName(), next().getComponent().getClassName());
    }

    @Test
    public void drawerHomeSettingsAbout() {
        nav("Home");
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        nav("Settings");
        Intent s = next();
        // Settings is built from the intent the drawer started; the text depends on the RemoveAd
        // preference.
        assertEquals("Ads shown: Go Pro to remove them", text(Robolectric.buildActivity(Settings.class, s).setup().get(), R.id.settings_ads));
        // commit writes synchronously, so the second Settings built from the same intent reads the
        // Pro state.
        new AppPreferences(a).editor.putInt("RemoveAd", 1).commit();
        assertEquals("Ads removed (Pro)", text(Robolectric.buildActivity(Settings.class, s).setup().get(), R.id.settings_ads));
        nav("About");
        assertEquals("Latin to English Translator\nVersion 1.0", text(Robolectric.buildActivity(About.class, next()).setup().get(), R.id.about_text));
    }

    @Test
    public void shareAppFromDrawerAndMenu() {
        nav("Share app");
        storeShare();
        menu(R.id.menu_share);
        storeShare();
    }

    @Test
    public void rateAppMarketThenHttps() {
        nav("Rate app");
        // With no activity check, the market intent is accepted and recorded.
        assertEquals("market://details?id=com.callatro.latintoenglish", next().getDataString());
        // From here startActivity throws when nothing resolves an intent; only the https store
        // intent is given a resolver, so the second attempt must fall back to it.
        shadowOf(a.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + STORE)), browser);
        nav("Rate app");
        assertEquals("https://" + STORE, next().getDataString());
    }

    @Test
    public void goProFromDrawerAndMenu() {
        nav("Go Pro");
        Dialog d = sheet();
        menu(R.id.action_pro);
        // A second open must show a new sheet rather than reshowing the dismissed one.
        assertNotSame(d, sheet());
    }

    @Test
    public void privacyLoadsPolicy() {
        nav("Privacy policy");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The privacy dialog holds a WebView, and the test checks the last URL it loaded.
        assertEquals("https://privacy.example/home", shadowOf((WebView) d.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void backClosesDrawerThenAsks() {
        toggle();
        // First back only closes the open drawer and shows no dialog.
        a.onBackPressed();
        assertFalse(drawerOpen());
        assertNull(ShadowDialog.getLatestDialog());
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        // No dismisses the dialog and leaves the activity running; the next back asks again, and
        // Yes finishes it.
        d.findViewById(R.id.btnNo).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void clearInputClearsBoth() {
        toast(R.id.btnClearIn, "Already Empty !!!");
        set(R.id.OutputTxt, "b");
        // With input empty but output set, the click still clears the output.
        click(a, R.id.btnClearIn);
        assertEquals("", text(a, R.id.OutputTxt));
        set(R.id.inputTxt, "a");
        click(a, R.id.btnClearIn);
        assertEquals("", text(a, R.id.inputTxt));
    }

    @Test
    public void clearOutputOnly() {
        toast(R.id.btnClearOut, "Already Empty !!!");
        set(R.id.inputTxt, "a");
        set(R.id.OutputTxt, "b");
        click(a, R.id.btnClearOut);
        // Both values are joined so one assert shows that input is kept and output is empty.
        assertEquals("a|", text(a, R.id.inputTxt) + "|" + text(a, R.id.OutputTxt));
    }

    @Test
    public void copyInputAndOutput() {
        ClipboardManager cm = a.getSystemService(ClipboardManager.class);
        for (int[] p : new int[][]{{R.id.btnCopyIn, R.id.inputTxt}, {R.id.btnCopyOut, R.id.OutputTxt}}) {
            // With the field empty the copy button only toasts; the value "v" plus the field id
            // differs per field, so the clipboard check tells the two apart.
            toast(p[0], "Please Translate first to Copy !!!");
            set(p[1], "v" + p[1]);
            click(a, p[0]);
            assertEquals("v" + p[1], cm.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    @Test
    public void shareOutputChooser() {
        toast(R.id.btnShareOut, "Please Translate first to Share !!!");
        // No chooser is started while the output is empty.
        assertNull(next());
        set(R.id.OutputTxt, "out");
        click(a, R.id.btnShareOut);
        Intent c = next();
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        assertEquals("out", c.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareWhatsApp() {
        toast(R.id.btnShareWhatsApp, "Please Translate first to Share !!!");
        assertNull(next());
        set(R.id.OutputTxt, "out");
        click(a, R.id.btnShareWhatsApp);
        Intent i = next();
        // The send intent targets the com.whatsapp package with ACTION_SEND and the output as its
        // text.
        assertEquals("com.whatsapp|android.intent.action.SEND|out", i.getPackage() + "|" + i.getAction() + "|" + i.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void speakOnceEngineReady() throws Exception {
        TextToSpeech in = tts(ttsIn), out = tts(ttsOut);
        // Speaker buttons stay disabled until their engine's init finds its locale.
        assertFalse(a.findViewById(R.id.btnSpeakerIn).isEnabled());
        Tts.ok.add(inLoc);
        // Only inLoc is available at this point, so the input button is enabled and the output
        // button stays disabled after both inits succeed.
        shadowOf(in).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(out).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(a.findViewById(R.id.btnSpeakerIn).isEnabled());
        assertFalse(a.findViewById(R.id.btnSpeakerOut).isEnabled());
        Tts.ok.add(outLoc);
        // Init is run again for the output engine once outLoc is available, which enables its
        // button.
        shadowOf(out).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(a.findViewById(R.id.btnSpeakerOut).isEnabled());
        toast(R.id.btnSpeakerIn, "Please Insert Data to Listen !!!");
        toast(R.id.btnSpeakerOut, "Please Translate first to Listen !!!");
        set(R.id.inputTxt, "salve");
        set(R.id.OutputTxt, "hello");
        click(a, R.id.btnSpeakerIn);
        click(a, R.id.btnSpeakerOut);
        assertEquals("salve|hello", shadowOf(in).getLastSpokenText() + "|" + shadowOf(out).getLastSpokenText());
    }

    @Test
    public void voiceResultReplacesInput() {
        set(R.id.inputTxt, "old");
        click(a, mic);
        ShadowActivity.IntentForResult r = sa().getNextStartedActivityForResult();
        // Action and request code are compared as one string, so the recognizer must be started
        // with request code 1.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH + 1, r.intent.getAction() + r.requestCode);
        ArrayList<String> res = new ArrayList<>(Arrays.asList("salve", "vale"));
        // Of several results, only the first replaces the old input.
        sa().receiveResult(r.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, res));
        assertEquals("salve", text(a, R.id.inputTxt));
    }

    @Test
    public void destroyShutsEnginesDown() throws Exception {
        TextToSpeech in = tts(ttsIn), out = tts(ttsOut);
        // Destroying the activity must shut down both engines.
        ac.destroy();
        assertTrue(shadowOf(in).isShutdown() && shadowOf(out).isShutdown());
    }
}
