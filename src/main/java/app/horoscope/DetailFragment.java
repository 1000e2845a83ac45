package app.horoscope;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.u_2;

import astro.AngleFormatter;
import state.AppState;
import app.core.ActionDispatcher;
import app.util.NumberParser;

/**
 * Shows nine consecutive periods for each of the two charts in AppState. Each row holds a name
 * label, the date that period ends, and a marker. Rows with a B suffix belong to the second chart.
 */
public class DetailFragment extends u_2 {

	public TextView titleA;
	public TextView titleB;
	public TextView firstPlanetLabel, secondPlanetLabel, thirdPlanetLabel, fourthPlanetLabel, fifthPlanetLabel, sixthPlanetLabel, seventhPlanetLabel, eighthPlanetLabel, ninthPlanetLabel;
	public TextView firstPlanetLabelB, secondPlanetLabelB, thirdPlanetLabelB, fourthPlanetLabelB, fifthPlanetLabelB, sixthPlanetLabelB, seventhPlanetLabelB, eighthPlanetLabelB, ninthPlanetLabelB;
	public TextView firstPlanetValue, secondPlanetValue, thirdPlanetValue, fourthPlanetValue, fifthPlanetValue, sixthPlanetValue, seventhPlanetValue, eighthPlanetValue, ninthPlanetValue;
	public TextView firstPlanetMarker, secondPlanetMarker, thirdPlanetMarker, fourthPlanetMarker, fifthPlanetMarker, sixthPlanetMarker, seventhPlanetMarker, eighthPlanetMarker, ninthPlanetMarker;
	public TextView firstPlanetValueB, secondPlanetValueB, thirdPlanetValueB, fourthPlanetValueB, fifthPlanetValueB, sixthPlanetValueB, seventhPlanetValueB, eighthPlanetValueB, ninthPlanetValueB;
	public TextView firstPlanetMarkerB, secondPlanetMarkerB, thirdPlanetMarkerB, fourthPlanetMarkerB, fifthPlanetMarkerB, sixthPlanetMarkerB, seventhPlanetMarkerB, eighthPlanetMarkerB, ninthPlanetMarkerB;
	public PanchangData planet;
	public int planetIndex = 0;
	public String planetLabel = "";
	/**
	 * Replaced by the split of dashaOrder for each chart. Only the first nine entries are read, so
	 * dashaOrder must hold at least nine "/"-separated entries, or the loop throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String[] parts = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
	public ActionDispatcher positionCalc = new ActionDispatcher(18);
	/**
	 * One slot per period. The second chart's pass writes over the first chart's values.
	 */
	public final long[] jdValues = {0, 0, 0, 0, 0, 0, 0, 0, 0};

	@Override
	public final void C(Bundle bundle) {
		super.C(bundle);
	}

	@Override
	public final View D(LayoutInflater layoutInflater, ViewGroup container) {
		View rootView = layoutInflater.inflate(2131492936, container, false);
		titleA = (TextView) rootView.findViewById(2131296965);
		titleB = (TextView) rootView.findViewById(2131297047);
		// Entries 0 and 1 of this array are the two section titles, and entry 2 is the suffix
		// added to every row label.
		titleA.setText(s().getStringArray(2130903058)[0]);
		titleB.setText(s().getStringArray(2130903058)[1]);
		SharedPreferences preferences = p().getApplicationContext().getSharedPreferences("icsdrik", 0);
		// Falls back to 7 when no size is saved. It is applied to the eighteen label views only.
		int fontSize = preferences.getInt("FontSize", 7);
		firstPlanetLabel = (TextView) rootView.findViewById(2131296589);
		secondPlanetLabel = (TextView) rootView.findViewById(2131296590);
		thirdPlanetLabel = (TextView) rootView.findViewById(2131296591);
		fourthPlanetLabel = (TextView) rootView.findViewById(2131296592);
		fifthPlanetLabel = (TextView) rootView.findViewById(2131296593);
		sixthPlanetLabel = (TextView) rootView.findViewById(2131296594);
		seventhPlanetLabel = (TextView) rootView.findViewById(2131296595);
		eighthPlanetLabel = (TextView) rootView.findViewById(2131296596);
		ninthPlanetLabel = (TextView) rootView.findViewById(2131296597);
		firstPlanetLabelB = (TextView) rootView.findViewById(2131296598);
		secondPlanetLabelB = (TextView) rootView.findViewById(2131296599);
		thirdPlanetLabelB = (TextView) rootView.findViewById(2131296600);
		fourthPlanetLabelB = (TextView) rootView.findViewById(2131296601);
		fifthPlanetLabelB = (TextView) rootView.findViewById(2131296602);
		sixthPlanetLabelB = (TextView) rootView.findViewById(2131296603);
		seventhPlanetLabelB = (TextView) rootView.findViewById(2131296604);
		eighthPlanetLabelB = (TextView) rootView.findViewById(2131296605);
		ninthPlanetLabelB = (TextView) rootView.findViewById(2131296606);
		// The font is loaded once and shared by all label and title views.
		Typeface typeface = Typeface.createFromAsset(p().getAssets(), "fonts/DAWN-110.TTF");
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
		firstPlanetValue = (TextView) rootView.findViewById(2131297099);
		secondPlanetValue = (TextView) rootView.findViewById(2131297100);
		thirdPlanetValue = (TextView) rootView.findViewById(2131297101);
		fourthPlanetValue = (TextView) rootView.findViewById(2131297102);
		fifthPlanetValue = (TextView) rootView.findViewById(2131297103);
		sixthPlanetValue = (TextView) rootView.findViewById(2131297104);
		seventhPlanetValue = (TextView) rootView.findViewById(2131297105);
		eighthPlanetValue = (TextView) rootView.findViewById(2131297106);
		ninthPlanetValue = (TextView) rootView.findViewById(2131297107);
		firstPlanetMarker = (TextView) rootView.findViewById(2131297089);
		secondPlanetMarker = (TextView) rootView.findViewById(2131297090);
		thirdPlanetMarker = (TextView) rootView.findViewById(2131297091);
		fourthPlanetMarker = (TextView) rootView.findViewById(2131297092);
		fifthPlanetMarker = (TextView) rootView.findViewById(2131297093);
		sixthPlanetMarker = (TextView) rootView.findViewById(2131297094);
		seventhPlanetMarker = (TextView) rootView.findViewById(2131297095);
		eighthPlanetMarker = (TextView) rootView.findViewById(2131297096);
		ninthPlanetMarker = (TextView) rootView.findViewById(2131297097);
		firstPlanetValueB = (TextView) rootView.findViewById(2131297130);
		secondPlanetValueB = (TextView) rootView.findViewById(2131297131);
		thirdPlanetValueB = (TextView) rootView.findViewById(2131297132);
		fourthPlanetValueB = (TextView) rootView.findViewById(2131297133);
		fifthPlanetValueB = (TextView) rootView.findViewById(2131297134);
		sixthPlanetValueB = (TextView) rootView.findViewById(2131297135);
		seventhPlanetValueB = (TextView) rootView.findViewById(2131297136);
		eighthPlanetValueB = (TextView) rootView.findViewById(2131297137);
		ninthPlanetValueB = (TextView) rootView.findViewById(2131297138);
		firstPlanetMarkerB = (TextView) rootView.findViewById(2131297121);
		secondPlanetMarkerB = (TextView) rootView.findViewById(2131297122);
		thirdPlanetMarkerB = (TextView) rootView.findViewById(2131297123);
		fourthPlanetMarkerB = (TextView) rootView.findViewById(2131297124);
		fifthPlanetMarkerB = (TextView) rootView.findViewById(2131297125);
		sixthPlanetMarkerB = (TextView) rootView.findViewById(2131297126);
		seventhPlanetMarkerB = (TextView) rootView.findViewById(2131297127);
		eighthPlanetMarkerB = (TextView) rootView.findViewById(2131297128);
		ninthPlanetMarkerB = (TextView) rootView.findViewById(2131297129);

		// First chart
		planet = AppState.femaleChart;
		// Each entry is parsed as an index into the name array read in the loop, so it must lie
		// within that array.
		parts = planet.dashaSequence.split("/");
		// A fresh instance per chart makes the second chart start from its own dashaStart, not
		// from where the first chart's periods ended.
		positionCalc = new ActionDispatcher(18);
		positionCalc.setTimeInMillis2(planet.dashaStart);
		long julianDay = planet.julianDay;
		String startTimeLabel = s().getStringArray(2130903058)[2];
		for (int i = 0; i < 9; i++) {
			planetIndex = NumberParser.toInt(parts[i]);
			planetLabel = s().getStringArray(2130903065)[planetIndex] + " " + startTimeLabel;
			// The start is stored before the years are added. After the add, formatDate gives the
			// end of period i, which is also the start of period i+1. For example, with a
			// seven-year period the row shows dashaStart plus seven years.
			jdValues[i] = positionCalc.getTimeInMillis2();
			// Years accumulate across iterations because the instance is not reset. Row i
			// therefore shows the sum of the first i+1 period lengths after dashaStart.
			positionCalc.addYears(AngleFormatter.periodYears(planetIndex));
			if (i == 0) {
				firstPlanetLabel.setText(planetLabel);
				firstPlanetValue.setText(positionCalc.formatDate());
				positionCalc.getTimeInMillis2();
				// Every row gets the same marker, whatever its period.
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
		parts = planet.dashaSequence.split("/");
		// Same steps as the first chart, starting again from the second chart's own dashaStart and
		// writing to the B views.
		positionCalc = new ActionDispatcher(18);
		positionCalc.setTimeInMillis2(planet.dashaStart);
		julianDay = planet.julianDay;
		startTimeLabel = s().getStringArray(2130903058)[2];
		for (int i = 0; i < 9; i++) {
			planetIndex = NumberParser.toInt(parts[i]);
			planetLabel = s().getStringArray(2130903065)[planetIndex] + " " + startTimeLabel;
			// Overwrites the first chart's stored value in the same slot.
			jdValues[i] = positionCalc.getTimeInMillis2();
			positionCalc.addYears(AngleFormatter.periodYears(planetIndex));
			if (i == 0) {
				firstPlanetLabelB.setText(planetLabel);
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
		return rootView;
	}
}
