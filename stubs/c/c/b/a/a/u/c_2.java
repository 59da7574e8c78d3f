// Stand-in for the ads library's initialisation listener (not served under this name).
package c.c.b.a.a.u;

public interface c_2 {
    void a(b_2 status);
}
