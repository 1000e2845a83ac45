/*
 * Fills a detail layout for the male chart in AppState. onCreateView binds the label and value
 * views and styles them with a font size from shared preferences and an asset typeface. It then
 * writes values derived from the chart's ascendant, moon longitude, birth time and dasha fields.
 * The last step walks the dasha sequence from dashaStart with ActionDispatcher date arithmetic to
 * find the main period and sub-period that contain the current time. It shows their animal_name
 * entries and end dates. AppState.maleChart must be set before the view is created.
 */
package app.horoscope;

import com.weltatia.drikmatchsubs.R;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.ActionDispatcher;
import astro.AngleFormatter;
import state.AppState;

import java.util.Calendar;

/**
 * Detail screen for AppState.maleChart: labels, the moon's sign and nakshatra, and the current
 * main period and sub-period with their end dates. Every field is filled in D from the chart as it
 * stands at that moment.
 */
public class MaleDetailFragment extends Fragment
{
    /**
     * The chart is read from AppState.maleChart on each onCreateView.
     */
    public PanchangData profile;
    public TextView labelOne,labelTwo,labelThree,labelFour,labelFive;
    public TextView labelSix,labelSeven,labelEight,labelNine,labelTen;
    public TextView elementView, nameView, dateView, signView, animalView, hourView,
            yearMonthDayView, ageView,nextBirthdayView,nextAnimalView;

    /**
     * Returns entry i of detail_list_label; the ten labels use entries 0 to 9, and the array is
     * reloaded on every call.
     */
    public final String getLabel(int i) {
        return getResources().getStringArray(R.array.detail_list_label)[i];
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        // The view is inflated without attaching, since the caller attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_detail3, container, false);
        profile=AppState.maleChart;
        elementView = (TextView) view.findViewById(R.id.ELEMENT_TEXTVIEW);
        signView = (TextView) view.findViewById(R.id.SIGN_TEXTVIEW);
        nameView = (TextView) view.findViewById(R.id.NAME_TEXTVIEW);
        dateView = (TextView) view.findViewById(R.id.DATE_TEXTVIEW);
        animalView = (TextView) view.findViewById(R.id.ANIMAL_TEXTVIEW);
        hourView = (TextView) view.findViewById(R.id.HOUR_TEXTVIEW);
        yearMonthDayView = (TextView) view.findViewById(R.id.YEARMONTHDAY_TEXTVIEW);
        ageView = (TextView) view.findViewById(R.id.AGE_TEXTVIEW);
        nextBirthdayView = (TextView) view.findViewById(R.id.NEXT_BIRTHDATE_TEXTVIEW);
        nextAnimalView = (TextView) view.findViewById(R.id.NEXT_ANIMAL_TEXTVIEW);



        labelOne= (TextView) view.findViewById(R.id.LABEL_ONE_TEXTVIEW);
        labelTwo = (TextView) view.findViewById(R.id.LABEL_TWO_TEXTVIEW);
        labelThree= (TextView) view.findViewById(R.id.LABEL_THREE_TEXTVIEW);
        labelFour= (TextView) view.findViewById(R.id.LABEL_FOUR_TEXTVIEW);
        labelFive= (TextView) view.findViewById(R.id.LABEL_FIVE_TEXTVIEW);
        labelSix= (TextView) view.findViewById(R.id.LABEL_SIX_TEXTVIEW);
        labelSeven = (TextView) view.findViewById(R.id.LABEL_SEVEN_TEXTVIEW);
        labelEight= (TextView) view.findViewById(R.id.LABEL_EIGHT_TEXTVIEW);
        labelNine= (TextView) view.findViewById(R.id.LABEL_NINE_TEXTVIEW);
        labelTen= (TextView) view.findViewById(R.id.LABEL_TEN_TEXTVIEW);

        labelOne.setText(getLabel(0));
        labelTwo.setText(getLabel(1));
        labelThree.setText(getLabel(2));
        labelFour.setText(getLabel(3));
        labelFive.setText(getLabel(4));
        labelSix.setText(getLabel(5));
        labelSeven.setText(getLabel(6));
        labelEight.setText(getLabel(7));
        labelNine.setText(getLabel(8));
        labelTen.setText(getLabel(9));

        // The text size in sp comes from the FontSize key of the "icsdrik" preferences, 7 when
        // unset, and is applied to all twenty views below.
        int fontSize= requireContext().getApplicationContext().getSharedPreferences("icsdrik", Context.MODE_PRIVATE).getInt("FontSize",7);

        labelOne.setTextSize(fontSize);
        labelTwo.setTextSize(fontSize);
        labelThree.setTextSize(fontSize);
        labelFour.setTextSize(fontSize);
        labelFive.setTextSize(fontSize);
        labelSix.setTextSize(fontSize);
        labelSeven.setTextSize(fontSize);
        labelEight.setTextSize(fontSize);
        labelNine.setTextSize(fontSize);
        labelTen.setTextSize(fontSize);

        elementView.setTextSize(fontSize);
        signView.setTextSize(fontSize);
        nameView.setTextSize(fontSize);
        dateView.setTextSize(fontSize);
        animalView.setTextSize(fontSize);
        hourView.setTextSize(fontSize);
        yearMonthDayView.setTextSize(fontSize);
        ageView.setTextSize(fontSize);
        nextBirthdayView.setTextSize(fontSize);
        nextAnimalView.setTextSize(fontSize);

        // The font is loaded from assets on every view creation; nameView, yearMonthDayView and
        // ageView are not given it and keep the layout's typeface.
        Typeface myFont = Typeface.createFromAsset(requireContext().getAssets(), "fonts/DAWN-110.TTF");

        labelOne.setTypeface(myFont);
        labelTwo.setTypeface(myFont);
        labelThree.setTypeface(myFont);
        labelFour.setTypeface(myFont);
        labelFive.setTypeface(myFont);
        labelSix.setTypeface(myFont);
        labelSeven.setTypeface(myFont);
        labelEight.setTypeface(myFont);
        labelNine.setTypeface(myFont);
        labelTen.setTypeface(myFont);

        elementView.setTypeface(myFont);
        signView.setTypeface(myFont);

        dateView.setTypeface(myFont);
        animalView.setTypeface(myFont);
        hourView.setTypeface(myFont);
        nextBirthdayView.setTypeface(myFont);
        nextAnimalView.setTypeface(myFont);

        nameView.setText(profile.name);
        // elementView shows the ascendant's sign; the moon's sign goes to signView further down.
        elementView.setText(getResources().getStringArray(R.array.Rasi_names)[AngleFormatter.signIndex(profile.ascendant)]);

        ActionDispatcher selectedDate = new ActionDispatcher(18);
        selectedDate.setTimeInMillis2(profile.birthTime);
        // Calendar.MONTH is zero-based, so one is added for display; DAY_OF_WEEK runs 1 to 7, so
        // weekdays needs at least eight entries and index 0 is never read.
        int monthNo = ((Calendar) selectedDate.target).get(Calendar.MONTH) + 1;
        dateView.setText(((Calendar) selectedDate.target).get(Calendar.DATE) + "/" + monthNo + "/" + ((Calendar) selectedDate.target).get(Calendar.YEAR) + " " +
                getResources().getStringArray(R.array.weekdays)[((Calendar) selectedDate.target).get(Calendar.DAY_OF_WEEK)]);
        // This uses the same nakshatra split as the compatibility table, floor(moon / 13.333334),
        // so 50 degrees gives index 3.
        int nakathiranNo =(int) (profile.moon / 13.333334);
        int animalNo = AngleFormatter.nakshatraLord(nakathiranNo);
        hourView.setText( getResources().getStringArray(R.array.nak_name)[nakathiranNo]+ " "+Integer.toString(AngleFormatter.pada(profile.moon)));
        signView.setText(getResources().getStringArray(R.array.Rasi_names)[AngleFormatter.signIndex(profile.moon)]);
        animalView.setText(getResources().getStringArray(R.array.animal_name)[animalNo]);
        // The dasha balance string is split on "/" into years, months and days; it must yield at
        // least three numeric parts, which are also parsed after trimming below.
        String[] ageString = AngleFormatter.toYearMonthDay(AngleFormatter.dashaBalance(profile.moon)).split("/");
        yearMonthDayView.setText(ageString[0].toString() + " y   * " + ageString[1].toString() + " m   * " + ageString[2].toString() + " d");
        ActionDispatcher addAges = new ActionDispatcher(18);
        addAges.setTimeInMillis2(profile.birthTime);
        addAges.addDays(Integer.valueOf(ageString[2].toString().trim()));
        addAges.addMonths(Integer.valueOf(ageString[1].toString().trim()));
        addAges.addYears(Integer.valueOf(ageString[0].toString().trim()));
        // The age text comes from selectedDate, which still holds the birth time.
        ageView.setText(selectedDate.ageText());

        // dashaSequence must split into at least nine "/"-separated numbers, read in order as the
        // main periods that start at dashaStart.
        String vimsuttvaAyul = profile.dashaSequence;
        long startingMillis = profile.dashaStart;
        // status turns true once a sub-period ending after now is found, which stops both loops.
        boolean status = false;
        Calendar today = Calendar.getInstance();
        ActionDispatcher nex = new ActionDispatcher(18);
        // The current time is captured before the loop because today is reused below to hold
        // period end dates.
        long todayMillis = today.getTimeInMillis();
        nex.setTimeInMillis2(startingMillis);
        String[] dashaAAA = vimsuttvaAyul.split("/");
        int planetNo = 0, planetNo2 = 0;
        // walk the main periods and their sub-periods until one ends after today
        for (int x = 0; x < 9; x++) {
            // nex carries a running end date: it starts at dashaStart and gains
            // periodYears(planetNo) whole years per main period. today is set to that end, so
            // after the loop it holds the end of the last main period examined.
            planetNo = app.util.NumberParser.toInt(dashaAAA[x]);
            long ad = nex.getTimeInMillis2();
            int ya = AngleFormatter.periodYears(planetNo);
            nex.addYears(ya);
            today.setTimeInMillis(nex.getTimeInMillis2());
            long durationMMM = AngleFormatter.periodLength(planetNo);
            // Only the main period that contains now is expanded: nex is rewound to its start and
            // its sub-periods are added in order; subPeriodSequence must split into at least nine
            // numbers.
            if (todayMillis < nex.getTimeInMillis2()) {
                nex.setTimeInMillis2(ad);
                String dashaBBB = AngleFormatter.subPeriodSequence(planetNo);
                String[] aa = dashaBBB.split("/");
                for (int y = 0; y < 9; y++) {
                    int subPlanetNo = app.util.NumberParser.toInt(aa[y]);
                    long dd = AngleFormatter.periodYears(subPlanetNo);
                    // A sub-period's length is periodLength(main) * periodYears(sub) / 120, split
                    // into 30-day months and leftover days, so 185 adds 6 months and 5 days;
                    // integer division drops fractions at each step.
                    long ks = ((durationMMM * dd) / 120);
                    int m = (int) (ks / 30);
                    int dy = (int) (ks % 30);
                    nex.addMonths(m);
                    nex.addDays(dy);
                    // The first sub-period that ends after now is the current one, and nex then
                    // holds its end date.
                    if (todayMillis < nex.getTimeInMillis2()) {
                        planetNo2 = subPlanetNo;
                        status = true;
                        break;
                    }

                }

            }
            if (status) break;
        }
        // today now holds the end of the current main period, or of the ninth one if none ends
        // after now; one is added to the zero-based month.
        int nextYear = today.get(Calendar.YEAR);
        int nextMonth = today.get(Calendar.MONTH) + 1;
        int nextDay = today.get(Calendar.DATE);
        if (nextMonth == 0) {
            nextYear--;
            nextMonth = 12;
        }
        // If no period ends after now, planetNo is the ninth main period and planetNo2 stays 0, so
        // animal_name entry 0 is shown for the sub-period.
        nextBirthdayView.setText(getResources().getStringArray(R.array.animal_name)[planetNo] + " >>" +
                nextDay + "/" + nextMonth + "/" + nextYear);
        // nex.formatDate() shows the end of the current sub-period found above, or the ninth main
        // period's end if none was found.
        nextAnimalView.setText(getResources().getStringArray(R.array.animal_name)[planetNo2]+ " >> "+ nex.formatDate());

        return view;
    }



}
