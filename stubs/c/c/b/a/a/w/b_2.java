// Stand-in for the ads library's interstitial load callback (not served under this name).
package c.c.b.a.a.w;

import c.c.b.a.a.j;

public interface b_2 {
    void a(j error); // failed to load

    void b(Object ad); // loaded: the a_2 interstitial
}
