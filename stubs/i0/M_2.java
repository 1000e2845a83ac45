// Stand-in for androidx.recyclerview.widget.RecyclerView.ItemDecoration (shrunk name).
package i0;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class M_2 {
    // getItemOffsets
    public void a(Rect outRect, View view, RecyclerView parent) {
        outRect.set(0, 0, 0, 0);
    }
}
