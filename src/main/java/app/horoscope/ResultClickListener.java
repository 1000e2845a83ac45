package app.horoscope;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sends the tapped row back to the calling activity with result code -1 (RESULT_OK) and finishes
 * that activity. The kind selects the adapter and holder types that are cast.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter owner;
    public final RecyclerView.ViewHolder holder;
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
				// Result format: name`id`place`lat`lon`suffix, e.g. "A`3`P`13.0`80.2`s". A
				// backtick inside any field shifts the fields for whoever splits this string.
				pla.filterText=((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).name;
				pla.filterText = pla.filterText +"`"+((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).id;
				pla.filterText = pla.filterText +"`"+((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).place;
				pla.filterText = pla.filterText +"`"+((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).lat;
				pla.filterText = pla.filterText +"`"+((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).lon;
				pla.filterText = pla.filterText +"`"+suffix;
				Log.d("MyActivity", " Hello :" + ((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).name+":"+pla.filterText );
				Intent localIntent = new Intent();
				localIntent.putExtra("mydata", pla.filterText);
				((Activity)pvh.nameView.getContext()).setResult(-1, localIntent);
				((Activity)pvh.nameView.getContext()).finish();
				break;
	
			// Same result as kind 0, returned under the same "mydata" key.
			case 1:
				context = view.getContext();
				pla=(PersonListAdapter)owner;
				pvh=(PersonViewHolder)holder;
				pla.filterText=((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).name;
				pla.filterText = pla.filterText +"`"+((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).id;
				pla.filterText = pla.filterText +"`"+((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).place;
				pla.filterText = pla.filterText +"`"+((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).lat;
				pla.filterText = pla.filterText +"`"+((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).lon;
				pla.filterText = pla.filterText +"`"+suffix;
				Log.d("MyActivity", " Hello :" + ((PersonRecord)pla.items.get(pvh.getAbsoluteAdapterPosition())).name+":"+pla.filterText );
				 localIntent = new Intent();
				localIntent.putExtra("mydata", pla.filterText);
				((Activity)pvh.nameView.getContext()).setResult(-1, localIntent);
				((Activity)pvh.nameView.getContext()).finish();
				break;

			default:
				context = view.getContext();
				PersonSummaryAdapter pa=(PersonSummaryAdapter)owner;
				PersonViewHolder2 pvh2=(PersonViewHolder2)holder;
				// Places return "title:suffix" under the "city" key instead of "mydata".
				pa.query=((PersonRecord2)pa.items.get(pvh2.getAbsoluteAdapterPosition())).title + ":"+suffix;
				Log.d("MyActivity", " Hello :" + ((PersonRecord2)pa.items.get(pvh2.getAbsoluteAdapterPosition())).title+":"+suffix );
			    Intent localIntent2 = new Intent();
				localIntent2.putExtra("city", pa.query);
				((Activity)pvh2.titleView.getContext()).setResult(-1, localIntent2);
				((Activity)pvh2.titleView.getContext()).finish();
   	}
    }
}
