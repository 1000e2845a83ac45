/*
 * Re-filters the person or place list on every change of the search text, kind 0 for persons and
 * any other kind for places, by passing the whole current text to the adapter's filter.
 */
package app.horoscope;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.weltatia.drikmatchsubs.PersonActivity;
import com.weltatia.drikmatchsubs.PlacesActivity;

public final class SearchTextWatcher implements TextWatcher
{
	
	public final int kind;
	public final Activity activity;

	public SearchTextWatcher(Activity activity, int kind)
	{
		this.kind = kind;
	  this.activity=activity;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count)
	{

	 
	  switch (kind) {
		case 0:
			PersonActivity pa=(PersonActivity)activity;
			// The adapter is created in LoadDataTask.onPostExecute, so text typed before the load
			// finishes meets a null adapter and throws.
			pa.personAdapter.getFilter().filter(s.toString());
			pa.personAdapter.a.b();
			break;

		default:
			PlacesActivity ppa=(PlacesActivity)activity;
			ppa.placeAdapter.getFilter().filter(s.toString());
			ppa.placeAdapter.a.b();
			break;
			
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	
	}

	@Override
	public final void afterTextChanged(Editable s) {}
}
