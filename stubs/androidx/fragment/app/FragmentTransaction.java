// Stand-in for the support library's fragment transaction (not served here): a framework
// FragmentTransaction.
package androidx.fragment.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Puts the fragment in the container, replacing what was there. */
    public void replace(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
    }

    public void commit() {
        transaction.commit();
    }
}
