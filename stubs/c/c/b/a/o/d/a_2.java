// Stand-in for the vision library's text block (not served under this name).
package c.c.b.a.o.d;

public final class a_2 {
    private final String text;

    public a_2(String text) {
        this.text = text;
    }

    public final String a() {
        return text;
    }
}
