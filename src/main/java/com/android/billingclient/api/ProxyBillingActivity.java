package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

// The billing client's activity for a purchase: starts the store's purchase screen from the buy
// intent (BUY_INTENT) and sends what it returns, response code and purchase data, to the client's
// receiver (result_receiver), then finishes.
public class ProxyBillingActivity extends Activity {
    private static final int REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When recreated, the purchase screen is already up.
        if (savedInstanceState == null) {
            PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
            try {
                startIntentSenderForResult(buyIntent.getIntentSender(), REQUEST_CODE, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                c.c.b.a.j.j.a_2.f("ProxyBillingActivity", "Unable to launch the purchase screen; ex: " + e);
                receiver().send(6, null);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle extras = data == null ? null : data.getExtras();
        receiver().send(c.c.b.a.j.j.a_2.a(extras, "ProxyBillingActivity"), extras);
        finish();
    }

    private ResultReceiver receiver() {
        return getIntent().getParcelableExtra("result_receiver");
    }
}
