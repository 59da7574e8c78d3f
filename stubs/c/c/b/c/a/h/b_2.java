// Stand-in for the store library's task success listener (not served under this name).
package c.c.b.c.a.h;

public interface b_2 {
    void a(Object result);
}
