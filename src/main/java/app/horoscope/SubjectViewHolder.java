/*
 * Holds the title and icon views of one grid row, found by id in the inflated row. It attaches a
 * click listener to the icon, built from code 5, this holder and the owning adapter.
 */
package app.horoscope;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatia.drikmatchsubs.R;

public final class SubjectViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;
    public final ImageView iconView;
    public final SubjectAdapter adapter;

    public SubjectViewHolder(SubjectAdapter adapter, View parent) {
        super(parent);
        this.adapter = adapter;

        titleText = (TextView) parent.findViewById(R.id.topic_text);
        iconView = (ImageView) parent.findViewById(R.id.topic_icon);

        // Only the icon gets a listener, so taps on the title text trigger nothing here.
        iconView.setOnClickListener(new j.c_2(5, this, adapter));
    }
}
