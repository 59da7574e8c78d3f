// Stand-in for the ads library's initialisation status (not served under this name).
package c.c.b.a.a.u;

public class b_2 {
}
