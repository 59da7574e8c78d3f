// Stand-in for the store library's task (not served under this name), here always complete.
package c.c.b.c.a.h;

import java.util.concurrent.Executor;

public class q<T> {
    private final T result;

    public q(T result) {
        this.result = result;
    }

    // Hands the result to the listener on the executor.
    public void a(Executor executor, b_2 listener) {
        executor.execute(() -> listener.a(result));
    }
}
