// Stand-in for the dialog library's dialog (not served here): a framework Dialog holding the
// builder's layout on its background colour.
package com.orhanobut.dialogplus;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public class DialogPlus {
    private final Dialog dialog;
    private final View content;

    DialogPlus(DialogPlusBuilder builder) {
        // This stub shows a framework Dialog, centred by default; the library instead lays its
        // content over the activity's own views, at the bottom.
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(builder.contentBackgroundResource);
        content = LayoutInflater.from(builder.context).inflate(builder.holder.layoutRes, null);
        dialog.setContentView(content);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.cancelable);
    }

    public static DialogPlusBuilder newDialog(Context context) {
        return new DialogPlusBuilder(context);
    }

    public View getHolderView() {
        return content;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
