/*
 * Handles the billing client's connection callbacks for MainActivity. When a gets a result whose a
 * field is 0, it asks for details of the single in-app product "remove_ads_id" and routes the
 * answer to a MainSkuDetailsListener. b passes a new listener of this class, bound to the same
 * activity, to the client's d method.
 */
package app.billing;

import android.util.Log;

import com.callatro.latintoenglish.MainActivity;

import java.util.ArrayList;
import java.util.Objects;

public class MainBillingStateListener implements c.a.a.a.e {

    public final MainActivity activity;

    public MainBillingStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.a.g billingResult) {
        // Any other value of a skips the product query entirely.
        if (billingResult.a == 0) {
            Log.d("RemovedAd", "Connected 0");
            MainActivity mainActivity = this.activity;
            Objects.requireNonNull(mainActivity);
            ArrayList skuList = new ArrayList<>();
            skuList.add("remove_ads_id");
            ArrayList skuNames = new ArrayList<>(skuList);
            c.a.a.a.c_2 billingClient = mainActivity.billingClient;
            c.a.a.a.i skuDetailsParams = new c.a.a.a.i();
            skuDetailsParams.a = "inapp";
            skuDetailsParams.b = skuNames;
            billingClient.c(skuDetailsParams, new MainSkuDetailsListener(mainActivity));
        }
    }

    @Override
    public void b() {
        MainActivity mainActivity = this.activity;
        mainActivity.billingClient.d(new MainBillingStateListener(mainActivity));
    }
}
