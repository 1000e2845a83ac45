/*
 * Holds the title and subtitle TextViews of one place row, looked up once from the inflated view;
 * a click on the holder asks the owning adapter's callback to refresh.
 */
package app.horoscope;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.weltatia.drikmatchsubs.R;

public final class PlaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final PlaceListAdapter adapter;
    public final TextView titleView;
    public final TextView subtitleView;

    public PlaceViewHolder(PlaceListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = (TextView) itemView.findViewById(R.id.title);
        this.subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
    }

    @Override
    public final void onClick(View v) {
        // callback is a public field of the adapter and must be assigned before a click reaches
        // here.
        adapter.callback.refresh();
    }
}
