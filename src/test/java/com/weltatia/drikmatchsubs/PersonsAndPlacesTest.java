/*
 * Checks the two pickers that feed MatchInput, PlacesActivity for places and PersonActivity for
 * saved people, and the person-name filter. Before each test the AsyncTask executor is replaced by
 * a paused one, so a picker's list stays empty until settle() runs the queued background work and
 * then the main looper. Filters publish from their own thread, so awaitFilter polls until the
 * count changes. A tapped row finishes its picker with code -1, and its result intent is handed
 * back to MatchInput through receiveResult, which fills the name and place fields.
 */
package com.weltatia.drikmatchsubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.horoscope.PersonListAdapter;
import app.horoscope.PersonRecord;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonsAndPlacesTest {

    // The list loaders' background work runs here, once the screen's onCreate has returned.
    private final PausedExecutorService background = new PausedExecutorService();

    /**
     * Runs before each test, so every test starts with loader work queued rather than run.
     */
    @Before
    public void runBackgroundWorkOnRequest() {
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    /**
     * Background work runs first because its results are posted to the main looper, and idling
     * afterwards delivers them.
     */
    private void settle() {
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A Filter works on its own thread and publishes on the main one.
    private static void awaitFilter(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 200 tries of 20 ms, about four seconds, ending early once the condition holds.
        // On timeout it returns silently, and the following assertion is what fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * The picker must have called finish with RESULT_OK (-1) before its result intent is read.
     */
    private static Intent pickerResult(android.app.Activity picker) {
        assertTrue(picker.isFinishing());
        assertEquals(-1, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    @Test
    public void placePickedAfterSearchFillsMatchInput() throws Exception {
        MatchInput input = Robolectric.setupActivity(MatchInput.class);
        input.findViewById(R.id.male_track_place).performClick();
        Intent started = shadowOf(input).getNextStartedActivity();
        assertEquals(PlacesActivity.class.getName(), started.getComponent().getClassName());

        PlacesActivity places = Robolectric.buildActivity(PlacesActivity.class, started).setup().get();
        settle();
        // The loaded list holds more than 20 places and its loading raises no toast.
        int all = places.placeAdapter.getItemCount();
        assertTrue(all > 20);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        ((EditText) places.findViewById(R.id.search_box)).setText("madu");
        awaitFilter(() -> places.placeAdapter.getItemCount() < all);
        assertEquals(1, places.placeAdapter.getItemCount());

        // With a single row left, the first title found is that row's.
        TextView title = places.recyclerView.findViewById(R.id.title);
        assertEquals("Madurai", title.getText().toString());
        title.performClick();
        Intent result = pickerResult(places);
        assertEquals("Madurai:9.56.N:78.07.E:5.30.E", result.getStringExtra("city"));

        // The original request intent is passed back with the picker's result, and the city string
        // is split into the place name and three fields.
        shadowOf(input).receiveResult(started, -1, result);
        assertEquals("Madurai", input.malePlace.getText().toString());
        assertEquals("9.56.N", input.maleField1.getText().toString());
        assertEquals("78.07.E", input.maleField2.getText().toString());
        assertEquals("5.30.E", input.maleField3.getText().toString());
    }

    @Test
    public void savedPersonIsPickedBackIntoMatchInput() {
        MatchInput input = Robolectric.setupActivity(MatchInput.class);
        // Fields are set directly rather than through the pickers.
        input.femaleNameField.setText("Lakshmi");
        input.femaleDateField.setText("12/8/1990");
        input.femaleTimeField.setText("6:45:0");
        input.femalePlace.setText("Chennai");
        input.femaleField1.setText("13.05.N");
        input.femaleField2.setText("80.16.E");
        input.femaleField3.setText("5.30.E");
        input.femaleField4.setText("0.0.E");
        // Clicking femaleTimeButton stores the person entered on this screen.
        input.femaleTimeButton.performClick();

        // The person is read back through a second MatchInput, so the values come from what the
        // first screen stored.
        MatchInput other = Robolectric.setupActivity(MatchInput.class);
        other.femaleDateButton.performClick();
        Intent started = shadowOf(other).getNextStartedActivity();
        assertEquals(PersonActivity.class.getName(), started.getComponent().getClassName());
        PersonActivity persons = Robolectric.buildActivity(PersonActivity.class, started).setup().get();
        settle();
        // Exactly one record exists, the one stored above.
        assertEquals(1, persons.personAdapter.getItemCount());
        TextView name = persons.recyclerView.findViewById(R.id.tvName);
        assertEquals("Lakshmi", name.getText().toString());
        name.performClick();
        Intent result = pickerResult(persons);

        shadowOf(other).receiveResult(started, -1, result);
        assertEquals("Lakshmi", other.femaleNameField.getText().toString());
        assertEquals("12/8/1990", other.femaleDateField.getText().toString());
        assertEquals("6:45:0", other.femaleTimeField.getText().toString());
        assertEquals("Chennai", other.femalePlace.getText().toString());
        assertEquals("13.05.N", other.femaleField1.getText().toString());
        assertEquals("80.16.E", other.femaleField2.getText().toString());
        assertEquals("5.30.E", other.femaleField3.getText().toString());
        assertEquals("0.0.E", other.femaleField4.getText().toString());
    }

    @Test
    public void nameFilterKeepsNamesContainingTheTextInAnyCase() throws Exception {
        List<PersonRecord> people = new ArrayList<>();
        for (String n : new String[]{"Anand", "SUNANDA", "Bala"}) {
            // Each record has only its name set, which is all the filter reads.
            PersonRecord r = new PersonRecord();
            r.name = n;
            people.add(r);
        }
        PersonListAdapter adapter = new PersonListAdapter(RuntimeEnvironment.getApplication(), people);
        // "nand" matches "Anand" and "SUNANDA" regardless of case and drops "Bala", keeping list
        // order, so SUNANDA is at index 1.
        adapter.getFilter().filter("nand");
        awaitFilter(() -> adapter.getItemCount() != 3);
        assertEquals(2, adapter.getItemCount());
        assertEquals("SUNANDA", ((PersonRecord) adapter.items.get(1)).name);
        // An empty filter text restores all three records.
        adapter.getFilter().filter("");
        awaitFilter(() -> adapter.getItemCount() == 3);
        assertEquals(3, adapter.getItemCount());
    }
}
