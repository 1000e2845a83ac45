/*
 * Builds a read-only detail screen for the female chart held in AppState. onCreateView inflates
 * the layout, looks up twenty TextViews, and applies a stored font size and an asset typeface. It
 * then writes the name, rashi, birth date, nakshatra with pada, its lord, the dasa balance, and
 * the dasa and sub-dasa running today. All text is computed once per view creation from
 * AngleFormatter helpers, with names taken from resource string arrays. The public view fields are
 * only set after onCreateView has run.
 */
package app.horoscope;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;

import astro.AngleFormatter;
import com.weltatia.drikmatchsubs.R;
import app.core.ActionDispatcher;
import app.util.NumberParser;
import state.AppState;

/**
 * Shows details for AppState.femaleChart, which is read each time the view is created.
 */
public class FemaleDetailFragment extends androidx.fragment.app.Fragment {

    /**
     * Reference captured in onCreateView. The texts are computed from it once, so a later
     * reassignment in AppState appears only when the view is recreated.
     */
    public PanchangData matchData;
    public TextView nameText;
    public TextView rashiText;
    public TextView amountText,dateText,yearText,nakshatraDetailText,monthText,dayText;
    public TextView startText,endText,weekdayLabel,tithiLabel,nakshatraLabel,yogaLabel,karanaLabel,sunriseLabel,moonriseLabel,sunsetLabel,moonsetLabel,rahukaalLabel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * The fragment must be attached, because requireContext and getResources throw when there is
     * no host.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_panchang_detail, container, false);
        // If femaleChart is null, reading name below throws NullPointerException.
        matchData = AppState.femaleChart;
        nameText = (TextView)view.findViewById(R.id.panchang_detail_name_text);
        rashiText = (TextView)view.findViewById(R.id.panchang_detail_rashi_text);
        amountText = (TextView)view.findViewById(R.id.panchang_detail_amount_text);
        dateText = (TextView)view.findViewById(R.id.panchang_detail_date_text);
        yearText = (TextView)view.findViewById(R.id.panchang_detail_year_text);
        nakshatraDetailText = (TextView)view.findViewById(R.id.panchang_detail_nakshatra_text);
        monthText = (TextView)view.findViewById(R.id.panchang_detail_month_text);
        dayText = (TextView)view.findViewById(R.id.panchang_detail_days_text);
        startText = (TextView)view.findViewById(R.id.panchang_detail_start_text);
        endText = (TextView)view.findViewById(R.id.panchang_detail_end_text);

        weekdayLabel = (TextView)view.findViewById(R.id.textViewWeekday);
        tithiLabel = (TextView)view.findViewById(R.id.textViewTithi);
        nakshatraLabel = (TextView)view.findViewById(R.id.textViewNakshatra);
        yogaLabel = (TextView)view.findViewById(R.id.textViewYog);
        karanaLabel = (TextView)view.findViewById(R.id.textViewKaran);
        sunriseLabel = (TextView)view.findViewById(R.id.textViewSunrise);
        moonriseLabel = (TextView)view.findViewById(R.id.textViewMoonrise);
        sunsetLabel = (TextView)view.findViewById(R.id.textViewSunset);
        moonsetLabel = (TextView)view.findViewById(R.id.textViewMoonset);
        rahukaalLabel = (TextView)view.findViewById(R.id.textViewRahukalam);

        // Indices 0 to 9 of ppanchangname fill the ten row labels in order, so that array needs at
        // least ten entries.
        weekdayLabel.setText(getLabel(0));
        tithiLabel.setText(getLabel(1));
        nakshatraLabel.setText(getLabel(2));
        yogaLabel.setText(getLabel(3));
        karanaLabel.setText(getLabel(4));
        sunriseLabel.setText(getLabel(5));
        moonriseLabel.setText(getLabel(6));

        sunsetLabel.setText(getLabel(7));
        moonsetLabel.setText(getLabel(8));
        rahukaalLabel.setText(getLabel(9));

        // The size comes from the FontSize key in the "icsdrik" preferences and is 7 when unset.
        // setTextSize reads it as scaled pixels, and all twenty views share it.
        int font = requireContext().getApplicationContext().getSharedPreferences("icsdrik", Context.MODE_PRIVATE).getInt("FontSize", 7);
        weekdayLabel.setTextSize(font);
        tithiLabel.setTextSize(font);
        nakshatraLabel.setTextSize(font);
        yogaLabel.setTextSize(font);
        karanaLabel.setTextSize(font);
        sunriseLabel.setTextSize(font);
        moonriseLabel.setTextSize(font);
        sunsetLabel.setTextSize(font);
        moonsetLabel.setTextSize(font);
        rahukaalLabel.setTextSize(font);
        nameText.setTextSize(font);
        rashiText.setTextSize(font);
        amountText.setTextSize(font);
        dateText.setTextSize(font);
        yearText.setTextSize(font);
        nakshatraDetailText.setTextSize(font);
        monthText.setTextSize(font);
        dayText.setTextSize(font);
        startText.setTextSize(font);
        endText.setTextSize(font);

        // The typeface is loaded from assets on every view creation. amountText, monthText and
        // dayText keep their default typeface.
        Typeface fontLabel = Typeface.createFromAsset(requireContext().getAssets(), "fonts/DAWN-110.TTF" );
        weekdayLabel.setTypeface(fontLabel);
        tithiLabel.setTypeface(fontLabel);
        nakshatraLabel.setTypeface(fontLabel);
        yogaLabel.setTypeface(fontLabel);
        karanaLabel.setTypeface(fontLabel);
        sunriseLabel.setTypeface(fontLabel);
        moonriseLabel.setTypeface(fontLabel);
        sunsetLabel.setTypeface(fontLabel);
        moonsetLabel.setTypeface(fontLabel);
        rahukaalLabel.setTypeface(fontLabel);
        nameText.setTypeface(fontLabel);
        rashiText.setTypeface(fontLabel);
        dateText.setTypeface(fontLabel);
        yearText.setTypeface(fontLabel);
        nakshatraDetailText.setTypeface(fontLabel);
        startText.setTypeface(fontLabel);
        endText.setTypeface(fontLabel);

        // amountText receives the chart's name, while nameText receives the ascendant's rashi,
        // picked from female_nakshatras_as_rashis by AngleFormatter.rashiIndex.
        amountText.setText(matchData.name);
        nameText.setText(getResources().getStringArray(R.array.female_nakshatras_as_rashis)[AngleFormatter.rashiIndex(matchData.ascendant)]);
        // A fresh ActionDispatcher built with 18 is set to birthTime, and its calendar field is
        // cast to Calendar to read the date parts.
        ActionDispatcher calLocal = new ActionDispatcher(18);
        calLocal.setTimeInMillis2(matchData.birthTime);
        int month = ((Calendar) calLocal.calendar).get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so a March birth reads 2 and is shown as 3.
        month = month + 1;
        // Prints day/month/year, then a weekday name taken from calendar_week. That array is
        // indexed by the raw DAY_OF_WEEK value, which runs from 1 for Sunday to 7 for Saturday.
        dateText.setText(
                String.valueOf(((Calendar) calLocal.calendar).get(Calendar.DATE))
                        + "/"
                        + String.valueOf(month)
                        + "/"
                        + String.valueOf(((Calendar) calLocal.calendar).get(Calendar.YEAR))
                        +" "
                        + getResources().getStringArray(R.array.calendar_week)[((Calendar) calLocal.calendar).get(Calendar.DAY_OF_WEEK)]
        );
        // 13.333334 is 360/27 degrees, the span of one nakshatra, so the cast floors the moon's
        // longitude to a nakshatra index. For example, a moon at 100 degrees gives 7.4999, which
        // becomes index 7.
        int nakshatra = (int) (matchData.moon / 13.333334);
        // The nakshatra lord index picks from planetsWithAshcendent.
        int lord = AngleFormatter.nakshatraLord(nakshatra);
        // The text is the nakshatra name followed by the pada number from
        // AngleFormatter.nakshatraPada.
        nakshatraDetailText.setText(getResources().getStringArray(R.array.nakshatras)[nakshatra]
                + " "
                + Integer.toString(AngleFormatter.nakshatraPada(matchData.moon))
        );
        rashiText.setText(getResources().getStringArray(R.array.female_nakshatras_as_rashis)[AngleFormatter.rashiIndex(matchData.moon)]);
        yearText.setText(getResources().getStringArray(R.array.planetsWithAshcendent)[lord]);
        // The balance string is split on "/", and parts 0, 1 and 2 are shown as years, months and
        // days. It therefore needs at least two slashes, or the indexing throws.
        String str = AngleFormatter.formatYearsMonthsDays(AngleFormatter.dasaBalance(matchData.moon));
        String str2 = "/";
        String[] parts = str.split(str2);
        monthText.setText(
                parts[0].toString()
                        + " y "
                        + "  * "
                        + parts[1].toString()
                        + " m "
                        + "  * "
                        + parts[2].toString()
                        + " d"
        );

        ActionDispatcher calLocal2 = new ActionDispatcher(18);
        calLocal2.setTimeInMillis2(matchData.birthTime);
        calLocal2.addDays(Integer.valueOf(parts[2].toString().trim()));
        calLocal2.addMonths(Integer.valueOf(parts[1].toString().trim()));
        calLocal2.addYears(Integer.valueOf(parts[0].toString().trim()));
        dayText.setText(calLocal.ageText());

        // dashaSequence is a slash-separated list of lord indices parsed by NumberParser. The walk
        // reads nine of them, so the list needs at least nine entries.
        String pranadasa = matchData.dashaSequence;
        long error_time = matchData.dashaStart;
        Calendar calendar = Calendar.getInstance();
        ActionDispatcher cal = new ActionDispatcher(18);
        long now = calendar.getTimeInMillis();
        cal.setTimeInMillis2(error_time);
        String str3 = "/";
        String[] dasaSeq = pranadasa.split(str3);
        int j1 = 0;

        // find the dasa and the sub-dasa running at the current time
        boolean found = false;
        int jj = 0;
        int j2 = 0;
        long oneDasa = 0;
        // Walks the dasas in order from dashaStart, advancing cal by each lord's dasaYears.
        // calendar is copied from cal after each advance, so it holds the end date of the dasa
        // being tested.
        while (j2 < 9) {
            j1 = NumberParser.parse(dasaSeq[j2]);
            long prev;
            prev = cal.getTimeInMillis2();
            cal.addYears(AngleFormatter.dasaYears(j1));
            calendar.setTimeInMillis(cal.getTimeInMillis2());
            oneDasa = AngleFormatter.dasaDays(j1);
            // The first dasa whose end lies after now is the running one. cal is rewound to that
            // dasa's start so the sub-dasa walk begins there.
            if (now < cal.getTimeInMillis2()) {
                cal.setTimeInMillis2(prev);
                String str4 = AngleFormatter.subDasaSequence(j1);
                String str5 = "/";
                String[] subdasaSeq = str4.split(str5);
                int j3 = 0;
                // The sub-dasa order comes from subDasaSequence(j1), also slash-separated and read
                // to nine entries. The first sub-dasa that ends after now sets jj and found, which
                // stops both loops.
                while (j3 < 9) {
                    int sub = NumberParser.parse(subdasaSeq[j3]);
                    // length of the sub-dasa in days
                    long oneSubdasa = AngleFormatter.dasaYears(sub) * oneDasa / 120L;
                    // The days are added as whole 30-day months plus the remainder, so 109 days
                    // becomes 3 months and 19 days. The real span depends on the calendar's month
                    // lengths.
                    cal.addMonths((int) (oneSubdasa / 30L));
                    cal.addDays((int) (oneSubdasa % 30L));
                    if (now < cal.getTimeInMillis2()) {
                        jj = sub;
                        found = true;
                        break;
                    }
                    j3++;
                }
            }
            // If no sub-dasa ends after now, found stays false and the outer loop moves on from
            // where cal stopped. After nine dasas with no match, j1 is the ninth lord and jj stays
            // 0.
            if (found) {
                break;
            }
            j2++;
        }
        // These values come from calendar, which holds the end date of the last dasa tested.
        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH) + 1;
        int startDay = calendar.get(Calendar.DATE);
        if (startMonth == 0) {
            startYear--;
            startMonth = 12;
        }
        // Shows the running dasa lord j1 with that end date.
        startText.setText(
                getResources().getStringArray(R.array.planetsWithAshcendent)[j1]
                        + " >>"
                        + startDay
                        + "/"
                        + startMonth
                        + "/"
                        + startYear);
        // cal holds the end of the matched sub-dasa, so this shows the sub-dasa lord jj with the
        // date it ends.
        endText.setText(
                getResources().getStringArray(R.array.planetsWithAshcendent)[jj]
                        + " >> "
                        + cal.formatDate()
        );
        return view;
    }

    /**
     * Fetches the whole ppanchangname array on every call and returns one entry. An index past the
     * end of the array throws ArrayIndexOutOfBoundsException.
     */
    public final String getLabel(int index) {
        return getResources().getStringArray(R.array.ppanchangname)[index] ;
    }


}
