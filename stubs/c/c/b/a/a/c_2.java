// Stand-in for the ads library's ad listener (not served under this name).
package c.c.b.a.a;

public interface c_2 {
    void L(); // clicked

    void b(); // closed

    void c(j error); // failed to load

    void e(); // loaded

    void f(); // opened
}
