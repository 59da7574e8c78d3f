// Stand-in for the Material library's navigation view (not served here): shows the menu named
// by app:menu in the layout as one clickable row per item and reports the tapped item.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Taps on the drawer's empty part must not reach the content underneath
        setClickable(true);
        int menuRes = 0;
        for (int k = 0; k < attrs.getAttributeCount(); k++) {
            if (attrs.getAttributeName(k).equals("menu")) {
                menuRes = attrs.getAttributeResourceValue(k, 0);
            }
        }
        PopupMenu popup = new PopupMenu(context, this);
        popup.inflate(menuRes);
        addRows(popup.getMenu());
    }

    /** Adds a row per visible item. */
    private void addRows(Menu menu) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (int k = 0; k < menu.size(); k++) {
            final MenuItem item = menu.getItem(k);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setPadding(pad, pad, pad, pad);
            row.setTextSize(16);
            row.setTextColor(Color.BLACK);
            row.setTag(item);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onNavigationItemSelected(item);
                }
            });
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Marks the item with this id as the checked one and shades its row. */
    public void setCheckedItem(int id) {
        for (int k = 0; k < getChildCount(); k++) {
            View row = getChildAt(k);
            MenuItem item = (MenuItem) row.getTag();
            if (item == null) {
                continue;
            }
            boolean checked = item.getItemId() == id;
            if (checked) {
                item.setChecked(true);
            }
            row.setBackgroundColor(checked ? 0x22000000 : Color.TRANSPARENT);
        }
    }
}
