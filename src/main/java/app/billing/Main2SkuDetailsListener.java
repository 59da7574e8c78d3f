/*
 * Receives product details for MainActivity2 and sets up the go-pro button. For an item whose a()
 * equals "remove_ads_id", it shows the button and attaches a Main2PurchaseClickListener for that
 * item; for any other item, it hides the button.
 */
package app.billing;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.callatro.latintoenglish.MainActivity2;

import java.util.List;

public class Main2SkuDetailsListener implements c.a.a.a.j {

    public final MainActivity2 activity;

    public Main2SkuDetailsListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void a(c.a.a.a.g billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.a == 0 && skuDetailsList != null) {
            Log.d("remove", "" + skuDetailsList);
            // Each item overwrites the button state, so the last item decides the outcome; a
            // non-zero result or a null list leaves the button unchanged.
            for (SkuDetails skuDetails : skuDetailsList) {
                if (skuDetails.a().equals("remove_ads_id")) {
                    this.activity.goProButton.setVisibility(View.VISIBLE);
                    this.activity.goProButton.setOnClickListener(new Main2PurchaseClickListener(this, skuDetails));
                } else {
                    this.activity.goProButton.setVisibility(View.GONE);
                }
            }
        }
    }
}
