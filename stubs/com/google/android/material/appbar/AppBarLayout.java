// Stand-in for com.google.android.material.appbar.AppBarLayout, on LinearLayout.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import insets.WindowInsetsInfo;

/**
 * Has none of Material's scroll or lift handling.
 */
public class AppBarLayout extends LinearLayout {
    // lastInsets
    public WindowInsetsInfo n;
    // statusBarForeground
    public Drawable B_3;

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final int getTopInset() {
        return n == null || n.insets == null ? 0 : n.insets.getSystemWindowInsetTop();
    }
}
