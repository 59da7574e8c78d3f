/*
 * Callable that makes one token call on the service held by client d and reports the outcome to a
 * b_2 listener. It sends the package name, the token from params.a and the client's b string under
 * "playBillingLibraryVersion" to the service's N3 method. On any exception the listener gets o.l;
 * otherwise it gets a new g whose a is the code that a_2.a reads from the returned bundle.
 */
package c.a.a.a;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class t implements Callable {
    public final a_2 b;
    public final b_2 c_4;
    public final d a;

    public t(d client, a_2 params, b_2 listener) {
        this.a = client;
        this.b = params;
        this.c_4 = listener;
    }

    @Override
    public final Object call() {
        d billingClient = this.a;
        a_2 params = this.b;
        b_2 listener = this.c_4;
        Objects.requireNonNull(billingClient);

        g result;
        Bundle bundle;
        try {
            c.c.b.a.j.j.d service = billingClient.f;
            String packageName = billingClient.e.getPackageName();
            String purchaseToken = params.a;
            String clientVersion = billingClient.b;
            int unusedValue = c.c.b.a.j.j.a_2.a;
            Bundle extras = new Bundle();
            extras.putString("playBillingLibraryVersion", clientVersion);

            bundle = service.N3(9, packageName, purchaseToken, extras);
        } catch (Exception e) {
            String error = String.valueOf(e);
            // The capacity 32 is the length of the "Error acknowledge purchase; ex: " prefix, so
            // the builder holds the whole message without growing.
            c.c.b.a.j.j.a_2.f("BillingClient", (new StringBuilder(32 + error.length())).append("Error acknowledge purchase; ex: ").append(error).toString());
            result = o.l;
            listener.a(result);
            return null;
        }

        int code = c.c.b.a.j.j.a_2.a(bundle, "BillingClient");
        c.c.b.a.j.j.a_2.d(bundle, "BillingClient");
        result = new g();
        result.a = code;
        listener.a(result);
        return null;
    }
}
