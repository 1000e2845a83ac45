package com.weltatia.drikmatchsubs;

import app.horoscope.LoadDataTask;
import app.horoscope.PersonDatabase;
import app.horoscope.PlaceListAdapter;
import app.horoscope.Refreshable;
import app.horoscope.SearchTextWatcher;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends plain Activity, unlike the other screens. It lists summaries in a vertical RecyclerView
 * with a search box.
 */
public class PlacesActivity extends Activity implements Refreshable{

    public List placeList;
    public List filteredPlaces;
    public PersonDatabase placeStore;
    public RecyclerView recyclerView;
    public ArrayList places;
    public ProgressDialog progressDialog;
    public PlaceListAdapter placeAdapter;
    public EditText searchBox;
    public static final int defaultIndex = 0;


    @Override
    public final void refresh() {
        Toast.makeText(this, "welcome", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itemsummary);
        places = new ArrayList<>();
        new ArrayList<>();
        recyclerView = findViewById(R.id.recycler_ui_place_list);
        searchBox = findViewById(R.id.search_box);
        searchBox.setText("");
        setTitle("Acme ஜாதகம்");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        placeStore = new PersonDatabase(this);
        // The size check below reads places right after this call.
        new LoadDataTask(this).execute();
        String msg = "DATABASE ERROR";
        Log.d("PlacesActivity", msg);
        // Both names refer to the same list object.
        filteredPlaces = places;
        // No adapter is attached anywhere in this method. An empty list only hides the view, and
        // INVISIBLE keeps its layout space.
        if(places.size() <= 0) {
            Log.d("PlacesActivity", "eRROR 2");
            recyclerView.setVisibility(View.INVISIBLE);
            Toast.makeText(this,"No Places to List", Toast.LENGTH_LONG);
        }
        // Passes index 1, where PersonActivity passes its default of 0.
        searchBox.addTextChangedListener(new SearchTextWatcher(this, 1));



    }

}
