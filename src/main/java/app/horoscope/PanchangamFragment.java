/*
 * Builds the panchang detail screen from the chart shared through ChartHolder.current.
 * onCreateView inflates fragment2, binds the TextViews, fills fixed captions from the houses array
 * through getLabel, and applies a stored font size and an asset typeface. It then derives each
 * shown value from the chart: calendar fields from timeMillis, the asterism and yoga from the moon
 * and sun angles, a phase and a sign index from the moon's lead over the sun, and a symbol from
 * the moon's 30-degree sign. Text from chart.times and chart.hora is split on '/' across several
 * views.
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

import app.core.ActionDispatcher;
import v1.ChartHolder;

import java.util.Calendar;

/**
 * Fills the detail layout from the chart in ChartHolder.current. Angles read from the chart are
 * treated as degrees, and the array indexes below stay in range only for values in [0, 360).
 */
public class PanchangamFragment extends Fragment {

	/**
	 * This class assigns these views only in onCreateView, so they are null before the view
	 * exists.
	 */
	public TextView sign, Nakshatra, day, month, year, dateExtra, phase, yoga, aspect;
	public TextView latitude, longitude, fullDate, varam, date, symbol;
	public TextView one, second, third, fourth, fifth;
	public TextView description;
	public TextView horaFirst, horaSecond, horaThird;
	public TextView three, six, seven, eight, nine, ten, Sloka, Samvatsara, Maasa, Tithi;
	/**
	 * Holds the object ChartHolder.current pointed to at view creation; reassigning
	 * ChartHolder.current later does not update this field until onCreateView runs again.
	 */
	public PanchangData chart;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		View v = inflater.inflate(R.layout.fragment2, container, false);
		// ChartHolder.current must be set before this runs, since every later step dereferences it
		// without a null check.
		chart = ChartHolder.current;
		// Fields are paired with ids as written, not by matching names: Tithi binds R.id.Two and
		// Maasa binds R.id.two, so change the layout by id.
		Tithi = (TextView) v.findViewById(R.id.Two);
		Maasa = (TextView) v.findViewById(R.id.two);
		seven = (TextView) v.findViewById(R.id.eight);
		Samvatsara = (TextView) v.findViewById(R.id.one);
		six = (TextView) v.findViewById(R.id.seven);
		aspect = (TextView) v.findViewById(R.id.aspect);
		ten = (TextView) v.findViewById(R.id.five);
		nine = (TextView) v.findViewById(R.id.six);
		three = (TextView) v.findViewById(R.id.three);
		eight = (TextView) v.findViewById(R.id.nine);
		one = (TextView) v.findViewById(R.id.four);
		second = (TextView) v.findViewById(R.id.twentytwo);
		third = (TextView) v.findViewById(R.id.twentytwoSeven);
		fourth = (TextView) v.findViewById(R.id.twentytwoNine);
		fifth = (TextView) v.findViewById(R.id.panchang_day_label5);
		Sloka = (TextView) v.findViewById(R.id.twentytwoSix);
		sign = (TextView) v.findViewById(R.id.Sign);
		yoga = (TextView) v.findViewById(R.id.twentythree);
		Nakshatra = (TextView) v.findViewById(R.id.Nine);
		day = (TextView) v.findViewById(R.id.One);
		month = (TextView) v.findViewById(R.id.Eight);
		year = (TextView) v.findViewById(R.id.Zero);
		dateExtra = (TextView) v.findViewById(R.id.panchang_day_karana_end);
		phase = (TextView) v.findViewById(R.id.Eleven);
		longitude = (TextView) v.findViewById(R.id.Four);
		latitude = (TextView) v.findViewById(R.id.Three);
		date = (TextView) v.findViewById(R.id.date);
		fullDate = (TextView) v.findViewById(R.id.panchang_day_tamil_date);
		varam = (TextView) v.findViewById(R.id.Seven);
		horaFirst = (TextView) v.findViewById(R.id.panchang_day_hora1);
		horaSecond = (TextView) v.findViewById(R.id.panchang_day_hora2);
		horaThird = (TextView) v.findViewById(R.id.panchang_day_hora3);
		description = (TextView) v.findViewById(R.id.panchang_day_good);
		symbol = (TextView) v.findViewById(R.id.panchang_day_symbol);
		// Caption indexes used are 1 to 10 and 14 to 18, so the houses array needs at least 19
		// entries.
		one.setText(getLabel(1));
		three.setText(getLabel(3));
		Sloka.setText(getLabel(18));
		six.setText(getLabel(6));
		seven.setText(getLabel(7));
		Samvatsara.setText(getLabel(8));
		Maasa.setText(getLabel(9));
		Tithi.setText(getLabel(10));
		second.setText(getLabel(14));
		eight.setText(getLabel(2));
		nine.setText(getLabel(4));
		ten.setText(getLabel(5));
		third.setText(getLabel(15));
		fourth.setText(getLabel(16));
		fifth.setText(getLabel(17));
		// FontSize from the icsdrik preferences, 7 when unset; setTextSize(float) applies it in
		// scaled pixels.
		int fontSize = requireContext().getApplicationContext()
				.getSharedPreferences("icsdrik", Context.MODE_PRIVATE)
				.getInt("FontSize",7);
		one.setTextSize(fontSize);
		Sloka.setTextSize(fontSize);
		three.setTextSize(fontSize);
		six.setTextSize(fontSize);
		aspect.setTextSize(fontSize);
		seven.setTextSize(fontSize);
		eight.setTextSize(fontSize);
		nine.setTextSize(fontSize);
		ten.setTextSize(fontSize);
		varam.setTextSize(fontSize);
		yoga.setTextSize(fontSize);
		Samvatsara.setTextSize(fontSize);
		fullDate.setTextSize(fontSize);
		fifth.setTextSize(fontSize);
		Maasa.setTextSize(fontSize);
		Tithi.setTextSize(fontSize);
		Nakshatra.setTextSize(fontSize);
		// day, description and the three hora views are set one unit smaller, so the default 7
		// gives them 6.
		day.setTextSize(fontSize - 1);
		date.setTextSize(fontSize);
		sign.setTextSize(fontSize);
		latitude.setTextSize(fontSize);
		longitude.setTextSize(fontSize);
		phase.setTextSize(fontSize);
		second.setTextSize(fontSize);
		third.setTextSize(fontSize);
		fourth.setTextSize(fontSize);
		description.setTextSize(fontSize - 1);
		symbol.setTextSize(fontSize);
		horaFirst.setTextSize(fontSize - 1);
		horaThird.setTextSize(fontSize - 1);
		horaSecond.setTextSize(fontSize - 1);
		// Loaded on each view creation and given only to the listed views; date, latitude,
		// longitude, day, month, year, dateExtra, description and the hora views keep the default
		// face.
		Typeface xdpfont = Typeface.createFromAsset(requireContext().getAssets(),
				"fonts/DAWN-110.TTF");
		one.setTypeface(xdpfont);
		Sloka.setTypeface(xdpfont);
		three.setTypeface(xdpfont);
		six.setTypeface(xdpfont);
		nine.setTypeface(xdpfont);
		ten.setTypeface(xdpfont);
		aspect.setTypeface(xdpfont);
		seven.setTypeface(xdpfont);
		eight.setTypeface(xdpfont);
		Samvatsara.setTypeface(xdpfont);
		Maasa.setTypeface(xdpfont);
		Tithi.setTypeface(xdpfont);
		fifth.setTypeface(xdpfont);
		Nakshatra.setTypeface(xdpfont);
		varam.setTypeface(xdpfont);
		yoga.setTypeface(xdpfont);
		sign.setTypeface(xdpfont);
		fullDate.setTypeface(xdpfont);
		phase.setTypeface(xdpfont);
		second.setTypeface(xdpfont);
		third.setTypeface(xdpfont);
		fourth.setTypeface(xdpfont);
		symbol.setTypeface(xdpfont);

		Calendar ca=Calendar.getInstance();
		ca.setTimeInMillis(chart.timeMillis);
		// Calendar.MONTH is 0-based, so January (0) prints as 1.
		int monthOfYear = ca.get(Calendar.MONTH) + 1;
		date.setText(ca.get(Calendar.DAY_OF_MONTH) + "/" + monthOfYear + "/"
				+ ca.get(Calendar.YEAR));
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and is used directly as the index, so
		// weekdays needs at least 8 entries and index 0 is never read.
		varam.setText(getResources().getStringArray(R.array.weekdays)[ca
				.get(Calendar.DAY_OF_WEEK)]);
		String sDays[] = getResources().getStringArray(R.array.panchang_tamil_years);
		String months[] = getResources().getStringArray(R.array.months);
		// step and monthNumber in dayCalendar are taken as 1-based, hence the -1. A 0 would index -1
		// and throw.
		fullDate.setText(sDays[chart.dayCalendar.step - 1] + ", "
				+ months[chart.dayCalendar.monthNumber - 1] + "-" + chart.dayCalendar.dayOfMonth);

		// One ActionDispatcher is reused, and each setTimeInMillis2 replaces its time, so the
		// start text must be formatted before endTime is set.
		ActionDispatcher loc = new ActionDispatcher(18);
		loc.setTimeInMillis2(chart.startTime);
		latitude.setText(loc.formatTime(true));
		loc.setTimeInMillis2(chart.endTime);
		longitude.setText(loc.formatTime(true));
		double dSamva = chart.moon;
		// 13.333334 is just over 360/27, giving 27 bands: moon 100 gives 7.49 and index 7, and 360
		// still gives 26. The cast truncates toward zero, so angles between -13.33 and 0 also give
		// 0.
		int nSamva = (int) (dSamva / 13.333334);
		Nakshatra.setText(getResources().getStringArray(R.array.asterism)[nSamva]);
		// times's text must split into at least four parts on '/', otherwise the lookups below
		// throw ArrayIndexOutOfBoundsException.
		String[] sdtsh = chart.times.split("/");
		day.setText(sdtsh[0]);
		month.setText(sdtsh[1]);
		year.setText(sdtsh[2]);
		dateExtra.setText(sdtsh[3]);
		// Angle of the moon ahead of the sun, 12 degrees per phase
		double cangle = chart.moon - chart.sun;
		if (cangle < 0)
			cangle += 360;
		// The cast happens before the division, so the integer part is divided by 12: cangle 110
		// gives 9, plus 1 is w = 10; cangle 359.9 gives 29 + 1 = 30, which the next test wraps to
		// 0, keeping w in 0 to 29.
		int w = (int) (cangle) / 12 + 1;
		if (w >= 30)
			w = 0;

		String[] moons = getResources().getStringArray(R.array.moons);
		phase.setText(moons[w]);

		// A wrapped w of 0 (348 degrees and above, the new moon) falls in the second group below.
		String[] samvatsararam = getResources().getStringArray(R.array.aspects);

		// The fifteen waxing phases, 1 to 15 (the full moon), use the first entry, the rest the second
		if (w >= 1 && w <= 15)
			aspect.setText(samvatsararam[0]);
		else
			aspect.setText(samvatsararam[1]);

		// val ends up between 0 and 10, so rasis needs at least 11 entries.
		String[] rasis = getResources().getStringArray(R.array.signs);
		if (cangle < 0)
			cangle += 360;
		// 6-degree steps: seven entries repeat from 6 to 342 degrees, the rest are fixed
		int val;
		// Each band is (lower, upper]. From 6 to 342 degrees val equals (ceil(cangle / 6) - 2) mod
		// 7: cangle 100 lies in (96, 102], ceil gives 17, and 15 mod 7 is 1. Exactly 6 takes the
		// first branch and gives 10, and anything above 354 reaches the final else with 9.
		if (cangle <= 6)
			val = 10;
		else if (cangle > 6 && cangle <= 12)
			val = 0;
		else if (cangle > 12 && cangle <= 18)
			val = 1;
		else if (cangle > 18 && cangle <= 24)
			val = 2;
		else if (cangle > 24 && cangle <= 30)
			val = 3;
		else if (cangle > 30 && cangle <= 36)
			val = 4;
		else if (cangle > 36 && cangle <= 42)
			val = 5;
		else if (cangle > 42 && cangle <= 48)
			val = 6;
		else if (cangle > 48 && cangle <= 54)
			val = 0;
		else if (cangle > 54 && cangle <= 60)
			val = 1;
		else if (cangle > 60 && cangle <= 66)
			val = 2;
		else if (cangle > 66 && cangle <= 72)
			val = 3;
		else if (cangle > 72 && cangle <= 78)
			val = 4;
		else if (cangle > 78 && cangle <= 84)
			val = 5;
		else if (cangle > 84 && cangle <= 90)
			val = 6;
		else if (cangle > 90 && cangle <= 96)
			val = 0;
		else if (cangle > 96 && cangle <= 102)
			val = 1;
		else if (cangle > 102 && cangle <= 108)
			val = 2;
		else if (cangle > 108 && cangle <= 114)
			val = 3;
		else if (cangle > 114 && cangle <= 120)
			val = 4;
		else if (cangle > 120 && cangle <= 126)
			val = 5;
		else if (cangle > 126 && cangle <= 132)
			val = 6;
		else if (cangle > 132 && cangle <= 138)
			val = 0;
		else if (cangle > 138 && cangle <= 144)
			val = 1;
		else if (cangle > 144 && cangle <= 150)
			val = 2;
		else if (cangle > 150 && cangle <= 156)
			val = 3;
		else if (cangle > 156 && cangle <= 162)
			val = 4;
		else if (cangle > 162 && cangle <= 168)
			val = 5;
		else if (cangle > 168 && cangle <= 174)
			val = 6;
		else if (cangle > 174 && cangle <= 180)
			val = 0;
		else if (cangle > 180 && cangle <= 186)
			val = 1;
		else if (cangle > 186 && cangle <= 192)
			val = 2;
		else if (cangle > 192 && cangle <= 198)
			val = 3;
		else if (cangle > 198 && cangle <= 204)
			val = 4;
		else if (cangle > 204 && cangle <= 210)
			val = 5;
		else if (cangle > 210 && cangle <= 216)
			val = 6;
		else if (cangle > 216 && cangle <= 222)
			val = 0;
		else if (cangle > 222 && cangle <= 228)
			val = 1;
		else if (cangle > 228 && cangle <= 234)
			val = 2;
		else if (cangle > 234 && cangle <= 240)
			val = 3;
		else if (cangle > 240 && cangle <= 246)
			val = 4;
		else if (cangle > 246 && cangle <= 252)
			val = 5;
		else if (cangle > 252 && cangle <= 258)
			val = 6;
		else if (cangle > 258 && cangle <= 264)
			val = 0;
		else if (cangle > 264 && cangle <= 270)
			val = 1;
		else if (cangle > 270 && cangle <= 276)
			val = 2;
		else if (cangle > 276 && cangle <= 282)
			val = 3;
		else if (cangle > 282 && cangle <= 288)
			val = 4;
		else if (cangle > 288 && cangle <= 294)
			val = 5;
		else if (cangle > 294 && cangle <= 300)
			val = 6;
		else if (cangle > 300 && cangle <= 306)
			val = 0;
		else if (cangle > 306 && cangle <= 312)
			val = 1;
		else if (cangle > 312 && cangle <= 318)
			val = 2;
		else if (cangle > 318 && cangle <= 324)
			val = 3;
		else if (cangle > 324 && cangle <= 330)
			val = 4;
		else if (cangle > 330 && cangle <= 336)
			val = 5;
		else if (cangle > 336 && cangle <= 342)
			val = 6;
		else if (cangle > 342 && cangle <= 348)
			val = 7;
		else if (cangle > 348 && cangle <= 354)
			val = 8;
		else
			val = 9;
		sign.setText(rasis[val]);
		// For two angles each under 360 the sum is under 720, so one subtraction brings it below
		// 360: moon 200 plus sun 250 is 450, less 360 is 90, and 90 / 13.333334 = 6.75 gives yoga
		// index 6.
		double cangle1 = chart.moon + chart.sun;
		if (cangle1 >= 360)
			cangle1 -= 360;
		int nSamva1 = (int) (cangle1 / 13.333334);
		String[] samvatsara1 = getResources().getStringArray(R.array.panchang_yogas);
		yoga.setText(samvatsara1[nSamva1]);
		// chart.hora must split on '/' into at least three parts, one per hora view, or the
		// lookups throw ArrayIndexOutOfBoundsException.
		String hora1 = chart.hora.toString();
		String[] hora2 = hora1.split("/");
		horaFirst.setText(hora2[0].toString());
		horaSecond.setText(hora2[1].toString());
		horaThird.setText(hora2[2].toString());

		// Whole 30-degree signs covered by the moon
		double valuee = chart.moon;
		int corrections = 0;
		// Counts whole 30-degree steps by subtraction, as (int) (moon / 30) would for non-negative
		// angles; a negative moon leaves the count at 0.
		while (valuee >= 30) {
			corrections++;
			valuee -= 30;
		}

		// Offsets by 5 and wraps once: moon 100 gives 3 + 5 = 8, moon 250 gives 8 + 5 = 13,
		// wrapped to 1. Any moon under 360 stays within 0 to 11, so feng_shui needs 12 entries.
		corrections = corrections + 5;
		if (corrections >= 12) {
			corrections = corrections - 12;
		}
		String[] symbols = getResources().getStringArray(
				R.array.feng_shui);
		symbol.setText(symbols[corrections]);
		description.setText(chart.description);
		return v;
	}

	/**
	 * Fetches the whole houses array on every call and returns one entry; an index outside it
	 * throws.
	 */
	public final String getLabel(int index) {
		return getResources().getStringArray(R.array.houses)[index];
	}
}
