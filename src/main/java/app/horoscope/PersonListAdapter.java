/*
 * Shows person records in a RecyclerView, one row per entry of items, each inflated from
 * person_row and filled from a PersonRecord. items and allItems start as the same list. getFilter
 * hands allItems to a ListFilter with mode 1, and binding attaches ResultClickListener objects to
 * two of each row's views.
 */
package app.horoscope;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import com.weltatia.drikmatchsubs.R;

public final class PersonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public List items;
    public final List allItems;
    public PersonDatabase database;
    public String filterText;
    public Refreshable listener;

    public PersonListAdapter(Context ctx, List initialItems) {
        items = initialItems;
        // Both fields refer to the list passed in; allItems is final and gives the filter the full
        // set.
        allItems = initialItems;
        // Building the helper here may copy the bundled database on first run.
        database = new PersonDatabase(ctx);
        filterText = "";
    }

    // Number of rows
    @Override
    public final int getItemCount() {
        return items.size();
    }

    // Binds one person row
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holderRef, int index) {
        // Entries of items are cast to PersonRecord, so any other element type throws
        // ClassCastException.
        final PersonViewHolder holder = (PersonViewHolder) holderRef;
        holder.nameView.setText(((PersonRecord)items.get(index)).name);
        // Views get fields regardless of their names: dayView shows the id, placeView shows dob
        // and tob joined with " ` ", and latView shows pob.
        String day = "" + ((PersonRecord)items.get(index)).id;
        holder.dayView.setText(day);
        String loc = ((PersonRecord)items.get(index)).dob + " ` " + ((PersonRecord)items.get(index)).tob;
        holder.placeView.setText(loc);
        day = ((PersonRecord)items.get(index)).pob + "";
        TextView latView = holder.latView;
        latView.setText(day);
        String summary = ((PersonRecord)items.get(index)).gender + " ` " + ((PersonRecord)items.get(index)).lati + " ` " + ((PersonRecord)items.get(index)).longi + " ` " + ((PersonRecord)items.get(index)).tz + " ` " + ((PersonRecord)items.get(index)).dst;
        holder.lonView.setText(summary);

        // Both listeners carry the same joined summary string; the one on latView uses mode 0 and
        // the one on nameView uses mode 1.
        ResultClickListener az_clickListener_first = new ResultClickListener(this, holder, summary, 0);
        ResultClickListener az_clickListener_second = new ResultClickListener(this, holder, summary, 1);

        latView.setOnClickListener(az_clickListener_first);
        holder.nameView.setOnClickListener(az_clickListener_second);

        return;
    }

    // Inflates a row view
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View holderView = LayoutInflater.from(context).inflate(R.layout.person_row, parent, false);

        PersonViewHolder holder = new PersonViewHolder(this, holderView);
        return holder;
    }

    @Override
    public final Filter getFilter() {
        // A new filter is made on each call, always over allItems rather than the current items.
        Filter filter = new ListFilter(allItems, this, 1);
        return filter;
    }
}
