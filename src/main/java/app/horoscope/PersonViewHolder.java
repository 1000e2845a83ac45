/*
 * Binds one person row's text views and gives its detail button a ClickDispatcher built with code
 * 6, this holder and the adapter.
 */
package app.horoscope;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.ClickDispatcher;
import com.weltatia.drikmatchsubs.R;

public final class PersonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView dayView;
    public final PersonListAdapter adapter;
    public final TextView latView;
    public final TextView lonView;
    public final TextView nameView;
    public final TextView placeView;

    public PersonViewHolder(PersonListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.nameView = (TextView)itemView.findViewById(R.id.tvName);
        this.placeView = (TextView)itemView.findViewById(R.id.tvPlace);
        this.latView = (TextView)itemView.findViewById(R.id.tvLat);
        this.lonView = (TextView)itemView.findViewById(R.id.tvLon);
        this.dayView = (TextView)itemView.findViewById(R.id.tvDay);
        ((Button)itemView.findViewById(R.id.btnDetail)).setOnClickListener(new ClickDispatcher(6, 
                this, adapter));
    }

    @Override
    public final void onClick(View v) {
        // refresh() is called on the listener the adapter holds, which LoadDataTask sets to the
        // PersonActivity; while it is still null this throws NullPointerException. Neither the
        // position nor the clicked view is used.
        this.adapter.listener.refresh();
    }
}
