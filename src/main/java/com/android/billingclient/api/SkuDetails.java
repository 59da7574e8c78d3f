package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

// A product as the store's service lists it, from its JSON.
public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    // The product id.
    public String a() {
        return json.optString("productId");
    }

    // The product type, e.g. "inapp".
    public String b() {
        return json.optString("type");
    }
}
