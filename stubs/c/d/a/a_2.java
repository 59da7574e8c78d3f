// Stand-in for the dialog library's dialog (not served under this name): a framework Dialog
// holding the builder's layout on its background colour, fading in when shown.
package c.d.a;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public class a_2 {
    private final Dialog dialog;
    private final View content;
    private final int duration;

    a_2(e builder) {
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(builder.i);
        content = LayoutInflater.from(builder.context).inflate(builder.f.layoutRes, null);
        dialog.setContentView(content);
        dialog.setCancelable(builder.n);
        dialog.setCanceledOnTouchOutside(builder.h);
        duration = builder.o_2;
    }

    /** The content view. */
    public View c() {
        return content;
    }

    public void b() {
        dialog.dismiss();
    }

    public void d() {
        content.setAlpha(0f);
        dialog.show();
        content.animate().alpha(1f).setDuration(duration);
    }
}
