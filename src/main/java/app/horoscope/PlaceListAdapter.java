package app.horoscope;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import com.weltatia.drikmatchsubs.R;

/**
 * No constructor sets items, allItems or callback. items must be assigned before
 * getItemCount() is called, or it throws NullPointerException.
 */
public final class PlaceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public List items;
    public String query;
    public List allItems;
    public Refreshable callback;

    // Number of rows
    @Override
    public final int getItemCount() {
        return items.size();
    }

    // Binds one place row
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderRef, int index) {
        PlaceViewHolder holder = (PlaceViewHolder) holderRef;
        holder.titleView.setText(((PlaceRecord) items.get(index)).city);

        // Latitude, longitude and zone are joined with colons. The same string goes to the title's
        // click listener with mode 2.
        String subtitle = ((PlaceRecord) items.get(index)).lat + ":" + ((PlaceRecord) items.get(index)).lon + ":" + ((PlaceRecord) items.get(index)).tz;
        holder.subtitleView.setText(subtitle);
        final ResultClickListener sibling2_clickListener = new ResultClickListener(this, holder, subtitle, 2);
        holder.titleView.setOnClickListener(sibling2_clickListener);
    }

    // Inflates a row view
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        PlaceListAdapter adapterRef = PlaceListAdapter.this;
        View v = LayoutInflater.from(ctx).inflate(R.layout.place_row, parent, false);
        return new PlaceViewHolder(adapterRef, v);
    }

    @Override
    public final Filter getFilter() {
        // A new filter over allItems is made on each call, with mode 0 where PersonListAdapter
        // uses 1.
        Filter listFilter = new ListFilter(allItems, this, 0);
        return listFilter;
    }
}
