package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

// A purchase as the store's purchase screen returns it, from its JSON.
public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }
}
