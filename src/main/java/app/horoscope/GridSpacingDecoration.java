package app.horoscope;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends i0.M_2 {
    public boolean includeEdge;
    public int spacing;
    public int spanCount;

    @Override
    public final void a(Rect outRect, View view, RecyclerView recyclerView) {
        recyclerView.getClass();
        i0.g0_2 holder = RecyclerView.J(view);
        int position = holder == null ? -1 : holder.c();
        int spanCount = this.spanCount;
        int column = position % spanCount;
        boolean includeEdge = this.includeEdge;
        int spacing = this.spacing;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }

            outRect.bottom = spacing;
            return;
        }

        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
