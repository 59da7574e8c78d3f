// Stand-in for the support library's fragment (not served under this name): a framework Fragment.
package b.o.b;

import android.app.Fragment;

public class m extends Fragment {
}
