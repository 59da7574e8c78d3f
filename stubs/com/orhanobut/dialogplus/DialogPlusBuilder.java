// Stand-in for the dialog library's builder (not served here).
package com.orhanobut.dialogplus;

import android.content.Context;

public class DialogPlusBuilder {
    final Context context;
    int contentBackgroundResource;
    ViewHolder holder;
    boolean cancelable;

    DialogPlusBuilder(Context context) {
        this.context = context;
    }

    public DialogPlusBuilder setContentBackgroundResource(int resource) {
        contentBackgroundResource = resource;
        return this;
    }

    public DialogPlusBuilder setContentHolder(ViewHolder holder) {
        this.holder = holder;
        return this;
    }

    // The plain dialog neither expands nor drags: the content keeps its own height.
    public DialogPlusBuilder setExpanded(boolean expanded, int defaultContentHeight) {
        return this;
    }

    /** Whether Back or a touch outside dismisses the dialog. */
    public DialogPlusBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogPlus create() {
        return new DialogPlus(this);
    }
}
