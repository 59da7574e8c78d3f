/*
 * Click handler for the go-pro button that starts a purchase for one SkuDetails. It wraps that
 * item in a single-element list, builds the flow parameters with the nested builder, and passes
 * them, together with the activity, to the billing client's b method.
 */
package app.billing;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.callatro.latintoenglish.MainActivity2;

import java.util.ArrayList;
import java.util.Objects;

public final class Main2PurchaseClickListener implements View.OnClickListener {

    public final SkuDetails skuDetails;
    public final Main2SkuDetailsListener listener;

    public Main2PurchaseClickListener(Main2SkuDetailsListener listener, SkuDetails skuDetails) {
        this.listener = listener;
        this.skuDetails = skuDetails;
    }

    @Override
    public final void onClick(View view) {
        Main2SkuDetailsListener listener = this.listener;
        SkuDetails skuDetails = this.skuDetails;
        // The activity comes from the details listener that created this handler, and
        // requireNonNull throws NullPointerException if it is null.
        MainActivity2 activity = listener.activity;
        Objects.requireNonNull(activity);
        c.a.a.a.f.a_2 builder = new c.a.a.a.f.a_2();
        ArrayList<SkuDetails> list = new ArrayList<SkuDetails>();
        list.add(skuDetails);
        builder.a = list;
        c.a.a.a.f flowParams = builder.a();
        activity.billingClient.b(activity, flowParams);
    }
}
