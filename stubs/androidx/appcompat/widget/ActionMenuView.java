// Stand-in for androidx.appcompat.widget.ActionMenuView, on LinearLayout: holds its menu callbacks.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import menu.MenuCallback;

import widget.MenuItemClickListener;

public class ActionMenuView extends LinearLayout {
    // mMenuBuilderCallback
    public MenuCallback C;
    // mOnMenuItemClickListener
    public MenuItemClickListener H;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
