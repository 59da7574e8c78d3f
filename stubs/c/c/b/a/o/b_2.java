// Stand-in for the vision library's frame (not served under this name): a bitmap and its size.
package c.c.b.a.o;

import android.graphics.Bitmap;

public final class b_2 {
    public final a_2 a = new a_2();
    public Bitmap b;

    public b_2(Bitmap b) {
        this.b = b;
    }

    public static final class a_2 {
        public int a;
        public int b;
    }
}
