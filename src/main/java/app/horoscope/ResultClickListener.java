/*
 * Kinds 0 and 1 run identical code for a person row, and every other kind handles a place row. In
 * each case the result text is built in a field of the adapter, filterText for persons and query
 * for places, so that field's previous value is replaced. The activity is found through the
 * holder's name or title view.
 */
package app.horoscope;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sends the tapped row back to the calling activity with RESULT_OK and finishes that activity. The
 * kind selects the adapter and holder types that are cast.
 */
public final class ResultClickListener implements View.OnClickListener {
    /**
     * For kinds 0 and 1 the owner must be a PersonListAdapter and the holder a PersonViewHolder;
     * for other kinds they must be a PlaceListAdapter and a PlaceViewHolder, or the casts throw
     * ClassCastException.
     */
    public final RecyclerView.Adapter owner;
    public final RecyclerView.ViewHolder holder;
    /**
     * The suffix is the last field of the result, after a backtick for persons and after a colon
     * for places.
     */
    public final String suffix;
    public final int kind;

    public ResultClickListener(RecyclerView.Adapter owner, RecyclerView.ViewHolder holder, String suffix, int kind) {
		this.kind = kind;
	    this.owner=owner;
	    this.holder=holder;
	    this.suffix=suffix;
    }

    @Override
    public final void onClick(View view) {
    switch(this.kind) {
			case 0:
				Context context = view.getContext();
				PersonListAdapter pla=(PersonListAdapter)owner;
				PersonViewHolder pvh=(PersonViewHolder)holder;
				// Result format: name`id`dob`tob`pob`suffix, e.g. "A`3`12/8/1990`6:45:0`P`s". A
				// backtick inside any field shifts the fields for whoever splits this string.
				pla.filterText=((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).name;
				// The position indexes the adapter's current items list; if the row is no longer
				// bound it is -1 (NO_POSITION), and the get call throws.
				pla.filterText = pla.filterText +"`"+((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).id;
				pla.filterText = pla.filterText +"`"+((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).dob;
				pla.filterText = pla.filterText +"`"+((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).tob;
				pla.filterText = pla.filterText +"`"+((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).pob;
				pla.filterText = pla.filterText +"`"+suffix;
				Log.d("MyActivity", " Hello :" + ((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).name+":"+pla.filterText );
				Intent localIntent = new Intent();
				// The whole string travels under the "mydata" key; the Activity cast needs the
				// name view to have been inflated with an Activity context.
				localIntent.putExtra("mydata", pla.filterText);
				((Activity)pvh.nameView.getContext()).setResult(Activity.RESULT_OK, localIntent);
				((Activity)pvh.nameView.getContext()).finish();
				break;
	
			// Kind 1 repeats kind 0 step for step, so both return the same string.
			case 1:
				context = view.getContext();
				pla=(PersonListAdapter)owner;
				pvh=(PersonViewHolder)holder;
				pla.filterText=((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).name;
				pla.filterText = pla.filterText +"`"+((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).id;
				pla.filterText = pla.filterText +"`"+((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).dob;
				pla.filterText = pla.filterText +"`"+((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).tob;
				pla.filterText = pla.filterText +"`"+((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).pob;
				pla.filterText = pla.filterText +"`"+suffix;
				Log.d("MyActivity", " Hello :" + ((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).name+":"+pla.filterText );
				 localIntent = new Intent();
				localIntent.putExtra("mydata", pla.filterText);
				((Activity)pvh.nameView.getContext()).setResult(Activity.RESULT_OK, localIntent);
				((Activity)pvh.nameView.getContext()).finish();
				break;

			default:
				context = view.getContext();
				PlaceListAdapter pa=(PlaceListAdapter)owner;
				PlaceViewHolder pvh2=(PlaceViewHolder)holder;
				// Places return "city:suffix" under the "city" key instead of "mydata".
				pa.query=((PlaceRecord)pa.items.get(pvh2.getAbsoluteAdapterPosition())).city + ":"+suffix;
				Log.d("MyActivity", " Hello :" + ((PlaceRecord)pa.items.get(pvh2.getAbsoluteAdapterPosition())).city+":"+suffix );
			    Intent localIntent2 = new Intent();
				localIntent2.putExtra("city", pa.query);
				((Activity)pvh2.titleView.getContext()).setResult(Activity.RESULT_OK, localIntent2);
				((Activity)pvh2.titleView.getContext()).finish();
   	}
    }
}
