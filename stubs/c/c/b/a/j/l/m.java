// Stand-in for the vision library's text recognizer options (not served under this name): none are needed.
package c.c.b.a.j.l;

public final class m {
}
