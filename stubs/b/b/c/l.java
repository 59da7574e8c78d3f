// Stand-in for the support library's activity base (not served under this name): a plain
// framework Activity with the toolbar as its action bar and a fragment manager.
package b.b.c;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import b.o.b.c0;

public class l extends Activity {

    /** Sets the toolbar as the action bar; the theme must have no action bar of its own. */
    public void z(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public c0 q() {
        return new c0(getFragmentManager());
    }
}
