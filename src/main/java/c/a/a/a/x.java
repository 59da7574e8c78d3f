/*
 * Runnable that calls its j listener's a with o.m and a null list.
 */
package c.a.a.a;

public final class x implements Runnable {
    public final j k;

    public x(j k) {
        this.k = k;
    }

    @Override
    public final void run() {
        this.k.a(o.m, null);
    }
}
