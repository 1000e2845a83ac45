/*
 * Supplies a CoordinatorLayout behavior for a view. The attribute constructor reads one styled
 * boolean, and layout-param setup fills in a bottom gravity when none was set.
 */
package com.google.android.material.floatingactionbutton;

import app.util.NumberParser;
import com.google.android.material.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import coordinator.ChildLayoutParams;

public class FloatingActionButton$BaseBehavior<T>
extends CoordinatorLayout.Behavior {
    /**
     * Reads no attributes, unlike the attribute-taking constructor below.
     */
    public FloatingActionButton$BaseBehavior() {
    }

    public FloatingActionButton$BaseBehavior(Context context, AttributeSet attributeSet) {
        // Index 0 below refers to the first entry of this styleable array.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FloatingActionButton_Behavior_Layout);
        // The value, defaulting to true when the attribute is absent, is read but not stored.
        typedArray.getBoolean(0, true);
        // Returns the TypedArray to the framework once reading is done.
        typedArray.recycle();
    }

    @Override
    public final boolean e(View view) {
        NumberParser.check(view);
        throw null;
    }

    /**
     * Only an unset gravity of 0 is replaced, so any gravity the layout already declares is kept.
     */
    @Override
    public final void g(ChildLayoutParams childLayoutParams) {
        // Default to the bottom edge (Gravity.BOTTOM) when unset
        if (childLayoutParams.gravity == 0) {
            childLayoutParams.gravity = 80;
        }
    }

    @Override
    public final boolean h(CoordinatorLayout coordinatorLayout, View view, View view2) {
        NumberParser.check(view);
        throw null;
    }

    @Override
    public final boolean l(CoordinatorLayout coordinatorLayout, View view, int n) {
        NumberParser.check(view);
        throw null;
    }
}
