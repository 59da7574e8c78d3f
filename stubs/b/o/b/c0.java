// Stand-in for the support library's fragment manager (not served under this name): wraps the
// activity's framework FragmentManager.
package b.o.b;

import android.app.FragmentManager;

public class c0 {
    final FragmentManager manager;

    public c0(FragmentManager manager) {
        this.manager = manager;
    }
}
