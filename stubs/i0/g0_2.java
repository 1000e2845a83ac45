// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (shrunk name).
package i0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 extends RecyclerView.ViewHolder {
    public g0_2(View itemView) {
        super(itemView);
    }
}
