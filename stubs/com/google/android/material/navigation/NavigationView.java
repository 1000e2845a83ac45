// Stand-in for com.google.android.material.navigation.NavigationView: inflates the menu named by its "menu" attribute, shows one row per item and reports a tapped item to its listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Of the layout attributes only menu is read, so a header layout, item colors and icon tints given
 * in XML are ignored, unlike the library.
 */
public class NavigationView extends FrameLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    // listener
    public OnNavigationItemSelectedListener q;
    public final Menu menu;
    public final LinearLayout items;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        menu = new PopupMenu(context, this).getMenu();
        ScrollView scroll = new ScrollView(context);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(items);
        addView(scroll, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int res = attrs.getAttributeResourceValue(i, 0);
                if (res == 0) {
                    continue;
                }
                if ("menu".equals(name)) {
                    inflateMenu(res);
                }
            }
        }
    }

    public void inflateMenu(int menuRes) {
        new MenuInflater(getContext()).inflate(menuRes, menu);
        showItems();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        q = listener;
    }

    public void setCheckedItem(int id) {
        MenuItem item = menu.findItem(id);
        if (item != null) {
            MenuItem previous = getCheckedItem();
            if (previous != null && previous != item) {
                previous.setChecked(false);
            }
            item.setCheckable(true);
            item.setChecked(true);
            showItems();
        }
    }

    public MenuItem getCheckedItem() {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isChecked()) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    /**
     * Rows are rebuilt only here, so changing an item's title, visibility or enabled state after
     * inflating shows nothing until this runs again, whereas the library's menu refreshes its list
     * itself.
     */
    public final void showItems() {
        items.removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int pad = Math.round(12 * getResources().getDisplayMetrics().density);
            row.setPadding(pad * 2, pad, pad * 2, pad);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(pad * 2);
            row.setTag(item);
            row.setTextColor(Color.BLACK);
            if (item.isChecked()) {
                row.setBackgroundColor(0x1F000000);
            }
            row.setEnabled(item.isEnabled());
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(item);
                }
            });
            items.addView(row);
        }
    }

    public final boolean select(MenuItem item) {
        boolean handled = q != null && q.onNavigationItemSelected(item);
        if (handled && item.isCheckable()) {
            setCheckedItem(item.getItemId());
        }
        return handled;
    }
}
