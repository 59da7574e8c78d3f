// Stand-in for the ads library's ad request and its builder (not served under these names).
package c.c.b.a.a;

public class e {
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
