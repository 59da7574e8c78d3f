// Stand-in for the store's in-app update options (not served under this name).
package c.c.b.c.a.a;

public final class c_2 {
    final int type; // 0 flexible, 1 immediate

    private c_2(int type) {
        this.type = type;
    }

    public static c_2 c(int type) {
        return new c_2(type);
    }
}
