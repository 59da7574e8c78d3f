// Stand-in for the ads library's entry point (not served under this name): f initialises the ads.
package b.r.d0;

import android.content.Context;

import c.c.b.a.a.u.b_2;
import c.c.b.a.a.u.c_2;

public final class a_2 {
    // The placeholder ads need no setup, so the status is reported at once.
    public static void f(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
