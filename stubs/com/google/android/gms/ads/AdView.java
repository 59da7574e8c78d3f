// Stand-in for the ads library's banner view (not served under this name): a frame that shows a
// plain "Ad" placeholder once an ad is loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e;
import c.c.b.a.a.f;

public class AdView extends FrameLayout {
    private c_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The placeholder fills the view's layout size and serves every unit alike.
    public void setAdSize(f size) {
    }

    public void setAdUnitId(String unitId) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    // Loads the banner: shows the placeholder and reports it loaded.
    public void a(e request) {
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        addView(placeholder);
        listener.e();
    }
}
