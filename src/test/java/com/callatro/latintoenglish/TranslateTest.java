/*
 * Runs each screen's translate button against a local TranslationServer, whose address goes into
 * the translate.url system property before every test. translate types the parameter's input,
 * clicks the button and then polls with until, because the reply arrives on another thread and
 * only reaches the views after the main looper runs. Expected outputs are the server's
 * word-by-word renderings of the input.
 */
package com.callatro.latintoenglish;

import static com.callatro.latintoenglish.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;
import host.TranslationServer;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Translation in both directions through the stand-in service. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class TranslateTest {
    @Parameters(name = "{0}")
    public static List<Object[]> params() {
        return Arrays.asList(new Object[][] {
                {MainActivity.class, R.id.btnTo1, "Puella rosam amat", "girl rose loves"},
                {MainActivity2.class, R.id.btnTo2, "the girl loves water", "the puella amat aquam"}});
    }

    private final Activity a;
    private final int btn;
    private final String in, out;

    public TranslateTest(Class<? extends Activity> c, int btn, String in, String out) {
        a = Robolectric.buildActivity(c).setup().get();
        this.btn = btn;
        this.in = in;
        this.out = out;
    }

    @Before
    public void up() {
        // start returns the base URL the activity reads from translate.url.
        System.setProperty("translate.url", TranslationServer.start());
    }

    @After
    public void down() {
        // Calling up again resets translate.url, so the unreachable address set by one test does
        // not reach later tests.
        up();
    }

    private void type(String s) {
        ((TextView) a.findViewById(R.id.inputTxt)).setText(s);
    }

    private void translate(BooleanSupplier arrived) throws Exception {
        type(in);
        click(a, btn);
        until(arrived);
    }

    @Test
    public void translatesSentenceWordByWord() throws Exception {
        // until gives up after about 5 s without failing, so the assert below decides the outcome.
        translate(() -> !text(a, R.id.OutputTxt).isEmpty());
        assertEquals(out, text(a, R.id.OutputTxt));
    }

    @Test
    public void blankInputDisablesTranslate() {
        assertFalse(a.findViewById(btn).isEnabled());
        type(in);
        assertTrue(a.findViewById(btn).isEnabled());
        type(" \n ");
        // Whitespace-only input counts as blank and disables the button again.
        assertFalse(a.findViewById(btn).isEnabled());
    }

    @Test
    public void unreachableServiceKeepsOutput() throws Exception {
        // Port 1 on loopback, where nothing is expected to listen, so the request fails at
        // connect.
        System.setProperty("translate.url", "http://127.0.0.1:1/");
        ((TextView) a.findViewById(R.id.OutputTxt)).setText("kept");
        // Waits for an Error-tagged log; the output field must keep its previous text.
        translate(() -> !ShadowLog.getLogsForTag("Error").isEmpty());
        assertEquals("kept", text(a, R.id.OutputTxt));
        assertFalse(ShadowLog.getLogsForTag("Error").isEmpty());
    }
}
