// Stand-in for the Material library's bottom-sheet dialog (not served here): a
// framework Dialog at the bottom of the window, its content inside a sheet container with the
// app's id design_bottom_sheet.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BottomSheetDialog extends Dialog {

    public BottomSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(View view) {
        Context context = getContext();
        FrameLayout sheet = new FrameLayout(context);
        sheet.setId(context.getResources().getIdentifier("design_bottom_sheet", "id", context.getPackageName()));
        sheet.setBackgroundColor(Color.WHITE);
        sheet.addView(view);
        super.setContentView(sheet);
        // After the content, since setting it lays a floating window out as wrap_content
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
