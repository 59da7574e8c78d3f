// Stand-in for the ads library's ad size (not served under this name); n is the banner size.
package c.c.b.a.a;

public final class f {
    public static final f n = new f();

    private f() {
    }
}
