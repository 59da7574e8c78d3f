/*
 * Runnable that cancels a Future that is still pending. If the future is neither done nor
 * cancelled, it cancels it with interruption, logs a warning, and then runs onTimeout if one was
 * given. A future that has already finished is left untouched.
 */
package c.a.a.a;

import java.util.concurrent.Future;

public final class y implements Runnable {
    public final Runnable l;
    public final Future k;

    public y(Future future, Runnable onTimeout) {
        this.k = future;
        this.l = onTimeout;
    }

    @Override
    public final void run() {
        Future future = this.k;
        Runnable onTimeout = this.l;
        if (!future.isDone() && !future.isCancelled()) {
            future.cancel(true);
            c.c.b.a.j.j.a_2.f("BillingClient", "Async task is taking too long, cancel it!");
            if (onTimeout != null) {
                onTimeout.run();
            }

        }
    }
}
