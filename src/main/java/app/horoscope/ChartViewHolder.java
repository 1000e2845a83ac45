package app.horoscope;

import com.weltatia.drikmatchsubs.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the chart image of a card in the RecyclerView.
 */
public final class ChartViewHolder extends RecyclerView.ViewHolder {
    /**
     * Looked up once per inflated card, so binding never repeats the findViewById search.
     */
    public final ImageView chartImage;

    public ChartViewHolder(@NonNull View itemView) {
        super(itemView);
        chartImage = itemView.findViewById(R.id.chart);
    }
}
