// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (shrunk name and members).
package i0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class F_2 extends RecyclerView.Adapter<g0_2> {
    // getItemCount
    public abstract int a();

    // onBindViewHolder
    public abstract void e(g0_2 holder, int position);

    // onCreateViewHolder
    public abstract g0_2 f(RecyclerView parent, int viewType);

    @Override
    public final g0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(g0_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }
}
