/*
 * Shows one row per body of the chart in ChartHolder.current. onCreateView inflates the planet
 * layout, binds the TextViews, gives most of them a shared asset typeface and every one a font
 * size from preferences, then loops i from 0 to 9. Each iteration reads one angle (ascendant, sun,
 * moon, mars, mercury, jupiter, venus, saturn, rahu, ketu, in that order) and writes the name from
 * planets[i], the AngleFormatter degree text, the asterism joined with the formatPada text, and
 * that asterism's lord. The asterism and its lord share one computed index, so the asterism and
 * asterism_lords arrays must list matching entries in the same order.
 */
package app.horoscope;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weltatia.drikmatchsubs.R;

import astro.AngleFormatter;
import v1.ChartHolder;

/**
 * Lists the bodies of ChartHolder.current one per row, with degrees, the asterism with the
 * formatPada text, and that asterism's lord. Angles must stay below about 360.00002 so the
 * asterism index never reaches 27.
 */
public class PlanetFragment extends Fragment {
	/**
	 * Rows two to nine use _1 to _4 for name, degrees, asterism and lord; row one uses one_1 to
	 * one_3 with one_0 as lord, and the last body uses swananta_odd, swananta_even, swananta_13
	 * and swananta_14. The other swananta views only receive styling here.
	 */
	public TextView one_0, swananta_odd, swananta_even, swananta_07, swananta_10,
			swananta_Nav, swananta_08, swananta_12, swananta_15, swananta_09, swananta_11,
			swananta_13, swananta_14;
	public TextView one_1, one_2, one_3, two_1, two_2, two_3, two_4;
	public TextView three_1, three_2, three_3, three_4, four_1, four_2, four_3;
	public TextView four_4, five_1, five_2, five_3, five_4, six_1, six_2;
	public TextView six_3, six_4, seven_1, seven_2, seven_3, seven_4, eight_1;
	public TextView eight_2, eight_3, eight_4, nine_1, nine_2;
	public TextView nine_3, nine_4;
	/**
	 * Taken from ChartHolder.current once per view creation.
	 */
	public PanchangData  chart;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		// Inflated without attaching to container; the returned view is added by the caller.
		View v = inflater.inflate(R.layout.planet, container, false);
		// ChartHolder.current must be set before the view is created, since it is read here
		// without a null check.
		chart = ChartHolder.current;
		// The ascendant is read before any view is bound, so an unset ChartHolder.current fails
		// here first.
		double kanbath = chart.ascendant;
		one_1 = (TextView) v.findViewById(R.id.one_1);
		one_2 = (TextView) v.findViewById(R.id.one_2);
		one_3 = (TextView) v.findViewById(R.id.one_3);
		one_0 = (TextView) v.findViewById(R.id.one_0);
		swananta_Nav = (TextView) v.findViewById(R.id.swananta_Nav);
		swananta_12 = (TextView) v.findViewById(R.id.swananta_12);
		swananta_15 = (TextView) v.findViewById(R.id.swananta_15);
		swananta_11 = (TextView) v.findViewById(R.id.swananta_11);
		swananta_10 = (TextView) v.findViewById(R.id.swananta_10);
		swananta_09 = (TextView) v.findViewById(R.id.swananta_09);
		swananta_08 = (TextView) v.findViewById(R.id.swananta_08);
		swananta_07 = (TextView) v.findViewById(R.id.swananta_07);
		two_1 = (TextView) v.findViewById(R.id.two_1);
		two_2 = (TextView) v.findViewById(R.id.two_2);
		two_3 = (TextView) v.findViewById(R.id.two_3);
		two_4 = (TextView) v.findViewById(R.id.two_4);
		three_1 = (TextView) v.findViewById(R.id.three_1);
		three_2 = (TextView) v.findViewById(R.id.three_2);
		three_3 = (TextView) v.findViewById(R.id.three_3);
		three_4 = (TextView) v.findViewById(R.id.three_4);
		four_1 = (TextView) v.findViewById(R.id.four_1);
		four_2 = (TextView) v.findViewById(R.id.four_2);
		four_3 = (TextView) v.findViewById(R.id.four_3);
		four_4 = (TextView) v.findViewById(R.id.four_4);
		five_1 = (TextView) v.findViewById(R.id.five_1);
		five_2 = (TextView) v.findViewById(R.id.five_2);
		five_3 = (TextView) v.findViewById(R.id.five_3);
		five_4 = (TextView) v.findViewById(R.id.five_4);
		six_1 = (TextView) v.findViewById(R.id.six_1);
		six_2 = (TextView) v.findViewById(R.id.six_2);
		six_3 = (TextView) v.findViewById(R.id.six_3);
		six_4 = (TextView) v.findViewById(R.id.six_4);
		seven_1 = (TextView) v.findViewById(R.id.seven_1);
		seven_2 = (TextView) v.findViewById(R.id.seven_2);
		seven_3 = (TextView) v.findViewById(R.id.seven_3);
		seven_4 = (TextView) v.findViewById(R.id.seven_4);
		eight_1 = (TextView) v.findViewById(R.id.eight_1);
		eight_2 = (TextView) v.findViewById(R.id.eight_2);
		eight_3 = (TextView) v.findViewById(R.id.eight_3);
		eight_4 = (TextView) v.findViewById(R.id.eight_4);
		nine_1 = (TextView) v.findViewById(R.id.nine_1);
		nine_2 = (TextView) v.findViewById(R.id.nine_2);
		nine_3 = (TextView) v.findViewById(R.id.nine_3);
		nine_4 = (TextView) v.findViewById(R.id.nine_4);
		swananta_odd = (TextView) v.findViewById(R.id.swananta_odd);
		swananta_even = (TextView) v.findViewById(R.id.swananta_even);
		swananta_13 = (TextView) v.findViewById(R.id.swananta_13);
		swananta_14 = (TextView) v.findViewById(R.id.swananta_14);

		// The degree column (the _2 views and swananta_even) and swananta_08 are left out, so they
		// keep the layout's default face while still getting the shared size below.
		Typeface xdpfont = Typeface.createFromAsset(requireContext().getAssets(),
				"fonts/DAWN-110.TTF");
		one_1.setTypeface(xdpfont);
		one_3.setTypeface(xdpfont);
		one_0.setTypeface(xdpfont);
		two_1.setTypeface(xdpfont);
		two_3.setTypeface(xdpfont);
		two_4.setTypeface(xdpfont);
		three_1.setTypeface(xdpfont);
		three_3.setTypeface(xdpfont);
		three_4.setTypeface(xdpfont);
		four_1.setTypeface(xdpfont);
		four_3.setTypeface(xdpfont);
		four_4.setTypeface(xdpfont);
		five_1.setTypeface(xdpfont);
		five_3.setTypeface(xdpfont);
		five_4.setTypeface(xdpfont);
		six_1.setTypeface(xdpfont);
		six_3.setTypeface(xdpfont);
		six_4.setTypeface(xdpfont);
		seven_1.setTypeface(xdpfont);
		seven_3.setTypeface(xdpfont);
		seven_4.setTypeface(xdpfont);
		eight_1.setTypeface(xdpfont);
		eight_3.setTypeface(xdpfont);
		eight_4.setTypeface(xdpfont);
		nine_1.setTypeface(xdpfont);
		nine_3.setTypeface(xdpfont);
		nine_4.setTypeface(xdpfont);
		swananta_odd.setTypeface(xdpfont);
		swananta_13.setTypeface(xdpfont);
		swananta_14.setTypeface(xdpfont);
		swananta_07.setTypeface(xdpfont);
		swananta_09.setTypeface(xdpfont);
		swananta_10.setTypeface(xdpfont);
		swananta_11.setTypeface(xdpfont);
		swananta_12.setTypeface(xdpfont);
		swananta_15.setTypeface(xdpfont);
		swananta_Nav.setTypeface(xdpfont);


		// Same icsdrik FontSize preference with default 7; here every view gets the same size,
		// none a unit smaller.
		int fontSize = requireContext().getApplicationContext()
				.getSharedPreferences("icsdrik", Context.MODE_PRIVATE)
				.getInt("FontSize",7);
		one_1.setTextSize(fontSize);
		one_3.setTextSize(fontSize);
		one_2.setTextSize(fontSize);
		one_0.setTextSize(fontSize);
		two_1.setTextSize(fontSize);
		two_2.setTextSize(fontSize);
		two_3.setTextSize(fontSize);
		two_4.setTextSize(fontSize);
		three_1.setTextSize(fontSize);
		three_2.setTextSize(fontSize);
		three_3.setTextSize(fontSize);
		three_4.setTextSize(fontSize);
		four_1.setTextSize(fontSize);
		four_2.setTextSize(fontSize);
		four_3.setTextSize(fontSize);
		four_4.setTextSize(fontSize);
		five_1.setTextSize(fontSize);
		five_2.setTextSize(fontSize);
		five_3.setTextSize(fontSize);
		five_4.setTextSize(fontSize);
		six_1.setTextSize(fontSize);
		six_2.setTextSize(fontSize);
		six_3.setTextSize(fontSize);
		six_4.setTextSize(fontSize);
		seven_1.setTextSize(fontSize);
		seven_2.setTextSize(fontSize);
		seven_3.setTextSize(fontSize);
		seven_4.setTextSize(fontSize);
		eight_2.setTextSize(fontSize);
		nine_1.setTextSize(fontSize);
		nine_2.setTextSize(fontSize);
		eight_1.setTextSize(fontSize);
		eight_3.setTextSize(fontSize);
		eight_4.setTextSize(fontSize);
		nine_3.setTextSize(fontSize);
		nine_4.setTextSize(fontSize);
		swananta_Nav.setTextSize(fontSize);
		swananta_10.setTextSize(fontSize);
		swananta_11.setTextSize(fontSize);
		swananta_12.setTextSize(fontSize);
		swananta_15.setTextSize(fontSize);
		swananta_09.setTextSize(fontSize);
		swananta_odd.setTextSize(fontSize);
		swananta_even.setTextSize(fontSize);
		swananta_13.setTextSize(fontSize);
		swananta_14.setTextSize(fontSize);
		swananta_07.setTextSize(fontSize);
		swananta_08.setTextSize(fontSize);

		// planets is indexed by i from 0 to 9, while asterism and asterism_lords are indexed by
		// the computed band, 0 to 26 for angles in [0, 360).
		String[] planets = getResources().getStringArray(
				R.array.planets);
		String[] sNakshthra = getResources().getStringArray(
				R.array.asterism);
		String[] sAdhibathi = getResources().getStringArray(
				R.array.asterism_lords);


		// Each case writes only its own row and reads no other row, so iteration order does not
		// change the result.
		for (int i = 0; i < 10; i++) {
			// i selects both the name from planets and the row. i = 0 fills the lagna row and i =
			// 9 fills the swananta row, so planets needs at least 10 entries.
			switch (i) {
				case 0:
					double dKanbath_value = kanbath;
					one_1.setText(planets[i]);
					one_2.setText(AngleFormatter.formatDegrees(dKanbath_value));
					// Band width 13.333334 is just over 360/27: an ascendant of 85.5 gives 6.41,
					// so the asterism text and the lord both come from index 6. Truncation toward
					// zero maps -5 to 0, but -13.4 gives -1 and throws.
					int nkanbath = (int) (dKanbath_value / 13.333334);
					one_3
							.setText(sNakshthra[nkanbath]
									+ "-" + AngleFormatter.formatPada(dKanbath_value));
					one_0.setText(sAdhibathi[nkanbath]);
					break;
				// Row two holds the sun; each later case moves one row down and reads the next
				// field: moon, mars, mercury, jupiter, venus, saturn, rahu.
				case 1:
					double dKanbath_value1 = chart.sun;
					two_1.setText(planets[i]);
					two_2.setText(AngleFormatter.formatDegrees(dKanbath_value1));
					int nmoonkanbath = (int) (dKanbath_value1 / 13.333334);
					two_3.setText(sNakshthra[nmoonkanbath] + "-"
							+ AngleFormatter.formatPada(dKanbath_value1));
					two_4.setText(sAdhibathi[nmoonkanbath]);
					break;
				case 2:
					double dKanbath_value2 = chart.moon;
					three_1.setText(planets[i]);
					three_2.setText(AngleFormatter.formatDegrees(dKanbath_value2));
					int nmarskanbath = (int) (dKanbath_value2 / 13.333334);
					three_3.setText(sNakshthra[nmarskanbath] + "-"
							+ AngleFormatter.formatPada(dKanbath_value2));
					three_4.setText(sAdhibathi[nmarskanbath]);
					break;
				case 3:
					double dKanbath_value3 = chart.mars;
					four_1.setText(planets[i]);
					four_2.setText(AngleFormatter.formatDegrees(dKanbath_value3));
					int njupiterkanbath = (int) (dKanbath_value3 / 13.333334);
					four_3.setText(sNakshthra[njupiterkanbath] + "-"
							+ AngleFormatter.formatPada(dKanbath_value3));
					four_4.setText(sAdhibathi[njupiterkanbath]);
					break;
				case 4:
					double dKanbath_value4 = chart.mercury;
					five_1.setText(planets[i]);
					five_2.setText(AngleFormatter.formatDegrees(dKanbath_value4));
					int nvenuskkanbath = (int) (dKanbath_value4 / 13.333334);
					five_3.setText(sNakshthra[nvenuskkanbath] + "-"
							+ AngleFormatter.formatPada(dKanbath_value4));
					five_4.setText(sAdhibathi[nvenuskkanbath]);
					break;
				case 5:
					double dKanbath_value5 = chart.jupiter;
					six_1.setText(planets[i]);
					six_2.setText(AngleFormatter.formatDegrees(dKanbath_value5));
					int nsaturnkanbath = (int) (dKanbath_value5 / 13.333334);
					six_3.setText(sNakshthra[nsaturnkanbath] + "-"
							+ AngleFormatter.formatPada(dKanbath_value5));
					six_4.setText(sAdhibathi[nsaturnkanbath]);
					break;
				case 6:
					double dKanbath_value6 = chart.venus;
					seven_1.setText(planets[i]);
					seven_2.setText(AngleFormatter.formatDegrees(dKanbath_value6));
					int nuranuskkanbath = (int) (dKanbath_value6 / 13.333334);
					seven_3.setText(sNakshthra[nuranuskkanbath] + "-"
							+ AngleFormatter.formatPada(dKanbath_value6));
					seven_4.setText(sAdhibathi[nuranuskkanbath]);
					break;
				case 7:
					double dKanbath_value7 = chart.saturn;
					eight_1.setText(planets[i]);
					eight_2.setText(AngleFormatter.formatDegrees(dKanbath_value7));
					int nhurschal = (int) (dKanbath_value7 / 13.333334);
					eight_3.setText(sNakshthra[nhurschal] + "-"
							+ AngleFormatter.formatPada(dKanbath_value7));
					eight_4.setText(sAdhibathi[nhurschal]);
					break;
				case 8:
					// A short planets, asterism or asterism_lords array throws
					// ArrayIndexOutOfBoundsException here instead of leaving the row blank.
					double dKanbath_value8 = chart.rahu;
					nine_1.setText(planets[i]);
					nine_2.setText(AngleFormatter.formatDegrees(dKanbath_value8));
					int nnebilkanbath = (int) (dKanbath_value8 / 13.333334);
					nine_3.setText(sNakshthra[nnebilkanbath] + "-"
							+ AngleFormatter.formatPada(dKanbath_value8));
					nine_4.setText(sAdhibathi[nnebilkanbath]);
					break;
				case 9:
					// The last body is written to the swananta views rather than a numbered row,
					// with planets[9] as its label.
					double dKanbath_value9 = chart.ketu;
					swananta_odd.setText(planets[i]);
					swananta_even.setText(AngleFormatter.formatDegrees(dKanbath_value9));
					int ubagrahakanbath = (int) (dKanbath_value9 / 13.333334);
					swananta_13
							.setText(sNakshthra[ubagrahakanbath]
									+ "-" + AngleFormatter.formatPada(dKanbath_value9));
					swananta_14.setText(sAdhibathi[ubagrahakanbath]);
					break;
			}
		}
		// Returns the tree with all ten rows filled; nothing here updates it later, so a new chart
		// needs the view created again.
		return v;
	}
}
