package com.weltatia.drikmatchsubs;

import app.horoscope.LoadDataTask;
import app.horoscope.PersonDatabase;
import app.horoscope.PersonListAdapter;
import app.horoscope.Refreshable;
import app.horoscope.SearchTextWatcher;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists saved persons in a vertical RecyclerView, with a search box above it.
 */
public class PersonActivity extends AppCompatActivity implements Refreshable{

    public List personList;
    public List filteredPersons;
    public PersonDatabase personStore;
    public RecyclerView recyclerView;
    public ArrayList persons;
    public ProgressDialog progressDialog;
    public PersonListAdapter personAdapter;
    public EditText searchBox;
    public static final int defaultIndex = 0;


    @Override
    public final void refresh() {
       // Only shows a toast. The list is not reloaded here.
       Toast.makeText(this, "welcome", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_items);
        persons = new ArrayList<>();
        new ArrayList<>();
        recyclerView = findViewById(R.id.recycler_ui_item_list);
        searchBox = findViewById(R.id.search_box);
        searchBox.setText("");
        setTitle("Acme Apps");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        personStore = new PersonDatabase(this);
        // The adapter check below reads persons right after this call, not after the task has
        // finished.
        new LoadDataTask(this).execute();
        String msg = "dATABASE eRROR";
        Log.d("PersonActivity", msg);
        // Both names refer to the same list object, so a change through either one shows in the
        // other.
        filteredPersons = persons;
        // An adapter is attached only if persons already holds entries here. Otherwise the list is
        // left without one and hidden. INVISIBLE keeps its layout space.
        if(persons.size() > 0) {
            Log.d("PersonActivity", "eRROR 1");
            recyclerView.setVisibility(View.VISIBLE);
            personAdapter = new PersonListAdapter(this, filteredPersons);
            personAdapter.listener = this;
            recyclerView.setAdapter(personAdapter);
        } else {
            Log.d("PersonActivity", "eRROR 2");
            recyclerView.setVisibility(View.INVISIBLE);
        }
        // Uses index 0, whereas PlacesActivity passes 1.
        searchBox.addTextChangedListener(new SearchTextWatcher(this, defaultIndex));



    }
}
