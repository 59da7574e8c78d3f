/*
 * Acknowledges new purchases for MainActivity. When the result's a field is 0 and the list is
 * non-null, each qualifying purchase's token goes in an a_2 to the client's a method, paired with
 * a MainRemoveAdListener that stores the RemoveAd flag. The method returns once the iterator is
 * exhausted.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.callatro.latintoenglish.MainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class MainPurchaseResponseListener implements c.a.a.a.h {

    public final MainActivity activity;

    public MainPurchaseResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c.a.a.a.g result, List purchases) {
        MainActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if (result.a == 0 && purchases != null) {
            Iterator iterator = purchases.iterator();

            // Acknowledge every purchase in state 1 that is not yet acknowledged.
            while (true) {
                Purchase purchase;
                int purchaseState;
                do {
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }

                        purchase = (Purchase) iterator.next();
                        // Any purchaseState other than 4 maps to 1, and so does a missing key,
                        // which defaults to 1. For example, 0 gives 1 and is kept, while 4 gives 2
                        // and is skipped.
                        purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                    } while (purchaseState != 1);
                } while (purchase.c.optBoolean("acknowledged", true));

                // Only state-1 purchases whose "acknowledged" value is present and false reach
                // this point, because a missing value defaults to true and is skipped.
                JSONObject json = purchase.c;
                String token = json.optString("token", json.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                c.a.a.a.a_2 params = new c.a.a.a.a_2();
                params.a = token;
                MainRemoveAdListener listener = new MainRemoveAdListener(activity);
                activity.billingClient.a(params, listener);
            }
        }
    }
}
