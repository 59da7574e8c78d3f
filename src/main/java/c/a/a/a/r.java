package c.a.a.a;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.Collections;
import java.util.List;

// Receives the purchase screen's outcome from ProxyBillingActivity (response code, and
// INAPP_PURCHASE_DATA when a purchase was made) and hands it to the purchases listener a on the
// main thread.
final class r extends ResultReceiver {
    final h a;

    r(h listener) {
        super(new Handler(Looper.getMainLooper()));
        a = listener;
    }

    @Override
    protected void onReceiveResult(int code, Bundle data) {
        g result = o.a(code);
        List<Purchase> purchases = null;
        String json = data == null ? null : data.getString("INAPP_PURCHASE_DATA");
        if (json != null) {
            try {
                purchases = Collections.singletonList(new Purchase(json));
            } catch (JSONException e) {
                result = o.l;
            }
        }
        a.a(result, purchases);
    }
}
