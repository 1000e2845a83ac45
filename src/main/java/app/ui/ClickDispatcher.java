/*
 * Deletes the person shown in the clicked row: it removes the database row matching the record's
 * id, then removes the record from the adapter's lists, calls adapter.a.b() and shows a toast with
 * the name.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.horoscope.PersonListAdapter;
import app.horoscope.PersonRecord;
import app.horoscope.PersonViewHolder;

/**
 * Click handler of a person row's detail button (kind 6): deletes that person from the database
 * and the list.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final PersonViewHolder holder;
    public final PersonListAdapter adapter;

    public ClickDispatcher(int kind, PersonViewHolder holder, PersonListAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The position is read when the click happens, so the row's current index is used.
        PersonRecord record = (PersonRecord) adapter.items.get(holder.getAbsoluteAdapterPosition());
        adapter.database.getWritableDatabase().delete("person", "_id = ?", new String[]{String.valueOf(record.id)});
        adapter.items.remove(record);
        // allItems is only changed when it is a separate list from items, because one remove
        // already covers a shared list.
        if (adapter.allItems != adapter.items) {
            adapter.allItems.remove(record);
        }
        adapter.a.b();
        Toast.makeText(view.getContext(), record.name + " Deleted..", Toast.LENGTH_SHORT).show();
    }
}
