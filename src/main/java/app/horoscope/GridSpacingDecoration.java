/*
 * Sets per-item spacing in a grid from the item's absolute adapter position, splitting each gap
 * between neighbouring columns; includeEdge adds spacing on the outer edges too.
 */
package app.horoscope;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public boolean includeEdge;
    public int spacing;
    public int spanCount;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView) {
        recyclerView.getClass();
        RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(view);
        int position = holder == null ? -1 : holder.getAbsoluteAdapterPosition();
        int spanCount = this.spanCount;
        // spanCount must be nonzero; a position of -1, when there is no holder, gives a negative
        // column.
        int column = position % spanCount;
        boolean includeEdge = this.includeEdge;
        int spacing = this.spacing;
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right 30/10, 20/20 and
            // 10/30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }

            outRect.bottom = spacing;
            return;
        }

        // Without edges, the same grid gives 0/20, 10/10 and 20/0, and only rows after the first
        // get top space.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
