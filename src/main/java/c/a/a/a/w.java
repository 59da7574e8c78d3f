/*
 * Runnable that passes the stored result and a null list to the a method reached through
 * billingClient.d.b.a when run.
 */
package c.a.a.a;

public final class w implements Runnable {
    public final g l;
    public final d k;

    public w(d client, g result) {
        this.k = client;
        this.l = result;
    }

    @Override
    public final void run() {
        d billingClient = this.k;
        g result = this.l;
        billingClient.d.b.a.a(result, null);
    }
}
