// Stand-in for com.google.android.material.button.MaterialButtonToggleGroup, on LinearLayout.
package com.google.android.material.button;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Tracks no checked buttons, unlike Material.
 */
public class MaterialButtonToggleGroup extends LinearLayout {
    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }
}
