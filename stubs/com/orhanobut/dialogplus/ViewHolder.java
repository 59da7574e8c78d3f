// Stand-in for the dialog library's content holder (not served here): the layout the dialog
// inflates.
package com.orhanobut.dialogplus;

public class ViewHolder {
    final int layoutRes;

    public ViewHolder(int layoutRes) {
        this.layoutRes = layoutRes;
    }
}
