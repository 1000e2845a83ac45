/*
 * Filters a list for a RecyclerView adapter by case-insensitive substring search. Mode 0 matches
 * on the city of PlaceRecord items, and any other mode matches on the name of PersonRecord items.
 * performFiltering builds the list of matches, and publishResults installs that list as the
 * adapter's items before calling adapter.a.b(). The mode must agree with both the item type and
 * the adapter class, or the casts fail with ClassCastException.
 */
package app.horoscope;

import android.util.Log;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ListFilter extends Filter {
    public final int mode;
    public final RecyclerView.Adapter target;
    public final List items;

    /**
     * The list is kept by reference; an empty query publishes this same list object to the
     * adapter.
     */
    public ListFilter(List items, RecyclerView.Adapter target, int mode) {
        this.mode = mode;
        this.target = target;
        this.items = items;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        List items = this.items;
        Filter.FilterResults results;
        switch (this.mode) {
            case 0: {
                results = new Filter.FilterResults();
                if (constraint != null && constraint.length() > 0) {
                    // Both sides are uppercased with the default locale, so the query "ab" matches
                    // the text "Cab" through "AB" and "CAB".
                    String query = constraint.toString().toUpperCase();
                    ArrayList filtered = new ArrayList();
                    int index = 0;
                    while (index < items.size()) {
                        if (((PlaceRecord) items.get(index)).city.toUpperCase().contains(query)) {
                            filtered.add((PlaceRecord) items.get(index));
                        }

                        ++index;
                    }

                    results.count = filtered.size();
                    results.values = filtered;
                }
                else {
                    // A null or empty constraint returns every item, unfiltered.
                    results.count = items.size();
                    results.values = items;
                }

                return results;
            }

            // Every mode other than 0, not only 1, takes the PersonRecord branch.
            default: {
                results = new Filter.FilterResults();
                if (constraint != null && constraint.length() > 0) {
                    String query = constraint.toString().toUpperCase();
                    ArrayList filtered = new ArrayList();
                    int index = 0;
                    while (index < items.size()) {
                        if (((PersonRecord) items.get(index)).name.toUpperCase().contains(query)) {
                            filtered.add((PersonRecord) items.get(index));
                        }

                        ++index;
                    }

                    results.count = filtered.size();
                    results.values = filtered;
                }
                else {
                    results.count = items.size();
                    results.values = items;
                }

                return results;
            }
        }
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        switch (this.mode) {
            case 0: {
                PlaceListAdapter adapter = (PlaceListAdapter) this.target;
                // results.values replaces the adapter's list directly, so after an empty query the
                // adapter and this filter share one list.
                adapter.items = (List) results.values;
                Log.d("JamaInput", "Published: " + results.count);
                // Called only after the new list is set, so it sees the published items.
                adapter.a.b();
                return;
            }

            default: {
                PersonListAdapter adapter = (PersonListAdapter) this.target;
                adapter.items = (List) results.values;
                Log.d("MainActivity", "Published: " + results.count);
                adapter.a.b();
                return;
            }
        }
    }
}
