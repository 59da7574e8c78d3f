/*
 * Callable that calls the client's service method n1 with the given apiVersion, the package name,
 * the skuDetails.a() string, the token, null and the extras bundle, and returns the service's
 * result. A RemoteException propagates out of call().
 */
package c.a.a.a;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class z implements Callable {
    public final Bundle f;
    public final int b;
    public final String d;
    public final SkuDetails c;
    public final f e;
    public final d a;

    /**
     * The fields follow the argument order: client goes to a, apiVersion to b, skuDetails to c,
     * token to d, flowParams to e and extras to f.
     */
    public z(d client, int apiVersion, SkuDetails skuDetails, String token, f flowParams, Bundle extras) {
        this.a = client;
        this.b = apiVersion;
        this.c = skuDetails;
        this.d = token;
        this.e = flowParams;
        this.f = extras;
    }

    @Override
    public final Object call() throws RemoteException {
        d billingClient = this.a;
        int apiVersion = this.b;
        SkuDetails skuDetails = this.c;
        String token = this.d;
        Bundle extras = this.f;
        return billingClient.f.n1(apiVersion, billingClient.e.getPackageName(), skuDetails.a(), token, null, extras);
    }
}
