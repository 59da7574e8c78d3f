/*
 * Callable that calls the client's service method l3 with 3, the package name, the skuDetails.a()
 * string and the token, and returns its result. A RemoteException propagates to whoever calls
 * call().
 */
package c.a.a.a;

import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class u implements Callable {
    public final String c;
    public final SkuDetails b;
    public final d a;

    public u(d client, SkuDetails skuDetails, String token) {
        this.a = client;
        this.b = skuDetails;
        this.c = token;
    }

    @Override
    public final Object call() throws RemoteException {
        d billingClient = this.a;
        SkuDetails skuDetails = this.b;
        String token = this.c;
        return billingClient.f.l3(3, billingClient.e.getPackageName(), skuDetails.a(), token, null);
    }
}
