// Stand-in for the Play Store's in-app billing service (the host's, bound by the billing client
// under package com.android.vending): lists remove_ads_id, issues buy intents for the store's
// purchase screen, answers that screen unpaid unless a test calls setPaid(true), and acknowledges
// only the paid purchases it issued.
package host;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StoreBillingService extends Binder implements c.c.b.a.j.j.d {
    private static final String SKU = "remove_ads_id";

    private final Context context;
    // The purchase tokens it issued with a buy intent, each "issued", "paid" or "acknowledged".
    private final Map<String, String> purchases = new HashMap<>();
    private boolean pays;

    public StoreBillingService(Context context) {
        this.context = context;
        attachInterface(this, DESCRIPTOR);
    }

    // Makes the purchase screen go through (paid) or not (the user cancels: the default).
    public synchronized void setPaid(boolean pays) {
        this.pays = pays;
    }

    // The store's purchase screen, started with the buy intent's Intent: what it returns.
    public synchronized Instrumentation.ActivityResult purchaseScreen(Intent screen) {
        String token = screen.getStringExtra("purchaseToken");
        Intent data = new Intent();
        if (!pays || !"issued".equals(purchases.get(token))) {
            data.putExtra("RESPONSE_CODE", 1);
            return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, data);
        }
        purchases.put(token, "paid");
        JSONObject purchase = new JSONObject(Map.of("productId", screen.getStringExtra("productId"),
                "purchaseToken", token, "purchaseState", 0, "acknowledged", false));
        data.putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", purchase.toString());
        return new Instrumentation.ActivityResult(Activity.RESULT_OK, data);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public int G5(int apiVersion, String packageName, String type) {
        return apiVersion >= 3 && apiVersion <= 9 && type.equals("inapp") ? 0 : 3;
    }

    @Override
    public Bundle Q4(int apiVersion, String packageName, String type, Bundle ids) {
        ArrayList<String> details = new ArrayList<>();
        if (type.equals("inapp") && ids.getStringArrayList("ITEM_ID_LIST").contains(SKU)) {
            details.add("{\"productId\":\"" + SKU + "\",\"type\":\"inapp\",\"price\":\"$1.99\",\"title\":\"Remove ads\"}");
        }
        Bundle bundle = response(0);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    @Override
    public Bundle l3(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return n1(apiVersion, packageName, sku, type, developerPayload, null);
    }

    @Override
    public synchronized Bundle n1(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extras) {
        if (!sku.equals(SKU)) {
            return response(4);
        }
        String token = UUID.randomUUID().toString();
        purchases.put(token, "issued");
        Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
                .putExtra("productId", sku).putExtra("purchaseToken", token);
        Bundle bundle = response(0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return bundle;
    }

    @Override
    public synchronized Bundle N3(int apiVersion, String packageName, String purchaseToken, Bundle extras) {
        // Only a paid purchase that it issued, not yet acknowledged.
        if (!"paid".equals(purchases.get(purchaseToken))) {
            return response(8);
        }
        purchases.put(purchaseToken, "acknowledged");
        return response(0);
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }
}
