// Stand-in for the support library's fragment transaction (not served under this name): a
// framework FragmentTransaction.
package b.o.b;

import android.app.FragmentTransaction;

public class a_2 {
    private final FragmentTransaction transaction;

    public a_2(c0 manager) {
        transaction = manager.manager.beginTransaction();
    }

    /** Puts the fragment in the container, replacing what was there. */
    public void d(int containerId, m fragment) {
        transaction.replace(containerId, fragment);
    }

    /** Commits the transaction. */
    public void f() {
        transaction.commit();
    }
}
