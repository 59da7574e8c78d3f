// Stand-in for the dialog library's builder (not served under this name).
package c.d.a;

import android.content.Context;

public class e {
    final Context context;
    /** Background colour resource. */
    public int i;
    /** Content holder. */
    public p f;
    /** Cancelable. */
    public boolean n;
    /** Fade-in duration in ms. */
    public int o_2;
    /** Cancel on a touch outside. */
    public boolean h;

    public e(Context context) {
        this.context = context;
    }

    public a_2 a() {
        return new a_2(this);
    }
}
