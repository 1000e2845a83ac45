/*
 * Builds a two-column screen of nine periods per chart, one column from AppState.femaleChart and
 * one from AppState.maleChart. onCreateView inflates the layout, looks up eighteen label views and
 * thirty-six value and marker views, and styles the labels with the bundled font and the stored
 * font size. It then runs the same loop once per chart: split the chart's dashaSequence on
 * slashes, start an ActionDispatcher at the chart's dashaStart and, for each of nine entries,
 * advance it by AngleFormatter.periodYears of that entry and show the date reached. Both charts
 * must already be set in AppState before the view is created, since both are dereferenced here.
 */
package app.horoscope;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import astro.AngleFormatter;
import state.AppState;
import app.core.ActionDispatcher;
import app.util.NumberParser;
import com.weltatia.drikmatchsubs.R;

/**
 * All views and working values are public fields filled during onCreateView; until that call they
 * stay null or at their initial values.
 */
public class DasaSandhiFragment extends Fragment {

	/**
	 * Headings for the two columns, taken from entries 0 and 1 of the match_dasa_titles array.
	 */
	public TextView titleA;
	public TextView titleB;
	/**
	 * Labels for the first chart's nine rows, bound to match_dasa_label_0 to _8; the B set below
	 * uses match_dasa_label_9 to _17 for the second chart.
	 */
	public TextView firstPlanetLabel, secondPlanetLabel, thirdPlanetLabel, fourthPlanetLabel, fifthPlanetLabel, sixthPlanetLabel, seventhPlanetLabel, eighthPlanetLabel, ninthPlanetLabel;
	public TextView firstPlanetLabelB, secondPlanetLabelB, thirdPlanetLabelB, fourthPlanetLabelB, fifthPlanetLabelB, sixthPlanetLabelB, seventhPlanetLabelB, eighthPlanetLabelB, ninthPlanetLabelB;
	/**
	 * Date cells for the first chart; each shows the date reached after that row's period has been
	 * added, which is the end of that period rather than its start.
	 */
	public TextView firstPlanetValue, secondPlanetValue, thirdPlanetValue, fourthPlanetValue, fifthPlanetValue, sixthPlanetValue, seventhPlanetValue, eighthPlanetValue, ninthPlanetValue;
	/**
	 * Marker cells; every pass of the loop sets an asterisk in its row, so all nine markers are
	 * filled when the sequence has nine entries.
	 */
	public TextView firstPlanetMarker, secondPlanetMarker, thirdPlanetMarker, fourthPlanetMarker, fifthPlanetMarker, sixthPlanetMarker, seventhPlanetMarker, eighthPlanetMarker, ninthPlanetMarker;
	/**
	 * Second-chart counterparts of the value and marker cells, bound to the _b0 to _b8 ids.
	 */
	public TextView firstPlanetValueB, secondPlanetValueB, thirdPlanetValueB, fourthPlanetValueB, fifthPlanetValueB, sixthPlanetValueB, seventhPlanetValueB, eighthPlanetValueB, ninthPlanetValueB;
	public TextView firstPlanetMarkerB, secondPlanetMarkerB, thirdPlanetMarkerB, fourthPlanetMarkerB, fifthPlanetMarkerB, sixthPlanetMarkerB, seventhPlanetMarkerB, eighthPlanetMarkerB, ninthPlanetMarkerB;
	/**
	 * Chart currently being read; it is reassigned from femaleChart to maleChart between the two
	 * loops, so after onCreateView it refers to the male chart.
	 */
	public PanchangData planet;
	/**
	 * Index parsed from the current sequence entry; it picks both the label text and the number of
	 * years passed to addYears.
	 */
	public int planetIndex = 0;
	/**
	 * Row label being built: the slot label for planetIndex, a space, then entry 2 of
	 * match_dasa_titles.
	 */
	public String planetLabel = "";
	/**
	 * Replaced by the split dashaSequence before either loop reads it, so these ten initial
	 * entries are not used by onCreateView.
	 */
	public String[] parts = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
	/**
	 * Running date for the loop; a fresh ActionDispatcher(18) is created per chart so each chart
	 * starts from its own dashaStart.
	 */
	public ActionDispatcher positionCalc = new ActionDispatcher(18);
	/**
	 * Start time of each of the nine rows, captured before that row's period is added. Both loops
	 * write the same nine slots, so once onCreateView returns it holds the second chart's starts.
	 */
	public final long[] jdValues = {0, 0, 0, 0, 0, 0, 0, 0, 0};

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container) {
		// Inflated with attachToRoot false, so the container only supplies layout parameters and
		// the fragment returns the view itself.
		View rootView = layoutInflater.inflate(R.layout.match_dasa, container, false);
		titleA = (TextView) rootView.findViewById(R.id.match_dasa_title_a);
		titleB = (TextView) rootView.findViewById(R.id.match_dasa_title_b);
		// The titles array must hold at least three entries: 0 and 1 are column headings and 2 is
		// appended to every row label.
		titleA.setText(getResources().getStringArray(R.array.match_dasa_titles)[0]);
		titleB.setText(getResources().getStringArray(R.array.match_dasa_titles)[1]);
		// Font size comes from the private icsdrik preferences under FontSize, defaulting to 7
		// when unset; it is applied to the eighteen labels only, not to the titles or the date and
		// marker cells.
		SharedPreferences preferences = requireContext().getApplicationContext().getSharedPreferences("icsdrik", Context.MODE_PRIVATE);
		int fontSize = preferences.getInt("FontSize", 7);
		firstPlanetLabel = (TextView) rootView.findViewById(R.id.match_dasa_label_0);
		secondPlanetLabel = (TextView) rootView.findViewById(R.id.match_dasa_label_1);
		thirdPlanetLabel = (TextView) rootView.findViewById(R.id.match_dasa_label_2);
		fourthPlanetLabel = (TextView) rootView.findViewById(R.id.match_dasa_label_3);
		fifthPlanetLabel = (TextView) rootView.findViewById(R.id.match_dasa_label_4);
		sixthPlanetLabel = (TextView) rootView.findViewById(R.id.match_dasa_label_5);
		seventhPlanetLabel = (TextView) rootView.findViewById(R.id.match_dasa_label_6);
		eighthPlanetLabel = (TextView) rootView.findViewById(R.id.match_dasa_label_7);
		ninthPlanetLabel = (TextView) rootView.findViewById(R.id.match_dasa_label_8);
		firstPlanetLabelB = (TextView) rootView.findViewById(R.id.match_dasa_label_9);
		secondPlanetLabelB = (TextView) rootView.findViewById(R.id.match_dasa_label_10);
		thirdPlanetLabelB = (TextView) rootView.findViewById(R.id.match_dasa_label_11);
		fourthPlanetLabelB = (TextView) rootView.findViewById(R.id.match_dasa_label_12);
		fifthPlanetLabelB = (TextView) rootView.findViewById(R.id.match_dasa_label_13);
		sixthPlanetLabelB = (TextView) rootView.findViewById(R.id.match_dasa_label_14);
		seventhPlanetLabelB = (TextView) rootView.findViewById(R.id.match_dasa_label_15);
		eighthPlanetLabelB = (TextView) rootView.findViewById(R.id.match_dasa_label_16);
		ninthPlanetLabelB = (TextView) rootView.findViewById(R.id.match_dasa_label_17);
		// One Typeface loaded from the bundled asset is shared by all eighteen labels and both
		// titles; the value and marker cells keep the layout's font.
		Typeface typeface = Typeface.createFromAsset(requireContext().getAssets(), "fonts/DAWN-110.TTF");
		firstPlanetLabel.setTypeface(typeface);
		secondPlanetLabel.setTypeface(typeface);
		thirdPlanetLabel.setTypeface(typeface);
		fourthPlanetLabel.setTypeface(typeface);
		fifthPlanetLabel.setTypeface(typeface);
		sixthPlanetLabel.setTypeface(typeface);
		seventhPlanetLabel.setTypeface(typeface);
		eighthPlanetLabel.setTypeface(typeface);
		ninthPlanetLabel.setTypeface(typeface);
		firstPlanetLabelB.setTypeface(typeface);
		secondPlanetLabelB.setTypeface(typeface);
		thirdPlanetLabelB.setTypeface(typeface);
		fourthPlanetLabelB.setTypeface(typeface);
		fifthPlanetLabelB.setTypeface(typeface);
		sixthPlanetLabelB.setTypeface(typeface);
		seventhPlanetLabelB.setTypeface(typeface);
		eighthPlanetLabelB.setTypeface(typeface);
		ninthPlanetLabelB.setTypeface(typeface);
		float textSize = fontSize;
		firstPlanetLabel.setTextSize(textSize);
		secondPlanetLabel.setTextSize(textSize);
		thirdPlanetLabel.setTextSize(textSize);
		fourthPlanetLabel.setTextSize(textSize);
		fifthPlanetLabel.setTextSize(textSize);
		sixthPlanetLabel.setTextSize(textSize);
		seventhPlanetLabel.setTextSize(textSize);
		eighthPlanetLabel.setTextSize(textSize);
		ninthPlanetLabel.setTextSize(textSize);
		firstPlanetLabelB.setTextSize(textSize);
		secondPlanetLabelB.setTextSize(textSize);
		thirdPlanetLabelB.setTextSize(textSize);
		fourthPlanetLabelB.setTextSize(textSize);
		fifthPlanetLabelB.setTextSize(textSize);
		sixthPlanetLabelB.setTextSize(textSize);
		seventhPlanetLabelB.setTextSize(textSize);
		eighthPlanetLabelB.setTextSize(textSize);
		ninthPlanetLabelB.setTextSize(textSize);
		titleA.setTypeface(typeface);
		titleB.setTypeface(typeface);
		firstPlanetValue = (TextView) rootView.findViewById(R.id.match_dasa_value_a0);
		secondPlanetValue = (TextView) rootView.findViewById(R.id.match_dasa_value_a1);
		thirdPlanetValue = (TextView) rootView.findViewById(R.id.match_dasa_value_a2);
		fourthPlanetValue = (TextView) rootView.findViewById(R.id.match_dasa_value_a3);
		fifthPlanetValue = (TextView) rootView.findViewById(R.id.match_dasa_value_a4);
		sixthPlanetValue = (TextView) rootView.findViewById(R.id.match_dasa_value_a5);
		seventhPlanetValue = (TextView) rootView.findViewById(R.id.match_dasa_value_a6);
		eighthPlanetValue = (TextView) rootView.findViewById(R.id.match_dasa_value_a7);
		ninthPlanetValue = (TextView) rootView.findViewById(R.id.match_dasa_value_a8);
		firstPlanetMarker = (TextView) rootView.findViewById(R.id.match_dasa_mark_a0);
		secondPlanetMarker = (TextView) rootView.findViewById(R.id.match_dasa_mark_a1);
		thirdPlanetMarker = (TextView) rootView.findViewById(R.id.match_dasa_mark_a2);
		fourthPlanetMarker = (TextView) rootView.findViewById(R.id.match_dasa_mark_a3);
		fifthPlanetMarker = (TextView) rootView.findViewById(R.id.match_dasa_mark_a4);
		sixthPlanetMarker = (TextView) rootView.findViewById(R.id.match_dasa_mark_a5);
		seventhPlanetMarker = (TextView) rootView.findViewById(R.id.match_dasa_mark_a6);
		eighthPlanetMarker = (TextView) rootView.findViewById(R.id.match_dasa_mark_a7);
		ninthPlanetMarker = (TextView) rootView.findViewById(R.id.match_dasa_mark_a8);
		firstPlanetValueB = (TextView) rootView.findViewById(R.id.match_dasa_value_b0);
		secondPlanetValueB = (TextView) rootView.findViewById(R.id.match_dasa_value_b1);
		thirdPlanetValueB = (TextView) rootView.findViewById(R.id.match_dasa_value_b2);
		fourthPlanetValueB = (TextView) rootView.findViewById(R.id.match_dasa_value_b3);
		fifthPlanetValueB = (TextView) rootView.findViewById(R.id.match_dasa_value_b4);
		sixthPlanetValueB = (TextView) rootView.findViewById(R.id.match_dasa_value_b5);
		seventhPlanetValueB = (TextView) rootView.findViewById(R.id.match_dasa_value_b6);
		eighthPlanetValueB = (TextView) rootView.findViewById(R.id.match_dasa_value_b7);
		ninthPlanetValueB = (TextView) rootView.findViewById(R.id.match_dasa_value_b8);
		firstPlanetMarkerB = (TextView) rootView.findViewById(R.id.match_dasa_mark_b0);
		secondPlanetMarkerB = (TextView) rootView.findViewById(R.id.match_dasa_mark_b1);
		thirdPlanetMarkerB = (TextView) rootView.findViewById(R.id.match_dasa_mark_b2);
		fourthPlanetMarkerB = (TextView) rootView.findViewById(R.id.match_dasa_mark_b3);
		fifthPlanetMarkerB = (TextView) rootView.findViewById(R.id.match_dasa_mark_b4);
		sixthPlanetMarkerB = (TextView) rootView.findViewById(R.id.match_dasa_mark_b5);
		seventhPlanetMarkerB = (TextView) rootView.findViewById(R.id.match_dasa_mark_b6);
		eighthPlanetMarkerB = (TextView) rootView.findViewById(R.id.match_dasa_mark_b7);
		ninthPlanetMarkerB = (TextView) rootView.findViewById(R.id.match_dasa_mark_b8);

		// First chart
		planet = AppState.femaleChart;
		// The sequence must split into at least nine slash-separated entries, or parts[i] throws
		// for the first missing index; entries past the ninth are ignored. For example a sequence
		// beginning "3/..." gives parts[0] = "3".
		parts = planet.dashaSequence.split("/");
		positionCalc = new ActionDispatcher(18);
		// The dispatcher starts at dashaStart, so the first row begins at the chart's dashaStart
		// and each later row begins where the previous one ended.
		positionCalc.setTimeInMillis2(planet.dashaStart);
		long julianDay = planet.julianDay;
		String startTimeLabel = getResources().getStringArray(R.array.match_dasa_titles)[2];
		// Each pass records the current time, advances by one period and writes one row; the chain
		// of if blocks routes pass i to the i-th set of views.
		for (int i = 0; i < 9; i++) {
			planetIndex = NumberParser.toInt(parts[i]);
			// planetIndex must be a valid position in panchang_slot_labels; with parts[0] = "3"
			// the label is entry 3 of that array, a space, then the third match_dasa_titles entry.
			// Both arrays are fetched from resources again on every pass.
			planetLabel = getResources().getStringArray(R.array.panchang_slot_labels)[planetIndex] + " " + startTimeLabel;
			// Captured before addYears, so jdValues[i] is the start of row i's period.
			jdValues[i] = positionCalc.getTimeInMillis2();
			// Advancing before the date is formatted makes each shown date the end of its period:
			// row 0 shows dashaStart plus periodYears(3) when parts[0] is "3", and row 1 then
			// starts from that point.
			positionCalc.addYears(AngleFormatter.periodYears(planetIndex));
			if (i == 0) {
				firstPlanetLabel.setText(planetLabel);
				firstPlanetValue.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				firstPlanetMarker.setText("*");
			}
			if (i == 1) {
				secondPlanetLabel.setText(planetLabel);
				secondPlanetValue.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				secondPlanetMarker.setText("*");
			}
			if (i == 2) {
				thirdPlanetLabel.setText(planetLabel);
				thirdPlanetValue.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				thirdPlanetMarker.setText("*");
			}
			if (i == 3) {
				fourthPlanetLabel.setText(planetLabel);
				fourthPlanetValue.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				fourthPlanetMarker.setText("*");
			}
			if (i == 4) {
				fifthPlanetLabel.setText(planetLabel);
				fifthPlanetValue.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				fifthPlanetMarker.setText("*");
			}
			if (i == 5) {
				sixthPlanetLabel.setText(planetLabel);
				sixthPlanetValue.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				sixthPlanetMarker.setText("*");
			}
			if (i == 6) {
				seventhPlanetLabel.setText(planetLabel);
				seventhPlanetValue.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				seventhPlanetMarker.setText("*");
			}
			if (i == 7) {
				eighthPlanetLabel.setText(planetLabel);
				eighthPlanetValue.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				eighthPlanetMarker.setText("*");
			}
			if (i == 8) {
				ninthPlanetLabel.setText(planetLabel);
				ninthPlanetValue.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				ninthPlanetMarker.setText("*");
			}
		}

		// Second chart
		planet = AppState.maleChart;
		// The male chart's sequence carries the same nine-entry requirement as the female chart's.
		parts = planet.dashaSequence.split("/");
		// A new dispatcher is needed here; reusing the old one would start the second column from
		// the first chart's final date instead of maleChart's own dashaStart.
		positionCalc = new ActionDispatcher(18);
		positionCalc.setTimeInMillis2(planet.dashaStart);
		julianDay = planet.julianDay;
		startTimeLabel = getResources().getStringArray(R.array.match_dasa_titles)[2];
		for (int i = 0; i < 9; i++) {
			planetIndex = NumberParser.toInt(parts[i]);
			planetLabel = getResources().getStringArray(R.array.panchang_slot_labels)[planetIndex] + " " + startTimeLabel;
			// Writes into the same nine slots the first loop filled, replacing the female chart's
			// starts.
			jdValues[i] = positionCalc.getTimeInMillis2();
			positionCalc.addYears(AngleFormatter.periodYears(planetIndex));
			if (i == 0) {
				firstPlanetLabelB.setText(planetLabel);
				// Second-chart rows go only to the B views, so the two columns never share a cell.
				firstPlanetValueB.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				firstPlanetMarkerB.setText("*");
			}
			if (i == 1) {
				secondPlanetLabelB.setText(planetLabel);
				secondPlanetValueB.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				secondPlanetMarkerB.setText("*");
			}
			if (i == 2) {
				thirdPlanetLabelB.setText(planetLabel);
				thirdPlanetValueB.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				thirdPlanetMarkerB.setText("*");
			}
			if (i == 3) {
				fourthPlanetLabelB.setText(planetLabel);
				fourthPlanetValueB.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				fourthPlanetMarkerB.setText("*");
			}
			if (i == 4) {
				fifthPlanetLabelB.setText(planetLabel);
				fifthPlanetValueB.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				fifthPlanetMarkerB.setText("*");
			}
			if (i == 5) {
				sixthPlanetLabelB.setText(planetLabel);
				sixthPlanetValueB.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				sixthPlanetMarkerB.setText("*");
			}
			if (i == 6) {
				seventhPlanetLabelB.setText(planetLabel);
				seventhPlanetValueB.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				seventhPlanetMarkerB.setText("*");
			}
			if (i == 7) {
				eighthPlanetLabelB.setText(planetLabel);
				eighthPlanetValueB.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				eighthPlanetMarkerB.setText("*");
			}
			if (i == 8) {
				ninthPlanetLabelB.setText(planetLabel);
				ninthPlanetValueB.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				ninthPlanetMarkerB.setText("*");
			}
		}
		// The returned view already carries every label and date; nothing here updates it if
		// AppState changes afterwards.
		return rootView;
	}
}
