/*
 * Runnable that passes o.m to its b_2 listener's a method when run.
 */
package c.a.a.a;

public final class s implements Runnable {
    public final b_2 k;

    public s(b_2 k) {
        this.k = k;
    }

    @Override
    public final void run() {
        this.k.a(o.m);
    }
}
