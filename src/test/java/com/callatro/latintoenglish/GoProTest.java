/*
 * Drives Go Pro end to end for MainActivity and MainActivity2. Before each test a store stub that
 * counts acknowledgement calls is created and the activity started; goPro opens the menu item and
 * taps the dialog's button, and buy carries on through ProxyBillingActivity and the store's
 * purchase screen back to the client's receiver. Tests then check how many acknowledgements
 * reached the store and whether RemoveAd was stored. Background work is awaited with until and
 * main-thread results are delivered by idling the looper, so the helpers' calls must run in the
 * order shown.
 */
package com.callatro.latintoenglish;

import static android.os.Looper.getMainLooper;
import static com.callatro.latintoenglish.TestSupport.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation.ActivityResult;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;
import app.billing.*;
import app.billing.prefs.AppPreferences;
import c.a.a.a.d;
import c.a.a.a.g;
import c.a.a.a.h;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import host.StoreBillingService;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;
import org.robolectric.shadows.ShadowDialog;

/** Go Pro, billing connection, purchase, acknowledgement, RemoveAd. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GoProTest {
    @Parameters(name = "{0}")
    public static List<Object[]> params() {
        return Arrays.asList(new Object[][] {{MainActivity.class}, {MainActivity2.class}});
    }

    private final Class<? extends Activity> c;
    private Application app;
    /**
     * Counted from whichever thread the client calls the store on, so the counter is atomic.
     */
    private final AtomicInteger acks = new AtomicInteger();
    private StoreBillingService store;
    private Activity a;

    public GoProTest(Class<? extends Activity> c) {
        this.c = c;
    }

    @Before
    public void up() {
        app = RuntimeEnvironment.getApplication();
        store = new StoreBillingService(app) {
            @Override
            public Bundle N3(int v, String p, String token, Bundle e) {
                acks.incrementAndGet();
                return super.N3(v, p, token, e);
            }
        };
        a = Robolectric.buildActivity(c).setup().get();
    }

    private int removeAd() {
        return new AppPreferences(app).sharedPreferences.getInt("RemoveAd", 0);
    }

    private Intent next() {
        // Each call removes and returns the next activity intent the app started, null when there
        // is none.
        return shadowOf(app).getNextStartedActivity();
    }

    // Opens Go Pro from the options menu and taps the dialog's button; with the store, waits for the product.
    private View goPro(boolean bind) throws Exception {
        // Without this the store stub is not registered for the client's bind.
        if (bind) {
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending",
                    "com.android.vending.billing.InAppBillingService"), store);
        }
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_pro, 0);
        View b = ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro);
        // Kept so the wait below can tell when the button's click listener has been replaced.
        Object connect = shadowOf(b).getOnClickListener();
        b.performClick();
        shadowOf(getMainLooper()).idle();
        // Connection check, state listener, product query, products listener: done when the button's action changes.
        until(() -> !bind || shadowOf(b).getOnClickListener() != connect);
        return b;
    }

    private void buy(boolean paid) throws Exception {
        store.setPaid(paid);
        View b = goPro(true);
        assertTrue(b.isShown());
        b.performClick();
        // The first activity started is the proxy, carrying BUY_INTENT and the client's
        // result_receiver.
        Intent p = next();
        assertEquals(ProxyBillingActivity.class.getName(), p.getComponent().getClassName());
        // Building the proxy runs its onCreate, which starts the buy intent for result; the store
        // stub turns the activity that started into the purchase screen's result.
        Activity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, p).setup().get();
        ActivityResult r = store.purchaseScreen(next());
        IntentSenderRequest req = shadowOf(proxy).getLastIntentSenderRequest();
        // Feeding that result back makes the proxy send the response code and extras to the
        // receiver, which posts to the main thread, hence the idle after it.
        shadowOf(proxy).callOnActivityResult(req.requestCode, r.getResultCode(), r.getResultData());
        shadowOf(getMainLooper()).idle();
        // Only a paid purchase is waited on, until its acknowledgement has stored RemoveAd as 1.
        until(() -> !paid || removeAd() == 1);
    }

    @Test
    public void goProConnectsButtonStartsPurchaseUnpaidStoresNothing() throws Exception {
        buy(false);
        assertEquals(0, acks.get());
        assertEquals(0, removeAd());
    }

    @Test
    public void paidIsAcknowledgedAndNextStartHasNoAds() throws Exception {
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.adView)).getChildCount());
        buy(true);
        assertEquals(1, acks.get());
        assertEquals(1, removeAd());
        // A fresh instance of the same class must add no banner now that RemoveAd is 1.
        a = Robolectric.buildActivity(c).setup().get();
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void noStoreLeavesButtonConnecting() throws Exception {
        goPro(false).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(next());
    }

    @Test
    public void onlyNewPurchasesAfterZeroResultAreAcknowledged() throws Exception {
        goPro(true);
        // Only the third purchase is both in state 0 and unacknowledged; org.json accepts the
        // unquoted keys and values.
        List<Purchase> list = Arrays.asList(new Purchase("{purchaseState:4,acknowledged:false,purchaseToken:a}"),
                new Purchase("{purchaseState:0,acknowledged:true,purchaseToken:b}"),
                new Purchase("{purchaseState:0,acknowledged:false,purchaseToken:c}"));
        h l = a instanceof MainActivity ? new MainPurchaseResponseListener((MainActivity) a)
                : new Main2PurchaseResponseListener((MainActivity2) a);
        // A result with code 1 comes first and must acknowledge nothing; new g() then has code 0.
        g failed = new g();
        failed.a = 1;
        l.a(failed, list);
        l.a(new g(), list);
        // Lets every acknowledgement the client started end, and hands their results over.
        Field f = d.class.getDeclaredField("executor");
        f.setAccessible(true);
        ExecutorService ex = (ExecutorService) f.get(a.getClass().getField("billingClient").get(a));
        // Shutting the executor down and awaiting it lets the submitted acknowledgements finish
        // without taking new work; their posted results are then delivered by idling.
        ex.shutdown();
        ex.awaitTermination(5, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
        // Only c, and only after a zero result; the store did not issue it and refuses, so RemoveAd stays unset.
        assertEquals(1, acks.get());
        assertEquals(0, removeAd());
    }
}
