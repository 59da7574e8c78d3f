// Stand-in for the support library's fragment (not served here): a framework Fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
