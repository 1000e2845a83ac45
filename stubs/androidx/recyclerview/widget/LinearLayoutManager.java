// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: one item per row.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /**
     * Orientation and reverseLayout are only stored; this RecyclerView always stacks rows
     * downward, unlike androidx.
     */
    public final int orientation;
    public final boolean reverseLayout;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
        this.reverseLayout = false;
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public int spanCount() {
        return 1;
    }
}
