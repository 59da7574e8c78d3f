// Stand-in for the store's in-app update library's factory (not served under this name).
package c.c.b.b;

import android.content.Context;

import c.c.b.c.a.a.b_2;

public final class a_2 {
    public static b_2 b(Context context) {
        return new b_2(context);
    }
}
