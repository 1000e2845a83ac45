/*
 * Loads either every saved person or every saved place from SQLite off the main thread and hands
 * the list to the screen that started it. Mode 0 works with a PersonActivity and any other mode
 * with a PlacesActivity, and each phase casts the activity by that mode. onPreExecute shows a
 * spinner on the main thread, and doInBackground reads the table into a list and stores it on the
 * activity. onPostExecute builds the adapter from that stored list, attaches it to the recycler
 * view and dismisses the spinner.
 */
package app.horoscope;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.weltatia.drikmatchsubs.PersonActivity;
import com.weltatia.drikmatchsubs.PlacesActivity;

import java.util.ArrayList;
import java.util.List;

public final class LoadDataTask extends AsyncTask<String, String, String> {
	/**
	 * The mode has to agree with the activity's type: with a PlacesActivity and mode 0, or the
	 * reverse, the first cast throws ClassCastException.
	 */
	public int mode;
	public final Activity activity;

	public LoadDataTask(Activity activity, int mode) {
		this.mode=mode;
		this.activity=activity;
	}

	/**
	 * These two constructors pick the mode from the activity type, 0 for persons and 1 for places,
	 * so the two cannot mismatch.
	 */
	public LoadDataTask(PersonActivity activity) {
		this(activity, 0);
	}

	public LoadDataTask(PlacesActivity activity) {
		this(activity, 1);
	}

	@Override
    public final void onPreExecute() {
		switch(mode) {
			case 0:
				PersonActivity pa=(PersonActivity)activity;
				pa.progressDialog = new ProgressDialog(pa);
				pa.progressDialog.setIndeterminate(true);
				// The dialog cannot be cancelled by back or by touch, so it stays up until
				// onPostExecute dismisses it.
				pa.progressDialog.setCancelable(false);
				pa.progressDialog.setCanceledOnTouchOutside(false);
				pa.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				pa.progressDialog.setMessage("Loading Names..\nPlease wait!...");
				pa.progressDialog.show();
				break;
	
			default:
		  	PlacesActivity ppa=(PlacesActivity)activity;
				ppa.progressDialog = new ProgressDialog(ppa);
				ppa.progressDialog.setIndeterminate(true);
				ppa.progressDialog.setCancelable(false);
				ppa.progressDialog.setCanceledOnTouchOutside(false);
				ppa.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				ppa.progressDialog.setMessage("Loading Cities..\nPlease wait!...");
				ppa.progressDialog.show();
		}
    }

	@Override
    public final String doInBackground(String... args) {
    	switch(mode) {
			case 0:
			PersonActivity pa = (PersonActivity)activity;
			SQLiteDatabase db = pa.personStore.getReadableDatabase();
			List<PersonRecord> personList = new ArrayList<PersonRecord>();
			
			// Select * means fields are read by column position: 0 id (parsed as int, a
			// non-numeric value throws), 1 name, 2 gender, 3 dob, 4 tob, 5 pob, 6 lati, 7 longi,
			// 8 tz, 9 dst. Reordering table columns changes the mapping.
			String query = "Select * from person";
			Cursor cursor = db.rawQuery(query, null);
			// On an empty table moveToFirst() is false, the loop is skipped and an empty list is
			// stored, which leaves the list screen with no rows.
			if (cursor.moveToFirst()) {
				do {
					PersonRecord contact = new PersonRecord();
					int m=(Integer.parseInt(cursor.getString(0)));
					     contact.id = m;
					     
					String p=cursor.getString(1);
					      
					      contact.name = p;
					String dat=cursor.getString(2);	     
					       contact.gender = dat; 
					String pl=	cursor.getString(3);    
					     contact.dob = pl; 
					String lat=cursor.getString(4);
					      
					      contact.tob = lat;
					String lon=cursor.getString(5);   
					      contact.pob = lon;
					String tmz=cursor.getString(6);
					      contact.lati = tmz;
					String img=cursor.getString(7);   
		  	          contact.longi = img;
		  	        String cnt=cursor.getString(8);    
		              contact.tz = cnt;
		  	        String lang=cursor.getString(9);    
			          contact.dst = lang;
					// Adding contact to list
					personList.add(contact);
					
				} while (cursor.moveToNext());
			}
			
			
			
			cursor.close();
			// The list is stored from the background thread and only read back in onPostExecute,
			// which runs after this method returns.
			pa.filteredPersons=personList;
			// This logs the size of the activity's persons list, not of the list just loaded.
			Log.i("BackGround=", "" +pa.persons.size());
			int defaultIndex=PersonActivity.defaultIndex;
	
			Log.d("PersonActivity", "eRROR 1");
			break;
	
			default:
		  	PlacesActivity ppa = (PlacesActivity)activity;
			SQLiteDatabase db2 = ppa.placeStore.getReadableDatabase();
			List<PlaceRecord> personList2 = new ArrayList<PlaceRecord>();
			
			// Places come sorted by city; columns map 1 city, 2 lat, 3 lon, 4 tz, and column 0
			// must still parse as an int.
			String query2 = "Select * from  places order by city asc";
			Cursor cursor2 = db2.rawQuery(query2, null);
			if (cursor2.moveToFirst()) {
				do {
					PlaceRecord contact2 = new PlaceRecord();
					int m2=(Integer.parseInt(cursor2.getString(0)));
					     
					String p2=cursor2.getString(1);
					      
					      contact2.city = p2;
					String dat2=cursor2.getString(2);	     
					       contact2.lat = dat2; 
					String pl2=	cursor2.getString(3);    
					     contact2.lon = pl2; 
					String lat2=cursor2.getString(4);
					      
					      contact2.tz = lat2;
					           
		  	        
					personList2.add(contact2);
					
				} while (cursor2.moveToNext());
			}
			
			
			
			cursor2.close();
			ppa.filteredPlaces=personList2;
			Log.i("BackGround=", "" +ppa.places.size());
			int defaultPlaceIndex=PlacesActivity.defaultIndex;
			Log.d("PlacesActivity", "eRROR 1");
			break;
			}
		// Since the result is always "Done!", the null checks in onPostExecute always pass and the
		// dialog is always dismissed.
		return "Done!";
    }

	@Override
    public final void onPostExecute(String result) {
		switch(mode){
			case 0:
				super.onPostExecute(result);
				Log.i("result", "" +result);
				PersonActivity pa=(PersonActivity)activity;
				pa.recyclerView.setVisibility(View.VISIBLE);
				pa.personAdapter = new PersonListAdapter(pa, pa.filteredPersons);
				// PersonViewHolder.onClick calls listener.refresh(), so the listener is set here,
				// before the adapter reaches the view.
				pa.personAdapter.listener = pa;
				pa.recyclerView.setAdapter(pa.personAdapter);
				if(result != null){
					pa.progressDialog.dismiss();
				}
				break;
	
			default:
		  	super.onPostExecute(result);
				Log.i("result", "" +result);
				PlacesActivity ppa=(PlacesActivity)activity;
				ppa.recyclerView.setVisibility(View.VISIBLE);
				// Both items and allItems start as the same list instance, and the query starts
				// empty.
				List places = ppa.filteredPlaces;
				PlaceListAdapter placeAdapter = new PlaceListAdapter();
				placeAdapter.items = places;
				placeAdapter.allItems = places;
				new PlaceListHelper(ppa);
				placeAdapter.query = "";
				ppa.placeAdapter = placeAdapter;
				placeAdapter.callback=ppa;
				ppa.recyclerView.setAdapter(placeAdapter);
				if(result!=null){
					ppa.progressDialog.dismiss();
				}
		}
    }
}
