/*
 * RecyclerView adapter that shows one grid row for each entry of subjects, using the
 * panchang_matching_row_item layout. Each bound row shows its title in blue on a transparent
 * background, and positions 0 to 5 get a fixed icon. Clicks are wired in SubjectViewHolder, which
 * keeps a reference back to this adapter.
 */
package app.horoscope;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatia.drikmatchsubs.R;

/**
 * Grid adapter over subjects. context and listener must be set before binding, because
 * onCreateViewHolder inflates rows with context.
 */
public final class SubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be set before the adapter is attached, because getItemCount reads its length.
     */
    public String[] subjects;
    public Context context;
    /**
     * SubscriptionFragment sets this to the host context cast to SubjectListener.
     */
    public SubjectListener listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);

        View view = inflater.inflate(R.layout.panchang_matching_row_item, parent, false);

        return new SubjectViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder adapViewHolder = (SubjectViewHolder) holder;
        // subjects needs an entry for every position up to getItemCount() - 1.
        adapViewHolder.titleText.setText(subjects[position]);
        // Color value 0 is fully transparent, so the row's own background shows through.
        adapViewHolder.titleText.setBackgroundColor(0);
        adapViewHolder.titleText.setTextColor(Color.BLUE);

        // Icons are tied to positions, so reordering subjects changes which title sits beside
        // which icon. Positions 6 and above set no icon and keep whatever drawable the holder
        // already has.
        if(position==0)
            adapViewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.matchbaryjgreen));
        if(position==1)
            adapViewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.panchang));
        if(position==2)
            adapViewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.aritcle_blue_24));
        if(position==3)
            adapViewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.symbol_copyright_blue));
        if(position==4)
            adapViewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.share));
        if(position==5)
            adapViewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.info_pink_24));
    }

    @Override
    public final int getItemCount() {
        return subjects.length;
    }
}
