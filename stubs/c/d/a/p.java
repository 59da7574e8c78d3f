// Stand-in for the dialog library's content holder (not served under this name): the layout
// the dialog inflates.
package c.d.a;

public class p {
    final int layoutRes;

    public p(int layoutRes) {
        this.layoutRes = layoutRes;
    }
}
