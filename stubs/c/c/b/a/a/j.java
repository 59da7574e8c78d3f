// Stand-in for the ads library's load error (not served under this name). The placeholder ads
// always load, so none is ever made.
package c.c.b.a.a;

public class j {
}
