/*
 * Takes a date and a place (name, latitude, longitude, zone and a DST text) and works out one
 * day's sky data, which it stores in a PanchangData object. onCreate binds the views, fills the
 * place fields from stored values and sets the date fields to today. onActivityResult refills the
 * place fields from a picked "city" string, and updateDateText shows the date that calculate later
 * parses back. calculate reads those texts and finds sunrise and sunset, sidereal planet and house
 * longitudes, and the times the rising sign changes. It then searches with shrinking time steps
 * for when four Moon-based divisions change. The static helpers do the time shifting, date keying,
 * 12-hour formatting and daytime slot splitting that calculate calls, and onCreate must run before
 * calculate because calculate reads the views onCreate binds.
 */
package com.weltatia.drikmatchsubs;

import app.util.NumberParser;

import app.core.ActionDispatcher;

import app.horoscope.Longitude;
import app.horoscope.InputActionListener;
import app.horoscope.PanchangData;
import app.horoscope.HouseCalculator;
import app.horoscope.SunTimeCalculator;
import app.horoscope.DayNameCalendar;
import app.horoscope.PlanetCalculator;
import app.horoscope.MatchDatePickerListener;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import text.StringBuilderUtil;

import androidx.appcompat.app.AppCompatActivity;

import java.io.PrintStream;
import java.util.Calendar;
import java.util.Date;

import astro.AngleFormatter;

import v1.ChartHolder;

public class PanchangInputActivity extends AppCompatActivity {
    /**
     * Result holder created in onCreate and filled by calculate; calculate reassigns times before
     * appending to it, so repeated calls don't pile up entries.
     */
    public PanchangData _panchangData;
    public EditText _dstEdit;
    public EditText _latEdit;
    public EditText _lonEdit;
    public EditText _tzEdit;
    public ChartHolder calcHelper;
    public Button calcButton;
    public TextView dateDisplay;
    public final MatchDatePickerListener dateListener = new MatchDatePickerListener(this, 2);
    public int day;
    public TextView labelDst;
    public TextView labelDate;
    public TextView labelZone;
    public TextView labelLat;
    public TextView labelLon;
    /**
     * Texts from the panchang_slot_labels array; calculate copies entries 0 to 10 of it into
     * PanchangData.planetLabels, so it must hold at least eleven.
     */
    public String[] labelTexts;
    public TextView labelPlace;
    /**
     * Text that calculate appends after a label when the matching planet slot is flagged reversed.
     */
    public String marker;
    /**
     * Month as Calendar keeps it, 0 for January; updateDateText adds one for display, and the date
     * picker receives it unchanged.
     */
    public int month;
    public Button saveButton;
    public TextView placeText;
    public int year;

    /**
     * Turns a decimal hour count into 12-hour clock text "h : mm AM" or "h : mm PM" by taking
     * whole hours and then whole minutes off a total minute count. For 13.5 the total is 810
     * minutes, 13 hours come off leaving 30, and 13 becomes PM and 1, giving "1 : 30 PM". For 0.5
     * the result is "0 : 30 AM", because hour 0 is kept as 0 rather than shown as 12.
     */
    public static String formatHoursMinutes(double hours) {
        // Any partial minute counts as a whole one, taken before the hours so that it carries into
        // the hour: 30.2 minutes give 31, and 20.99 hours give "9 : 00 PM".
        double remaining = Math.ceil(hours * 60.0d);
        String suffix = "AM";
        int h = 0;
        while (remaining >= 60.0d) {
            h++;
            remaining -= 60.0d;
        }
        int hour = h;
        // Hours 12 to 23 are PM, but only those above 12 drop by 12, so a quarter past noon reads
        // "12 : 15 PM".
        if (hour >= 12) {
            suffix = "PM";
            if (hour > 12) {
                hour -= 12;
            }
        }
        String hourStr = Integer.toString(hour);
        int minutes = 0;
        // Negative input skips both loops and gives "0 : 00 AM".
        while (remaining > 0.0d) {
            minutes++;
            remaining -= 1.0d;
        }
        // Minutes below 10 get a leading zero, so five minutes past 7 reads "7 : 05 AM".
        if (minutes < 10) {
            return hourStr + " : " + ("0" + Integer.toString(minutes)) + " " + suffix;
        }
        return hourStr + " : " + Integer.toString(minutes) + " " + suffix;
    }

    /**
     * Builds the key "day/month/year/hours/" that calculate splits on "/" to feed
     * AngleFormatter.julianDay. Only the first three parts are read there, and the time of day
     * comes from julianDayFraction instead. The switch turns Calendar's 0-based month into 1 to
     * 12, and values outside 0 to 11 become 1.
     */
    public static String toDateKey(Calendar time) {
        int day2 = time.get(Calendar.DAY_OF_MONTH);
        int month2 = time.get(Calendar.MONTH);
        int year2 = time.get(Calendar.YEAR);
        int hour = time.get(Calendar.HOUR);
        int minute = time.get(Calendar.MINUTE);
        int second = time.get(Calendar.SECOND);
        // Minutes and seconds become fractions of an hour: minute 30 and second 36 add 0.5 and
        // 0.01.
        double hours = ((double) hour) + (((double) minute) / 60.0d) + (((double) second) / 3600.0d);
        switch (month2) {
            case 0:
                month2 = 1;
                break;
            case 1:
                month2 = 2;
                break;
            case 2:
                month2 = 3;
                break;
            case 3:
                month2 = 4;
                break;
            case 4:
                month2 = 5;
                break;
            case 5:
                month2 = 6;
                break;
            case 6:
                month2 = 7;
                break;
            case 7:
                month2 = 8;
                break;
            case 8:
                month2 = 9;
                break;
            case 9:
                month2 = 10;
                break;
            case 10:
                month2 = 11;
                break;
            case 11:
                month2 = 12;
                break;
            default:
                month2 = 1;
                break;
        }
        // Calendar month 2 on day 5 yields a key starting "5/3/".
        return day2 + "/" + month2 + "/" + year2 + "/" + hours + "/";
    }

    /**
     * Returns a new Calendar moved by a possibly fractional or negative number of hours and leaves
     * the input as it was. The shift is done in epoch milliseconds and the cast drops any
     * fractional millisecond, so 5.5 hours move it by 19,800,000 ms.
     */
    public static Calendar addHours(Calendar time, double hours) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis((long) (hours * 3600000.0d + time.getTimeInMillis()));
        return cal;
    }

    /**
     * Works like addHours but in minutes: 30 minutes move the instant by 1,800,000 ms, and
     * negative values step back, which the search loops in calculate rely on.
     */
    public static Calendar addMinutes(Calendar time, double minutes) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis((long) (minutes * 60000.0d + time.getTimeInMillis()));
        return cal;
    }

    /**
     * Lists the daytime slots for the weekday of time as start and end clock times. Each weekday
     * has a fixed string of "start-end" pairs in decimal hours. The loop reads up to six pairs,
     * and every string holds at least six. Each bound becomes an offset added to muhuduthadi, the
     * sunrise instant in epoch milliseconds that calculate passes. The local hour and minute of
     * each shifted instant go through formatHoursMinutes, and the text is then compacted.
     */
    public static String formatDaySlots(Calendar time, long muhuduthadi) {
        String strResultTimes = "";
        String val;
        // DAY_OF_WEEK runs from 1 for Sunday through 7 for Saturday.
        switch (time.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                val = "7.5-10.0/14-16.5/21-23.99/0-0/0-0/0-0";
                break;
            case 2:
                val = "6-7/9-10.5/12-14/18-21/22-23/0-0/0-0";
                break;
            case 3:
                val = "10.5-12/12-13/16.5-18/19-20/22-24/0-0";
                break;
            case 4:
                val = "9-10/13.5-15/16-17/19-22/23-24/0-0";
                break;
            case 5:
                val = "9-10.5/13-13.5/16.50-18/18-19/20-21/0-0";
                break;
            case 6:
                val = "6-9/12-13.50/17-18/20-21/22.5-23/0-0";
                break;
            case 7:
                val = "7-7.50/10.5-12/12-13/17.30-18/18-19.5/21-22/0-0";
                break;
            default:
                val = "";
                break;
        }
        String[] vals = val.split("/");
        for (int i = 0; i <= 5; i++) {
            String[] muhuinterval = vals[i].split("-");
            // slot hours are given on a clock starting at 6, so they are shifted onto the sunrise time
            double startOffset = Double.valueOf(muhuinterval[0].toString().trim()) - 6.0d;
            // A pair whose start or end lies below 6 ends the list, so the "0-0" entries stop it:
            // Sunday's string yields three slots and Monday's yields five.
            if (startOffset < 0.0d) {
                break;
            }
            double endOffset = Double.valueOf(muhuinterval[1].toString().trim()) - 6.0d;
            if (endOffset < 0.0d) {
                break;
            }
            Calendar calFrom = Calendar.getInstance();
            // Example: the pair 7.5-10.0 with sunrise at 06:10 gives offsets of 1.5 and 4.0 hours,
            // so the slot runs from 07:40 to 10:10 local time.
            calFrom.setTimeInMillis((long) (startOffset * 3600.0d * 1000.0d + muhuduthadi));
            String str = strResultTimes + " " + formatHoursMinutes((((double) calFrom.get(Calendar.MINUTE)) / 60.0d) + ((double) calFrom.get(Calendar.HOUR_OF_DAY)));
            Calendar calTo = Calendar.getInstance();
            calTo.setTimeInMillis((long) (endOffset * 3600.0d * 1000.0d + muhuduthadi));
            strResultTimes = StringBuilderUtil.concat(str + "- " + formatHoursMinutes((((double) calTo.get(Calendar.MINUTE)) / 60.0d) + ((double) calTo.get(Calendar.HOUR_OF_DAY))), "   ");
        }
        // The separators between slots become ", ", " : " becomes ":", and " AM" or " PM" shrink
        // to "A" or "P", so "7 : 40 AM- 10 : 10 AM" ends as "7:40A- 10:10A".
        String strResultTimes2 = strResultTimes.trim().replace("   ", ", ").trim();
        String strResultTimes3 = strResultTimes2.trim().replace(" : ", ":").trim();
        return strResultTimes3.trim().replace(" AM", "A").trim().replace(" PM", "P");
    }

    /**
     * Returns three daytime periods joined by "/". The span from startTime to endTime, which
     * calculate passes as the sunrise and sunset milliseconds, is cut into eighths. For each
     * period a weekday table gives an eighth number k, and the period runs from boundary k-1 to
     * boundary k. Each boundary's local hour and minute go through formatHoursMinutes, and the two
     * texts are passed with " - " to NumberParser.concat. The three tables are the three switches
     * on dayOfWeek, read in order.
     */
    public static String formatMuhurtaSlots(Calendar time, long startTime, long endTime) {
        int dayOfWeek = time.get(Calendar.DAY_OF_WEEK);
        int intTemp;
        switch (dayOfWeek) {
            case 1:
                intTemp = 8;
                break;
            case 2:
                intTemp = 2;
                break;
            case 3:
                intTemp = 7;
                break;
            case 4:
                intTemp = 5;
                break;
            case 5:
                intTemp = 6;
                break;
            case 6:
                intTemp = 4;
                break;
            case 7:
                intTemp = 3;
                break;
            default:
                intTemp = 0;
                break;
        }
        // the daytime span is split into eight equal parts
        long totalMuhu = endTime - startTime;
        Calendar calS = Calendar.getInstance();
        // Multiplying before dividing keeps millisecond precision in the long arithmetic. Example:
        // sunrise at 06:00 and sunset at 18:00 give a 12-hour span, so each eighth is 1.5 hours,
        // and Sunday's k of 8 puts this boundary at sunset, 18:00.
        calS.setTimeInMillis(intTemp * totalMuhu / 8L + startTime);
        calS.get(Calendar.DAY_OF_MONTH);
        calS.get(Calendar.MONTH);
        calS.get(Calendar.YEAR);
        double hour = calS.get(Calendar.HOUR_OF_DAY);
        String str = formatHoursMinutes(((double) calS.get(Calendar.MINUTE)) / 60.0d + hour);
        // The period starts one eighth earlier; for Sunday that is boundary 7, which is 16:30 in
        // the example.
        int intTemp2 = intTemp - 1;
        Calendar calE = Calendar.getInstance();
        calE.setTimeInMillis(intTemp2 * totalMuhu / 8L + startTime);
        calE.get(Calendar.DAY_OF_MONTH);
        calE.get(Calendar.MONTH);
        calE.get(Calendar.YEAR);
        double hour2 = calE.get(Calendar.HOUR_OF_DAY);
        double minute2 = calE.get(Calendar.MINUTE);
        // The first period text takes the earlier boundary's time first and the later one's time
        // second.
        String strMetrics1 = NumberParser.concat(new StringBuilder().append(formatHoursMinutes(minute2 / 60.0d + hour2)), " - ", str);
        int intTemp3 = intTemp2;
        // Second table: Sunday's k of 5 gives boundaries 4 and 5, which are 12:00 to 13:30 in the
        // example.
        switch (dayOfWeek) {
            case 1:
                intTemp3 = 5;
                break;
            case 2:
                intTemp3 = 4;
                break;
            case 3:
                intTemp3 = 3;
                break;
            case 4:
                intTemp3 = 2;
                break;
            case 5:
                intTemp3 = 1;
                break;
            case 6:
                intTemp3 = 7;
                break;
            case 7:
                intTemp3 = 6;
                break;
            default:
                break;
        }
        Calendar calS2 = Calendar.getInstance();
        calS2.setTimeInMillis(intTemp3 * totalMuhu / 8L + startTime);
        calS2.get(Calendar.DAY_OF_MONTH);
        calS2.get(Calendar.MONTH);
        calS2.get(Calendar.YEAR);
        double hour3 = calS2.get(Calendar.HOUR_OF_DAY);
        String str2 = formatHoursMinutes(((double) calS2.get(Calendar.MINUTE)) / 60.0d + hour3);
        int intTemp4 = intTemp3 - 1;
        Calendar calS3 = Calendar.getInstance();
        calS3.setTimeInMillis(intTemp4 * totalMuhu / 8L + startTime);
        calS3.get(Calendar.DAY_OF_MONTH);
        calS3.get(Calendar.MONTH);
        calS3.get(Calendar.YEAR);
        double hour5 = calS3.get(Calendar.HOUR_OF_DAY);
        double minute5 = calS3.get(Calendar.MINUTE);
        String strMetrics2 = NumberParser.concat(new StringBuilder().append(formatHoursMinutes(minute5 / 60.0d + hour5)), " - ", str2);
        int intTemp5 = intTemp4;
        // Third table: Sunday's k of 7 gives boundaries 6 and 7, which are 15:00 to 16:30 in the
        // example.
        switch (dayOfWeek) {
            case 1:
                intTemp5 = 7;
                break;
            case 2:
                intTemp5 = 6;
                break;
            case 3:
                intTemp5 = 5;
                break;
            case 4:
                intTemp5 = 4;
                break;
            case 5:
                intTemp5 = 3;
                break;
            case 6:
                intTemp5 = 2;
                break;
            case 7:
                intTemp5 = 1;
                break;
            default:
                break;
        }
        Calendar calS4 = Calendar.getInstance();
        calS4.setTimeInMillis(intTemp5 * totalMuhu / 8L + startTime);
        calS4.get(Calendar.DAY_OF_MONTH);
        calS4.get(Calendar.MONTH);
        calS4.get(Calendar.YEAR);
        double hour6 = calS4.get(Calendar.HOUR_OF_DAY);
        String str3 = formatHoursMinutes(((double) calS4.get(Calendar.MINUTE)) / 60.0d + hour6);
        Calendar calS5 = Calendar.getInstance();
        calS5.setTimeInMillis(totalMuhu * (intTemp5 - 1) / 8L + startTime);
        calS5.get(Calendar.DAY_OF_MONTH);
        calS5.get(Calendar.MONTH);
        calS5.get(Calendar.YEAR);
        double hour8 = calS5.get(Calendar.HOUR_OF_DAY);
        double minute8 = calS5.get(Calendar.MINUTE);
        // The three periods are joined with "/" in table order.
        return strMetrics1 + "/" + strMetrics2 + "/" + NumberParser.concat(new StringBuilder().append(formatHoursMinutes(minute8 / 60.0d + hour8)), " - ", str3);
    }

    /**
     * Returns the hours elapsed since midnight of bTime's date, counted in whole seconds with 1.1
     * seconds added. Example: 06:30:00 gives 23,400 seconds plus 1.1, about 6.5003 hours. The
     * search loops in calculate pass this value to AngleFormatter.julianDay as the time of day.
     */
    public static double julianDayFraction(Calendar bTime) {
        Calendar bTime2 = Calendar.getInstance();
        // Same year, month and day at 00:00:00, set in the default time zone that bTime's own
        // fields come from.
        bTime2.set(bTime.get(Calendar.YEAR), bTime.get(Calendar.MONTH), bTime.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        long diff = bTime.getTimeInMillis() - bTime2.getTimeInMillis();
        double diffsecs = ((double) (diff / 1000)) + 1.1d;
        return (diffsecs / 60.0d) / 60.0d;
    }

    /**
     * Picks one entry of the panchang_input_labels array; an index past its end throws
     * ArrayIndexOutOfBoundsException.
     */
    public final String getLabel(int labelIndex) {
        return getResources().getStringArray(R.array.panchang_input_labels)[labelIndex];
    }

    /**
     * Maps an angle in degrees to an index from 0 to 10, after adding 360 once to a negative
     * angle. An angle up to 6 gives 10. From just above 6 up to 342 the angle falls into 6-degree
     * bands that cycle through 0 to 6, one full cycle per 42 degrees. (342, 348] gives 7, (348,
     * 354] gives 8, and anything above 354 gives 9. Example: 100 lies in (96, 102], band 15
     * counting from 0, and 15 mod 7 is 1, so the result is 1. calculate feeds it the
     * Moon-minus-Sun angle.
     */
    public static int getSegmentIndex(double longitude) {
        if (longitude < 0.0d) {
            longitude += 360.0d;
        }
        if (longitude <= 6.0d) {
            return 10;
        }
        // Each index from 0 to 6 owns eight bands spaced 42 degrees apart; for index 0 these run
        // from (6, 12] up to (300, 306].
        if ((longitude > 6.0d && longitude <= 12.0d) || ((longitude > 48.0d && longitude <= 54.0d) || ((longitude > 90.0d && longitude <= 96.0d) || ((longitude > 132.0d && longitude <= 138.0d) || ((longitude > 174.0d && longitude <= 180.0d) || ((longitude > 216.0d && longitude <= 222.0d) || ((longitude > 258.0d && longitude <= 264.0d) || (longitude > 300.0d && longitude <= 306.0d)))))))) {
            return 0;
        }
        if ((longitude > 12.0d && longitude <= 18.0d) || ((longitude > 54.0d && longitude <= 60.0d) || ((longitude > 96.0d && longitude <= 102.0d) || ((longitude > 138.0d && longitude <= 144.0d) || ((longitude > 180.0d && longitude <= 186.0d) || ((longitude > 222.0d && longitude <= 228.0d) || ((longitude > 264.0d && longitude <= 270.0d) || (longitude > 306.0d && longitude <= 312.0d)))))))) {
            return 1;
        }
        if ((longitude > 18.0d && longitude <= 24.0d) || ((longitude > 60.0d && longitude <= 66.0d) || ((longitude > 102.0d && longitude <= 108.0d) || ((longitude > 144.0d && longitude <= 150.0d) || ((longitude > 186.0d && longitude <= 192.0d) || ((longitude > 228.0d && longitude <= 234.0d) || ((longitude > 270.0d && longitude <= 276.0d) || (longitude > 312.0d && longitude <= 318.0d)))))))) {
            return 2;
        }
        if ((longitude > 24.0d && longitude <= 30.0d) || ((longitude > 66.0d && longitude <= 72.0d) || ((longitude > 108.0d && longitude <= 114.0d) || ((longitude > 150.0d && longitude <= 156.0d) || ((longitude > 192.0d && longitude <= 198.0d) || ((longitude > 234.0d && longitude <= 240.0d) || ((longitude > 276.0d && longitude <= 282.0d) || (longitude > 318.0d && longitude <= 324.0d)))))))) {
            return 3;
        }
        if ((longitude > 30.0d && longitude <= 36.0d) || ((longitude > 72.0d && longitude <= 78.0d) || ((longitude > 114.0d && longitude <= 120.0d) || ((longitude > 156.0d && longitude <= 162.0d) || ((longitude > 198.0d && longitude <= 204.0d) || ((longitude > 240.0d && longitude <= 246.0d) || ((longitude > 282.0d && longitude <= 288.0d) || (longitude > 324.0d && longitude <= 330.0d)))))))) {
            return 4;
        }
        if ((longitude > 36.0d && longitude <= 42.0d) || ((longitude > 78.0d && longitude <= 84.0d) || ((longitude > 120.0d && longitude <= 126.0d) || ((longitude > 162.0d && longitude <= 168.0d) || ((longitude > 204.0d && longitude <= 210.0d) || ((longitude > 246.0d && longitude <= 252.0d) || ((longitude > 288.0d && longitude <= 294.0d) || (longitude > 330.0d && longitude <= 336.0d)))))))) {
            return 5;
        }
        if ((longitude > 42.0d && longitude <= 48.0d) || ((longitude > 84.0d && longitude <= 90.0d) || ((longitude > 126.0d && longitude <= 132.0d) || ((longitude > 168.0d && longitude <= 174.0d) || ((longitude > 210.0d && longitude <= 216.0d) || ((longitude > 252.0d && longitude <= 258.0d) || ((longitude > 294.0d && longitude <= 300.0d) || (longitude > 336.0d && longitude <= 342.0d)))))))) {
            return 6;
        }
        // Past 342 there is no further full cycle, so the last three bands get their own indexes.
        if (longitude > 342.0d && longitude <= 348.0d) {
            return 7;
        }
        if (longitude > 348.0d && longitude <= 354.0d) {
            return 8;
        }
        return 9;
    }

    /**
     * Reads a boolean from the "MatchPref" preferences, where an absent key counts as false; when
     * it is false, calculate replaces the chosen year.
     */
    public final boolean isRegistered() {
        return getApplicationContext().getSharedPreferences("MatchPref", 0).getBoolean("drikmatch_1m", false);
    }

    /**
     * Only RESULT_OK is handled. The "city" extra is split on ":" into place, latitude,
     * longitude and zone, so it needs at least four parts. Values of three characters or fewer are
     * ignored. Each accepted pick resets the DST field to "0.0.E".
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data.hasExtra("city")) {
            String facts = data.getStringExtra("city");
            if (facts.length() > 3) {
                String[] vals = facts.split(":");
                this.placeText.setText(vals[0]);
                this._latEdit.setText(vals[1]);
                this._lonEdit.setText(vals[2]);
                this._tzEdit.setText(vals[3]);
                this._dstEdit.setText("0.0.E");
            }
        }
    }

    /**
     * Inflates the layout, binds every view field, fills the place fields from ChartHolder's
     * stored values, labels and styles the views, and sets the date fields to today.
     * updateDateText and calculate read these fields, so this must finish before either runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panchang_input);
        this.labelTexts = getResources().getStringArray(R.array.panchang_slot_labels);
        this.marker = getResources().getString(R.string.panchang_retro_marker);
        this.dateDisplay = (TextView) findViewById(R.id.panchang_date_text);
        this.placeText = (TextView) findViewById(R.id.panchang_place_text);
        this._latEdit = (EditText) findViewById(R.id.panchang_lat_edit);
        this._lonEdit = (EditText) findViewById(R.id.panchang_lon_edit);
        this._tzEdit = (EditText) findViewById(R.id.panchang_zone_edit);
        this._dstEdit = (EditText) findViewById(R.id.panchang_dst_edit);
        String mainPlace = ChartHolder.getStoredValue(getApplicationContext(), "Place");
        // Stored values are used only when the stored place is non-blank; otherwise the fields
        // keep the layout's own text.
        if (mainPlace.trim().length() != 0) {
            this.placeText.setText(mainPlace);
            this._latEdit.setText(ChartHolder.getStoredValue(getApplicationContext(), "Lati"));
            this._lonEdit.setText(ChartHolder.getStoredValue(getApplicationContext(), "Longi"));
            this._tzEdit.setText(ChartHolder.getStoredValue(getApplicationContext(), "std"));
            this._dstEdit.setText(ChartHolder.getStoredValue(getApplicationContext(), "dst"));
        }
        this.calcButton = (Button) findViewById(R.id.panchang_calc_button);
        this.saveButton = (Button) findViewById(R.id.panchang_save_button);
        this.calcHelper = new ChartHolder(10);
        this._panchangData = new PanchangData();
        this.labelDate = (TextView) findViewById(R.id.panchang_date_label);
        this.labelPlace = (TextView) findViewById(R.id.panchang_place_label);
        this.labelLat = (TextView) findViewById(R.id.panchang_lat_label);
        this.labelLon = (TextView) findViewById(R.id.panchang_lon_label);
        this.labelZone = (TextView) findViewById(R.id.panchang_zone_label);
        this.labelDst = (TextView) findViewById(R.id.panchang_dst_label);
        // Uses label indexes 1, 3 to 7 and 9, so the array must hold at least ten entries.
        this.labelDate.setText(getLabel(1));
        this.labelPlace.setText(getLabel(3));
        this.labelLat.setText(getLabel(4));
        this.labelLon.setText(getLabel(5));
        this.labelZone.setText(getLabel(6));
        this.labelDst.setText(getLabel(7));
        this.calcButton.setText(getLabel(9));
        // The font is loaded from the app's assets, and a missing file makes createFromAsset
        // throw.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/DAWN-110.TTF");
        this.labelDate.setTypeface(face);
        this.labelPlace.setTypeface(face);
        this.labelLat.setTypeface(face);
        this.labelLon.setTypeface(face);
        this.labelZone.setTypeface(face);
        this.labelDst.setTypeface(face);
        this.calcButton.setTypeface(face);
        // Today's date seeds the fields with the month still 0-based; updateDateText writes them
        // out as the text that calculate parses back.
        Calendar cal = Calendar.getInstance();
        this.year = cal.get(Calendar.YEAR);
        this.month = cal.get(Calendar.MONTH);
        this.day = cal.get(Calendar.DAY_OF_MONTH);
        cal.get(Calendar.HOUR);
        cal.get(Calendar.MINUTE);
        this.calcButton.setEnabled(true);
        updateDateText();
        this.dateDisplay.setOnClickListener(new InputActionListener(this, 0));
        this.saveButton.setOnClickListener(new InputActionListener(this, 1));
        this.placeText.setOnClickListener(new InputActionListener(this, 2));
        this.calcButton.setOnClickListener(new InputActionListener(this, 3));
        this.placeText = (TextView) findViewById(R.id.panchang_place_text);
    }

    /**
     * Only id 0 yields a dialog: a date picker opened on the current year, month and day fields,
     * with dateListener as its callback. Any other id gives null.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                return new DatePickerDialog(this, this.dateListener, this.year, this.month, this.day);
            default:
                return null;
        }
    }

    /**
     * Writes "day/month/year " with the month turned into 1 to 12. calculate splits this text on
     * "/", so the order and separators here must match its parsing. The trailing space stays on
     * the year part that reaches NumberParser.parseInt.
     */
    public final void updateDateText() {
        this.dateDisplay.setText(new StringBuilder().append(this.day).append("/").append(this.month + 1).append("/").append(this.year).append(" "));
    }

    /**
     * Reads the shown date and the latitude, longitude and zone texts, then fills _panchangData
     * with planet and ascendant longitudes, rising-sign change times, end times of four divisions,
     * daytime periods and labels. The day's sunrise instant anchors every later step. Each place
     * text must have three dot-separated parts, degrees, minutes and direction; fewer parts make
     * the split arrays too short and the indexing throws.
     */
    public final void calculate() {
        // A stored FontSize below 12 is raised to 16 before anything else; so is a missing one,
        // since the default is 7.
        if (getApplicationContext().getApplicationContext().getSharedPreferences("icsdrik", MODE_PRIVATE).getInt("FontSize", 7) < 12) {
            SharedPreferences.Editor prefsEditor = getApplicationContext().getApplicationContext().getSharedPreferences("icsdrik", MODE_PRIVATE).edit();
            prefsEditor.putInt("FontSize", 16);
            prefsEditor.commit();
        }
        // Appending "/" and splitting yields day, month and year from the "d/m/yyyy " text, with
        // the month as 1 to 12 here.
        String DateStr = this.dateDisplay.getText().toString() + "/";
        this.dateDisplay.getText().toString();
        String[] vals2 = DateStr.split("/");
        int day2 = NumberParser.parseInt(vals2[0]);
        int month2 = NumberParser.parseInt(vals2[1]);
        int year2 = NumberParser.parseInt(vals2[2]);
        String dateText = this.dateDisplay.getText().toString();
        PrintStream out = System.out;
        out.println("DateStr=" + dateText);
        int monthIndex;
        // Converts the 1-based month to Calendar's 0-based one; month 2 and any value outside 1 to
        // 12 fall to the default, 1.
        switch (month2) {
            case 1:
                monthIndex = 0;
                break;
            case 3:
                monthIndex = 2;
                break;
            case 4:
                monthIndex = 3;
                break;
            case 5:
                monthIndex = 4;
                break;
            case 6:
                monthIndex = 5;
                break;
            case 7:
                monthIndex = 6;
                break;
            case 8:
                monthIndex = 7;
                break;
            case 9:
                monthIndex = 8;
                break;
            case 10:
                monthIndex = 9;
                break;
            case 11:
                monthIndex = 10;
                break;
            case 12:
                monthIndex = 11;
                break;
            default:
                monthIndex = 1;
                break;
        }
        // The base time is always 10:00:00, which parses into hour 10, minute 0 and second 0.
        String[] vals = "10:00:00:".split(":");
        double hourPart = NumberParser.parseDouble(vals[0]);
        double minutePart = NumberParser.parseDouble(vals[1]);
        double secondPart = NumberParser.parseDouble(vals[2]);
        Calendar cal = Calendar.getInstance();
        // cal.get(1) reads Calendar.YEAR, so CurrentYear is two less than the current year.
        int CurrentYear = cal.get(1) - 2;
        // Without the registration flag, the chosen year is replaced by CurrentYear and a toast is
        // shown.
        if (!isRegistered()) {
            Toast.makeText(this, "Un-Registered Version.Check YEAR. ", 0).show();
            year2 = CurrentYear;
        }
        new Date();
        out.println("Convertingto" + day2 + "/" + month2 + "/" + year2 + " 10:00:00:");
        out.println("Original=" + dateText);
        // birthDate is used only for the sunrise and sunset computation; later steps use cal and
        // the parsed day, month and year.
        Date birthDate = ActionDispatcher.parseDate(day2 + "/" + month2 + "/" + year2 + " 10:00:00:");
        // cal is set to 10:00 on the chosen date and is moved to sunrise further down.
        cal.set(year2, monthIndex, day2, (int) hourPart, (int) minutePart, (int) secondPart);
        out.println("Long BirthTime=" + cal.getTimeInMillis());
        // Zone text "5.30.E" becomes "5:30:E:" and splits into 5, 30 and E, so tzHours is 5.5; "W"
        // makes it negative.
        String[] valsTz = (this._tzEdit.getText().toString() + ".").replace(".", ":").split(":");
        double tzDegrees = NumberParser.parseDouble(valsTz[0]);
        double tzHours = Double.valueOf(valsTz[1].toString().trim()) / 60.0d + tzDegrees;
        if (valsTz[2].toString().trim().toUpperCase().equals("W")) {
            tzHours *= -1.0d;
        }
        // Latitude uses the same layout. The "0" prefix lets an empty part parse as 0, and ".0"
        // after the minutes makes "05" read as 5.0. "13.05.N" gives 13 + 5/60, about 13.083, and
        // "S" negates it.
        String[] latParts = (this._latEdit.getText().toString() + ".").replace(".", ":").split(":");
        double latDegrees = Double.valueOf("0" + latParts[0].toString().trim());
        double latitude = Double.valueOf("0" + latParts[1].toString().trim() + ".0") / 60.0d + latDegrees;
        if (latParts[2].toString().toUpperCase().trim().equals("S")) {
            latitude *= -1.0d;
        }
        // Longitude is parsed the same way and negated for "W" after the debug print.
        String[] lonParts = (this._lonEdit.getText().toString() + ".").replace(".", ":").split(":");
        double lonDegrees = Double.valueOf("0" + lonParts[0].toString().trim());
        double longitude = Double.valueOf("0" + lonParts[1].toString().trim() + ".0") / 60.0d + lonDegrees;
        out.println("Lati=" + latitude + " Longi=" + longitude);
        if (lonParts[2].toString().trim().toUpperCase().equals("W")) {
            longitude *= -1.0d;
        }
        // The zone is parsed a second time into timeZone, which feeds only the sunrise call;
        // tzHours serves the Julian day and local clock conversions below.
        String[] zoneParts = (this._tzEdit.getText().toString() + ".").replace(".", ":").split(":");
        double zoneDegrees = Double.valueOf("0" + zoneParts[0].toString().trim());
        double timeZone = Double.valueOf("0" + zoneParts[1].toString().trim() + ".0") / 60.0d + zoneDegrees;
        if (zoneParts[2].toString().trim().toUpperCase().equals("W")) {
            timeZone *= -1.0d;
        }
        out.println("TimeZone=" + timeZone);
        SunTimeCalculator sunTimeCalc = new SunTimeCalculator();
        new Date();
        // Latitude, longitude and zone are scaled by 3600 before being passed to
        // SunTimeCalculator. The two calls differ only in their last argument, and the sunrise and
        // sunset fields are read after both.
        double latSeconds = latitude * 3600.0d;
        double lonSeconds = longitude * 3600.0d;
        double zoneSeconds = timeZone * 3600.0d;
        sunTimeCalc.computeSunTime(birthDate, latSeconds, lonSeconds, zoneSeconds, 1);
        sunTimeCalc.computeSunTime(birthDate, latSeconds, lonSeconds, zoneSeconds, 2);
        long sunriseTime = sunTimeCalc.sunriseTime;
        long sunsetTime = sunTimeCalc.sunsetTime;
        // cal now holds the sunrise instant, and its local hour and minute set the time for the
        // first set of positions.
        cal.setTimeInMillis(sunriseTime);
        double hour = cal.get(Calendar.HOUR_OF_DAY);
        double min = cal.get(Calendar.MINUTE);
        // Slot 0 will hold the ascendant, slots 1 to 8 the bodies from planetIds, and slot 9 the
        // point opposite slot 8; the PanchangData fields at the end read them back in this order.
        Longitude[] planetLongitudes = new Longitude[11];
        Longitude[] houseLongitudes = new Longitude[12];
        PlanetCalculator planetCalc = new PlanetCalculator();
        // Julian day of sunrise in universal time, taken as local hours minus tzHours: a 06:12
        // sunrise in zone 5.5 gives 0.7 hours on the chosen date.
        double julianDay = AngleFormatter.julianDay(year2, month2, day2, secondPart / 3600.0d + (min / 60.0d + hour) - tzHours);
        double[] newcoor = new double[6];
        new String();
        new String();
        // Mode 1 is set before the ayanamsa is read. Every longitude from computePosition has this
        // ayanamsa subtracted and is then wrapped into 0 to 360.
        planetCalc.setMode(1);
        double ayanamsa = planetCalc.ayanamsa(julianDay);
        planetCalc.computePosition(julianDay, 1, newcoor);
        // Each id fills slot i2+1, and the final assignments read those slots as sun, moon, mars,
        // mercury, jupiter, venus, saturn and rahu.
        int[] planetIds = {0, 1, 4, 2, 5, 3, 6, 10};
        String str = "";
        for (int i2 = 0; i2 < 8; i2++) {
            planetCalc.computePosition(julianDay, planetIds[i2], newcoor);
            double longitude2 = newcoor[0] - ayanamsa;
            if (longitude2 < 0.0d) {
                longitude2 += 360.0d;
            }
            int houseNum = i2 + 1;
            planetLongitudes[houseNum] = new Longitude(houseNum, longitude2);
            System.out.println(i2 + " " + newcoor[0] + " " + newcoor[3]);
            // A negative newcoor[3] marks the slot reversed; loop indexes 2 to 6, which are slots
            // 3 to 7, also add that slot's name from panchang_planet_names.
            if (newcoor[3] < 0.0d) {
                planetLongitudes[houseNum].reversed = true;
                if (i2 > 1 && i2 < 7) {
                    str = StringBuilderUtil.builderOf(str, " ").append(getResources().getStringArray(R.array.panchang_planet_names)[houseNum]).toString();
                }
            }
        }
        str.trim().replace(" ", ",");
        // Slot 9 is slot 8 turned by 180 degrees: 100 gives 280, and 10 gives 190 after wrapping.
        double longitude3 = planetLongitudes[8].degrees - 180.0d;
        if (longitude3 < 0.0d) {
            longitude3 += 360.0d;
        }
        planetLongitudes[9] = new Longitude(9, longitude3);
        HouseCalculator houseCalc = new HouseCalculator();
        double[] armc = new double[14];
        double[] caspvt = new double[14];
        // House cusps come back in armc[1] to armc[12]. Each is made sidereal and stored at index
        // 0 to 11, and the first cusp becomes the ascendant in slot 0.
        houseCalc.computeHouses(julianDay, latitude, longitude, armc, caspvt);
        for (int i3 = 1; i3 <= 12; i3++) {
            double longitude4 = armc[i3] - ayanamsa;
            if (longitude4 < 0.0d) {
                longitude4 += 360.0d;
            }
            int houseNum2 = i3 - 1;
            houseLongitudes[houseNum2] = new Longitude(houseNum2, longitude4);
            System.out.println("House Number= " + i3 + " " + longitude4);
        }
        planetLongitudes[0] = new Longitude(0, houseLongitudes[0].degrees);
        // lHour starts at local midnight expressed in universal hours, and laggn is the rising
        // sign at that moment.
        double lHour = 0.0d - tzHours;
        houseCalc.computeHouses(AngleFormatter.julianDay(year2, month2, day2, lHour), latitude, longitude, armc, caspvt);
        double firstHousePostion0 = armc[1] - ayanamsa;
        int laggn = AngleFormatter.getSignIndex(firstHousePostion0 < 0.0d ? firstHousePostion0 + 360.0d : firstHousePostion0);
        System.out.println("TimeZone=" + tzHours + " " + timeZone);
        String strHoraDisplay = "";
        int i4 = 0;
        // find the times at which the rising sign changes, twelve times in a row
        while (i4 < 12) {
            // Each round jumps 2 hours 20 minutes ahead, steps back by 10 minutes while the sign
            // differs from laggn, then steps forward by 1 minute while it matches, landing on the
            // first minute of the next sign. Example: with laggn 3 and sign 4 at 02:20, the back
            // steps stop at 01:40 in sign 3 and the forward steps stop at 01:47, recording "4-1 :
            // 47 AM".
            lHour = lHour + 2.0d + 0.3333333333333333d;
            houseCalc.computeHouses(AngleFormatter.julianDay(year2, month2, day2, lHour), latitude, longitude, armc, caspvt);
            double firstHousePostion = armc[1] - ayanamsa;
            if (firstHousePostion < 0.0d) {
                firstHousePostion += 360.0d;
            }
            int lgn = AngleFormatter.getSignIndex(firstHousePostion);
            // If the jump passes more than one sign, stepping back continues until laggn is
            // reached again, so no sign change is skipped.
            while (lgn != laggn) {
                lHour -= 0.16666666666666666d;
                houseCalc.computeHouses(AngleFormatter.julianDay(year2, month2, day2, lHour), latitude, longitude, armc, caspvt);
                double firstHousePostion2 = armc[1] - ayanamsa;
                if (firstHousePostion2 < 0.0d) {
                    firstHousePostion2 += 360.0d;
                }
                lgn = AngleFormatter.getSignIndex(firstHousePostion2);
            }
            while (lgn == laggn) {
                lHour += 0.016666666666666666d;
                houseCalc.computeHouses(AngleFormatter.julianDay(year2, month2, day2, lHour), latitude, longitude, armc, caspvt);
                double firstHousePostion3 = armc[1] - ayanamsa;
                if (firstHousePostion3 < 0.0d) {
                    firstHousePostion3 += 360.0d;
                }
                lgn = AngleFormatter.getSignIndex(firstHousePostion3);
            }
            // Adding tzHours back turns the universal hour into local clock time. Each entry is
            // "sign-time", and the sign just found becomes the reference for the next round.
            double calcHoraTime = lHour + tzHours;
            strHoraDisplay = strHoraDisplay + "   " + lgn + "-" + formatHoursMinutes(calcHoraTime);
            System.out.println(NumberParser.startBuilder(" ", lgn, "-").append(formatHoursMinutes(calcHoraTime)).toString());
            i4++;
            laggn = lgn;
        }
        // The three-space separators become "L", so summary holds "sign-time" entries joined
        // by "L".
        String strHoraDisplay2 = strHoraDisplay.trim().replace("   ", "L");
        // The Moon slot's longitude is cut into 27 parts of about 13.333 degrees by repeated
        // subtraction: 100 degrees gives index 7 with 6.67 left over.
        double nakshatrasLongitude = planetLongitudes[2].degrees;
        int Nakshatras = 0;
        while (nakshatrasLongitude >= 13.3333334d) {
            Nakshatras++;
            nakshatrasLongitude -= 13.3333334d;
        }
        System.out.println("Time Taken for Calculation=" + formatHoursMinutes(min / 60.0d + hour));
        // step forward and back in shrinking increments to find when the nakshatra ends
        Calendar cCalNaks = addHours(cal, tzHours * -1.0d);
        int NewNakshatras2 = Nakshatras;
        // Trace: from 00:40, the 2-hour steps pass a change at 13:52 and stop at 14:40. One hour
        // back reaches 13:40 and 30 minutes forward reaches 14:10. The 5-minute steps back stop at
        // 13:50, and the 1-minute steps stop at 13:52, the first minute of the next nakshatra.
        while (NewNakshatras2 == Nakshatras) {
            System.out.println("2Hrs NaksLoop Start=" + NewNakshatras2 + "  & " + Nakshatras);
            cCalNaks = addHours(cCalNaks, 2.0d);
            String[] vals3 = toDateKey(cCalNaks).split("/");
            int dayN = Integer.valueOf(vals3[0]);
            int monthN = Integer.valueOf(vals3[1]);
            planetCalc.computePosition(AngleFormatter.julianDay(Integer.valueOf(vals3[2]), monthN, dayN, julianDayFraction(cCalNaks)), 1, newcoor);
            double moonLongitude = newcoor[0] - ayanamsa;
            if (moonLongitude < 0.0d) {
                moonLongitude += 360.0d;
            }
            NewNakshatras2 = 0;
            while (moonLongitude >= 13.3333334d) {
                NewNakshatras2++;
                moonLongitude -= 13.3333334d;
            }
        }
        while (NewNakshatras2 != Nakshatras) {
            System.out.println("1Hrs NaksLoop Start=" + NewNakshatras2 + "  & " + Nakshatras);
            cCalNaks = addHours(cCalNaks, -1.0d);
            String[] vals3 = toDateKey(cCalNaks).split("/");
            int dayN = Integer.valueOf(vals3[0]);
            int monthN = Integer.valueOf(vals3[1]);
            planetCalc.computePosition(AngleFormatter.julianDay(Integer.valueOf(vals3[2]), monthN, dayN, julianDayFraction(cCalNaks)), 1, newcoor);
            double moonLongitude = newcoor[0] - ayanamsa;
            if (moonLongitude < 0.0d) {
                moonLongitude += 360.0d;
            }
            NewNakshatras2 = 0;
            while (moonLongitude >= 13.3333334d) {
                NewNakshatras2++;
                moonLongitude -= 13.3333334d;
            }
        }
        while (NewNakshatras2 == Nakshatras) {
            System.out.println("30 NaksLoop Start=" + NewNakshatras2 + "  & " + Nakshatras);
            cCalNaks = addMinutes(cCalNaks, 30.0d);
            String[] vals3 = toDateKey(cCalNaks).split("/");
            int dayN = Integer.valueOf(vals3[0]);
            int monthN = Integer.valueOf(vals3[1]);
            planetCalc.computePosition(AngleFormatter.julianDay(Integer.valueOf(vals3[2]), monthN, dayN, julianDayFraction(cCalNaks)), 1, newcoor);
            double moonLongitude = newcoor[0] - ayanamsa;
            if (moonLongitude < 0.0d) {
                moonLongitude += 360.0d;
            }
            NewNakshatras2 = 0;
            while (moonLongitude >= 13.3333334d) {
                NewNakshatras2++;
                moonLongitude -= 13.3333334d;
            }
        }
        while (NewNakshatras2 != Nakshatras) {
            System.out.println("5 NaksLoop Start=" + NewNakshatras2 + "  & " + Nakshatras);
            cCalNaks = addMinutes(cCalNaks, -5.0d);
            String[] vals3 = toDateKey(cCalNaks).split("/");
            int dayN = Integer.valueOf(vals3[0]);
            int monthN = Integer.valueOf(vals3[1]);
            planetCalc.computePosition(AngleFormatter.julianDay(Integer.valueOf(vals3[2]), monthN, dayN, julianDayFraction(cCalNaks)), 1, newcoor);
            double moonLongitude = newcoor[0] - ayanamsa;
            if (moonLongitude < 0.0d) {
                moonLongitude += 360.0d;
            }
            NewNakshatras2 = 0;
            while (moonLongitude >= 13.3333334d) {
                NewNakshatras2++;
                moonLongitude -= 13.3333334d;
            }
        }
        while (NewNakshatras2 == Nakshatras) {
            System.out.println("1 NaksLoop Start=" + NewNakshatras2 + "  & " + Nakshatras);
            cCalNaks = addMinutes(cCalNaks, 1.0d);
            String[] vals3 = toDateKey(cCalNaks).split("/");
            int dayN = Integer.valueOf(vals3[0]);
            int monthN = Integer.valueOf(vals3[1]);
            planetCalc.computePosition(AngleFormatter.julianDay(Integer.valueOf(vals3[2]), monthN, dayN, julianDayFraction(cCalNaks)), 1, newcoor);
            double moonLongitude = newcoor[0] - ayanamsa;
            if (moonLongitude < 0.0d) {
                moonLongitude += 360.0d;
            }
            NewNakshatras2 = 0;
            while (moonLongitude >= 13.3333334d) {
                NewNakshatras2++;
                moonLongitude -= 13.3333334d;
            }
        }
        // One minute back gives the last minute still in the old index, and adding tzHours returns
        // to local clock time for display.
        Calendar nakshatraEnd = addHours(addMinutes(cCalNaks, -1.0d), tzHours);
        double h = nakshatraEnd.get(Calendar.HOUR_OF_DAY);
        double m = nakshatraEnd.get(Calendar.MINUTE);
        // times is reassigned here and then extended with the tithi, yoga and karana end times, so
        // it ends as four texts joined by "/".
        this._panchangData.times = formatHoursMinutes(m / 60.0d + h);
        double sunlong = planetLongitudes[1].degrees;
        double moonminussun = planetLongitudes[2].degrees - sunlong;
        if (moonminussun < 0.0d) {
            moonminussun += 360.0d;
        }
        // The Moon-minus-Sun angle in whole 12-degree steps, plus one, with 30 wrapped to 0: 100
        // degrees gives 8 and then 9, and 350 gives 29 and then 0. The loops below compute the
        // same value, so the comparison only detects a change of 12-degree step.
        int Thithi = ((int) moonminussun) / 12;
        int Thithi22 = Thithi + 1;
        if (Thithi22 >= 30) {
            Thithi22 = 0;
        }
        // same search for the end of the tithi
        Calendar cCalThithi = addHours(cal, tzHours * -1.0d);
        // Both Moon and Sun are recomputed at each probe, using the same shifted-Calendar time and
        // step sizes as the nakshatra search.
        int NewThithi22 = Thithi22;
        while (NewThithi22 == Thithi22) {
            System.out.println("2Hrs Loop Start Thithi2 & Thithi=" + NewThithi22 + " == " + Thithi22);
            cCalThithi = addHours(cCalThithi, 2.0d);
            String[] vals7 = toDateKey(cCalThithi).split("/");
            int dayT = Integer.valueOf(vals7[0]);
            int monthT = Integer.valueOf(vals7[1]);
            double julianDay7 = AngleFormatter.julianDay(Integer.valueOf(vals7[2]), monthT, dayT, julianDayFraction(cCalThithi));
            planetCalc.computePosition(julianDay7, 1, newcoor);
            double moonLong = newcoor[0] - ayanamsa;
            planetCalc.computePosition(julianDay7, 0, newcoor);
            double sunLong = newcoor[0] - ayanamsa;
            if (moonLong < 0.0d) {
                moonLong += 360.0d;
            }
            if (sunLong < 0.0d) {
                sunLong += 360.0d;
            }
            double moonminussun2 = moonLong - sunLong;
            if (moonminussun2 < 0.0d) {
                moonminussun2 += 360.0d;
            }
            NewThithi22 = ((int) moonminussun2) / 12 + 1;
            if (NewThithi22 >= 30) {
                NewThithi22 = 0;
            }
        }
        while (NewThithi22 != Thithi22) {
            System.out.println("1Hrs Loop Start Thithi2 & Thithi=" + NewThithi22 + " == " + Thithi22);
            cCalThithi = addHours(cCalThithi, -1.0d);
            String[] vals7 = toDateKey(cCalThithi).split("/");
            int dayT = Integer.valueOf(vals7[0]);
            int monthT = Integer.valueOf(vals7[1]);
            double julianDay7 = AngleFormatter.julianDay(Integer.valueOf(vals7[2]), monthT, dayT, julianDayFraction(cCalThithi));
            planetCalc.computePosition(julianDay7, 1, newcoor);
            double moonLong = newcoor[0] - ayanamsa;
            planetCalc.computePosition(julianDay7, 0, newcoor);
            double sunLong = newcoor[0] - ayanamsa;
            if (moonLong < 0.0d) {
                moonLong += 360.0d;
            }
            if (sunLong < 0.0d) {
                sunLong += 360.0d;
            }
            double moonminussun2 = moonLong - sunLong;
            if (moonminussun2 < 0.0d) {
                moonminussun2 += 360.0d;
            }
            NewThithi22 = ((int) moonminussun2) / 12 + 1;
            if (NewThithi22 >= 30) {
                NewThithi22 = 0;
            }
        }
        while (NewThithi22 == Thithi22) {
            System.out.println("30Min Loop Start Thithi2 & Thithi=" + NewThithi22 + " == " + Thithi22);
            cCalThithi = addMinutes(cCalThithi, 30.0d);
            String[] vals7 = toDateKey(cCalThithi).split("/");
            int dayT = Integer.valueOf(vals7[0]);
            int monthT = Integer.valueOf(vals7[1]);
            double julianDay7 = AngleFormatter.julianDay(Integer.valueOf(vals7[2]), monthT, dayT, julianDayFraction(cCalThithi));
            planetCalc.computePosition(julianDay7, 1, newcoor);
            double moonLong = newcoor[0] - ayanamsa;
            planetCalc.computePosition(julianDay7, 0, newcoor);
            double sunLong = newcoor[0] - ayanamsa;
            if (moonLong < 0.0d) {
                moonLong += 360.0d;
            }
            if (sunLong < 0.0d) {
                sunLong += 360.0d;
            }
            double moonminussun2 = moonLong - sunLong;
            if (moonminussun2 < 0.0d) {
                moonminussun2 += 360.0d;
            }
            NewThithi22 = ((int) moonminussun2) / 12 + 1;
            if (NewThithi22 >= 30) {
                NewThithi22 = 0;
            }
        }
        while (NewThithi22 != Thithi22) {
            System.out.println("5Min Loop Start Thithi2 & Thithi=" + NewThithi22 + " == " + Thithi22);
            cCalThithi = addMinutes(cCalThithi, -5.0d);
            String[] vals7 = toDateKey(cCalThithi).split("/");
            int dayT = Integer.valueOf(vals7[0]);
            int monthT = Integer.valueOf(vals7[1]);
            double julianDay7 = AngleFormatter.julianDay(Integer.valueOf(vals7[2]), monthT, dayT, julianDayFraction(cCalThithi));
            planetCalc.computePosition(julianDay7, 1, newcoor);
            double moonLong = newcoor[0] - ayanamsa;
            planetCalc.computePosition(julianDay7, 0, newcoor);
            double sunLong = newcoor[0] - ayanamsa;
            if (moonLong < 0.0d) {
                moonLong += 360.0d;
            }
            if (sunLong < 0.0d) {
                sunLong += 360.0d;
            }
            double moonminussun2 = moonLong - sunLong;
            if (moonminussun2 < 0.0d) {
                moonminussun2 += 360.0d;
            }
            NewThithi22 = ((int) moonminussun2) / 12 + 1;
            if (NewThithi22 >= 30) {
                NewThithi22 = 0;
            }
        }
        while (NewThithi22 == Thithi22) {
            System.out.println("1Min Loop Start Thithi2 & Thithi=" + NewThithi22 + " == " + Thithi22);
            cCalThithi = addMinutes(cCalThithi, 1.0d);
            String[] vals7 = toDateKey(cCalThithi).split("/");
            int dayT = Integer.valueOf(vals7[0]);
            int monthT = Integer.valueOf(vals7[1]);
            double julianDay7 = AngleFormatter.julianDay(Integer.valueOf(vals7[2]), monthT, dayT, julianDayFraction(cCalThithi));
            planetCalc.computePosition(julianDay7, 1, newcoor);
            double moonLong = newcoor[0] - ayanamsa;
            planetCalc.computePosition(julianDay7, 0, newcoor);
            double sunLong = newcoor[0] - ayanamsa;
            if (moonLong < 0.0d) {
                moonLong += 360.0d;
            }
            if (sunLong < 0.0d) {
                sunLong += 360.0d;
            }
            double moonminussun2 = moonLong - sunLong;
            if (moonminussun2 < 0.0d) {
                moonminussun2 += 360.0d;
            }
            NewThithi22 = ((int) moonminussun2) / 12 + 1;
            if (NewThithi22 >= 30) {
                NewThithi22 = 0;
            }
        }
        // As for the nakshatra, the stored time is one minute before the change, back in local
        // time.
        Calendar tithiEnd = addHours(addMinutes(cCalThithi, -1.0d), tzHours);
        double h2 = tithiEnd.get(Calendar.HOUR_OF_DAY);
        double m2 = tithiEnd.get(Calendar.MINUTE);
        this._panchangData.times += "/" + formatHoursMinutes(m2 / 60.0d + h2);
        // Sun plus Moon, brought below 360, is cut into parts of 13.333334 degrees: 300 plus 110
        // is 410, which reduces to 50 and gives index 3.
        double moonplussun = planetLongitudes[1].degrees + planetLongitudes[2].degrees;
        int Yogam2 = (int) ((moonplussun >= 360.0d ? moonplussun - 360.0d : moonplussun) / 13.333334d);
        // same search for the end of the yoga
        Calendar cCalYoga = addHours(cal, tzHours * -1.0d);
        // Found with the same 2-hour, 1-hour, 30-minute, 5-minute and 1-minute steps as above,
        // tracking the sum instead of the difference.
        int NewYogam2 = Yogam2;
        while (NewYogam2 == Yogam2) {
            cCalYoga = addHours(cCalYoga, 2.0d);
            String[] vals12 = toDateKey(cCalYoga).split("/");
            int dayY = Integer.valueOf(vals12[0]);
            int monthY = Integer.valueOf(vals12[1]);
            double julianDay12 = AngleFormatter.julianDay(Integer.valueOf(vals12[2]), monthY, dayY, julianDayFraction(cCalYoga));
            planetCalc.computePosition(julianDay12, 1, newcoor);
            double moonLong = newcoor[0] - ayanamsa;
            planetCalc.computePosition(julianDay12, 0, newcoor);
            double sunLong = newcoor[0] - ayanamsa;
            if (moonLong < 0.0d) {
                moonLong += 360.0d;
            }
            if (sunLong < 0.0d) {
                sunLong += 360.0d;
            }
            double moonplussun2 = sunLong + moonLong;
            if (moonplussun2 >= 360.0d) {
                moonplussun2 -= 360.0d;
            }
            NewYogam2 = (int) (moonplussun2 / 13.333334d);
        }
        while (NewYogam2 != Yogam2) {
            cCalYoga = addHours(cCalYoga, -1.0d);
            String[] vals12 = toDateKey(cCalYoga).split("/");
            int dayY = Integer.valueOf(vals12[0]);
            int monthY = Integer.valueOf(vals12[1]);
            double julianDay12 = AngleFormatter.julianDay(Integer.valueOf(vals12[2]), monthY, dayY, julianDayFraction(cCalYoga));
            planetCalc.computePosition(julianDay12, 1, newcoor);
            double moonLong = newcoor[0] - ayanamsa;
            planetCalc.computePosition(julianDay12, 0, newcoor);
            double sunLong = newcoor[0] - ayanamsa;
            if (moonLong < 0.0d) {
                moonLong += 360.0d;
            }
            if (sunLong < 0.0d) {
                sunLong += 360.0d;
            }
            double moonplussun2 = sunLong + moonLong;
            if (moonplussun2 >= 360.0d) {
                moonplussun2 -= 360.0d;
            }
            NewYogam2 = (int) (moonplussun2 / 13.333334d);
        }
        while (NewYogam2 == Yogam2) {
            cCalYoga = addMinutes(cCalYoga, 30.0d);
            String[] vals12 = toDateKey(cCalYoga).split("/");
            int dayY = Integer.valueOf(vals12[0]);
            int monthY = Integer.valueOf(vals12[1]);
            double julianDay12 = AngleFormatter.julianDay(Integer.valueOf(vals12[2]), monthY, dayY, julianDayFraction(cCalYoga));
            planetCalc.computePosition(julianDay12, 1, newcoor);
            double moonLong = newcoor[0] - ayanamsa;
            planetCalc.computePosition(julianDay12, 0, newcoor);
            double sunLong = newcoor[0] - ayanamsa;
            if (moonLong < 0.0d) {
                moonLong += 360.0d;
            }
            if (sunLong < 0.0d) {
                sunLong += 360.0d;
            }
            double moonplussun2 = sunLong + moonLong;
            if (moonplussun2 >= 360.0d) {
                moonplussun2 -= 360.0d;
            }
            NewYogam2 = (int) (moonplussun2 / 13.333334d);
        }
        while (NewYogam2 != Yogam2) {
            cCalYoga = addMinutes(cCalYoga, -5.0d);
            String[] vals12 = toDateKey(cCalYoga).split("/");
            int dayY = Integer.valueOf(vals12[0]);
            int monthY = Integer.valueOf(vals12[1]);
            double julianDay12 = AngleFormatter.julianDay(Integer.valueOf(vals12[2]), monthY, dayY, julianDayFraction(cCalYoga));
            planetCalc.computePosition(julianDay12, 1, newcoor);
            double moonLong = newcoor[0] - ayanamsa;
            planetCalc.computePosition(julianDay12, 0, newcoor);
            double sunLong = newcoor[0] - ayanamsa;
            if (moonLong < 0.0d) {
                moonLong += 360.0d;
            }
            if (sunLong < 0.0d) {
                sunLong += 360.0d;
            }
            double moonplussun2 = sunLong + moonLong;
            if (moonplussun2 >= 360.0d) {
                moonplussun2 -= 360.0d;
            }
            NewYogam2 = (int) (moonplussun2 / 13.333334d);
        }
        while (NewYogam2 == Yogam2) {
            cCalYoga = addMinutes(cCalYoga, 1.0d);
            String[] vals12 = toDateKey(cCalYoga).split("/");
            int dayY = Integer.valueOf(vals12[0]);
            int monthY = Integer.valueOf(vals12[1]);
            double julianDay12 = AngleFormatter.julianDay(Integer.valueOf(vals12[2]), monthY, dayY, julianDayFraction(cCalYoga));
            planetCalc.computePosition(julianDay12, 1, newcoor);
            double moonLong = newcoor[0] - ayanamsa;
            planetCalc.computePosition(julianDay12, 0, newcoor);
            double sunLong = newcoor[0] - ayanamsa;
            if (moonLong < 0.0d) {
                moonLong += 360.0d;
            }
            if (sunLong < 0.0d) {
                sunLong += 360.0d;
            }
            double moonplussun2 = sunLong + moonLong;
            if (moonplussun2 >= 360.0d) {
                moonplussun2 -= 360.0d;
            }
            NewYogam2 = (int) (moonplussun2 / 13.333334d);
        }
        Calendar yogaEnd = addHours(addMinutes(cCalYoga, -1.0d), tzHours);
        double h3 = yogaEnd.get(Calendar.HOUR_OF_DAY);
        double m3 = yogaEnd.get(Calendar.MINUTE);
        this._panchangData.times += "/" + formatHoursMinutes(m3 / 60.0d + h3);
        double sunlong9 = planetLongitudes[1].degrees;
        double moonminussun13 = planetLongitudes[2].degrees - sunlong9;
        // Karana index from getSegmentIndex on the Moon-minus-Sun angle, wrapped into 0 to 360
        // first.
        int Karnan = getSegmentIndex(moonminussun13 < 0.0d ? moonminussun13 + 360.0d : moonminussun13);
        // same search for the end of the karana
        Calendar cCalKarnan = addHours(cal, tzHours * -1.0d);
        // Same coarse-to-fine search, now comparing getSegmentIndex of the angle at each probe
        // with the sunrise value.
        int NewKarnam2 = Karnan;
        while (NewKarnam2 == Karnan) {
            cCalKarnan = addHours(cCalKarnan, 2.0d);
            String[] vals17 = toDateKey(cCalKarnan).split("/");
            int dayK = Integer.valueOf(vals17[0]);
            int monthK = Integer.valueOf(vals17[1]);
            double julianDay17 = AngleFormatter.julianDay(Integer.valueOf(vals17[2]), monthK, dayK, julianDayFraction(cCalKarnan));
            planetCalc.computePosition(julianDay17, 1, newcoor);
            double moonLong = newcoor[0] - ayanamsa;
            planetCalc.computePosition(julianDay17, 0, newcoor);
            double sunLong = newcoor[0] - ayanamsa;
            if (moonLong < 0.0d) {
                moonLong += 360.0d;
            }
            if (sunLong < 0.0d) {
                sunLong += 360.0d;
            }
            double moonminussun14 = moonLong - sunLong;
            if (moonminussun14 < 0.0d) {
                moonminussun14 += 360.0d;
            }
            NewKarnam2 = getSegmentIndex(moonminussun14);
        }
        while (NewKarnam2 != Karnan) {
            cCalKarnan = addHours(cCalKarnan, -1.0d);
            String[] vals17 = toDateKey(cCalKarnan).split("/");
            int dayK = Integer.valueOf(vals17[0]);
            int monthK = Integer.valueOf(vals17[1]);
            double julianDay17 = AngleFormatter.julianDay(Integer.valueOf(vals17[2]), monthK, dayK, julianDayFraction(cCalKarnan));
            planetCalc.computePosition(julianDay17, 1, newcoor);
            double moonLong = newcoor[0] - ayanamsa;
            planetCalc.computePosition(julianDay17, 0, newcoor);
            double sunLong = newcoor[0] - ayanamsa;
            if (moonLong < 0.0d) {
                moonLong += 360.0d;
            }
            if (sunLong < 0.0d) {
                sunLong += 360.0d;
            }
            double moonminussun14 = moonLong - sunLong;
            if (moonminussun14 < 0.0d) {
                moonminussun14 += 360.0d;
            }
            NewKarnam2 = getSegmentIndex(moonminussun14);
        }
        while (NewKarnam2 == Karnan) {
            cCalKarnan = addMinutes(cCalKarnan, 30.0d);
            String[] vals17 = toDateKey(cCalKarnan).split("/");
            int dayK = Integer.valueOf(vals17[0]);
            int monthK = Integer.valueOf(vals17[1]);
            double julianDay17 = AngleFormatter.julianDay(Integer.valueOf(vals17[2]), monthK, dayK, julianDayFraction(cCalKarnan));
            planetCalc.computePosition(julianDay17, 1, newcoor);
            double moonLong = newcoor[0] - ayanamsa;
            planetCalc.computePosition(julianDay17, 0, newcoor);
            double sunLong = newcoor[0] - ayanamsa;
            if (moonLong < 0.0d) {
                moonLong += 360.0d;
            }
            if (sunLong < 0.0d) {
                sunLong += 360.0d;
            }
            double moonminussun14 = moonLong - sunLong;
            if (moonminussun14 < 0.0d) {
                moonminussun14 += 360.0d;
            }
            NewKarnam2 = getSegmentIndex(moonminussun14);
        }
        while (NewKarnam2 != Karnan) {
            cCalKarnan = addMinutes(cCalKarnan, -5.0d);
            String[] vals17 = toDateKey(cCalKarnan).split("/");
            int dayK = Integer.valueOf(vals17[0]);
            int monthK = Integer.valueOf(vals17[1]);
            double julianDay17 = AngleFormatter.julianDay(Integer.valueOf(vals17[2]), monthK, dayK, julianDayFraction(cCalKarnan));
            planetCalc.computePosition(julianDay17, 1, newcoor);
            double moonLong = newcoor[0] - ayanamsa;
            planetCalc.computePosition(julianDay17, 0, newcoor);
            double sunLong = newcoor[0] - ayanamsa;
            if (moonLong < 0.0d) {
                moonLong += 360.0d;
            }
            if (sunLong < 0.0d) {
                sunLong += 360.0d;
            }
            double moonminussun14 = moonLong - sunLong;
            if (moonminussun14 < 0.0d) {
                moonminussun14 += 360.0d;
            }
            NewKarnam2 = getSegmentIndex(moonminussun14);
        }
        while (NewKarnam2 == Karnan) {
            cCalKarnan = addMinutes(cCalKarnan, 1.0d);
            String[] vals17 = toDateKey(cCalKarnan).split("/");
            int dayK = Integer.valueOf(vals17[0]);
            int monthK = Integer.valueOf(vals17[1]);
            double julianDay17 = AngleFormatter.julianDay(Integer.valueOf(vals17[2]), monthK, dayK, julianDayFraction(cCalKarnan));
            planetCalc.computePosition(julianDay17, 1, newcoor);
            double moonLong = newcoor[0] - ayanamsa;
            planetCalc.computePosition(julianDay17, 0, newcoor);
            double sunLong = newcoor[0] - ayanamsa;
            if (moonLong < 0.0d) {
                moonLong += 360.0d;
            }
            if (sunLong < 0.0d) {
                sunLong += 360.0d;
            }
            double moonminussun14 = moonLong - sunLong;
            if (moonminussun14 < 0.0d) {
                moonminussun14 += 360.0d;
            }
            NewKarnam2 = getSegmentIndex(moonminussun14);
        }
        Calendar karanaEnd = addHours(addMinutes(cCalKarnan, -1.0d), tzHours);
        double h4 = karanaEnd.get(Calendar.HOUR_OF_DAY);
        double m4 = karanaEnd.get(Calendar.MINUTE);
        this._panchangData.times += "/" + formatHoursMinutes(m4 / 60.0d + h4);
        // cal still holds sunrise, so both slot texts use sunrise's weekday; hora gets the
        // eighth-based periods up to sunset, and description gets the fixed-hour slots.
        this._panchangData.hora = formatMuhurtaSlots(cal, sunriseTime, sunsetTime);
        this._panchangData.description = formatDaySlots(cal, sunriseTime);
        // planet positions are computed again for one minute after sunrise
        Date sunriseDate = new Date();
        // Date.getHours and getMinutes read the default time zone's clock, and subtracting tzHours
        // gives the universal time for this second pass.
        sunriseDate.setTime(60000L + sunriseTime);
        double sunriseHour = sunriseDate.getHours();
        double julianDay2 = AngleFormatter.julianDay(year2, month2, day2, sunriseDate.getMinutes() / 60.0d + sunriseHour + 0.0d - tzHours);
        String str2 = "";
        // This pass overwrites slots 1 to 9 and their reversed flags. The stored degrees and the
        // markers below therefore come from one minute after sunrise, while the division indexes
        // and the ascendant come from the first pass.
        for (int i12 = 0; i12 < 8; i12++) {
            planetCalc.computePosition(julianDay2, planetIds[i12], newcoor);
            double longitude5 = newcoor[0] - ayanamsa;
            if (longitude5 < 0.0d) {
                longitude5 += 360.0d;
            }
            int houseNum3 = i12 + 1;
            planetLongitudes[houseNum3] = new Longitude(houseNum3, longitude5);
            System.out.println(i12 + " " + newcoor[0] + " " + newcoor[3]);
            if (newcoor[3] < 0.0d) {
                planetLongitudes[houseNum3].reversed = true;
                if (i12 > 1 && i12 < 7) {
                    str2 = StringBuilderUtil.builderOf(str2, " ").append(getResources().getStringArray(R.array.panchang_planet_names)[houseNum3]).toString();
                }
            }
        }
        str2.trim().replace(" ", ",");
        double longitude6 = planetLongitudes[8].degrees - 180.0d;
        if (longitude6 < 0.0d) {
            longitude6 += 360.0d;
        }
        planetLongitudes[9] = new Longitude(9, longitude6);
        // The day name is formatted from the sunrise time.
        DayNameCalendar dayCalendar = new DayNameCalendar();
        Date time = cal.getTime();
        dayCalendar.setTime(time);
        dayCalendar.dayName = DayNameCalendar.formatDayName(time);
        // timeMillis is the sunrise instant, since cal was last set there; ayanamsha_value is
        // stored as 0.
        this._panchangData.cColor = "*";
        this._panchangData.timeMillis = cal.getTimeInMillis();
        this._panchangData.ascendant = planetLongitudes[0].degrees;
        this._panchangData.sun = planetLongitudes[1].degrees;
        this._panchangData.moon = planetLongitudes[2].degrees;
        this._panchangData.mars = planetLongitudes[3].degrees;
        this._panchangData.mercury = planetLongitudes[4].degrees;
        this._panchangData.jupiter = planetLongitudes[5].degrees;
        this._panchangData.venus = planetLongitudes[6].degrees;
        this._panchangData.saturn = planetLongitudes[7].degrees;
        this._panchangData.rahu = planetLongitudes[8].degrees;
        this._panchangData.ketu = planetLongitudes[9].degrees;
        this._panchangData.ayanamsha_value = 0.0d;
        double hL1 = houseLongitudes[0].degrees;
        double hL2 = houseLongitudes[1].degrees;
        double hL3 = houseLongitudes[2].degrees;
        double hL4 = houseLongitudes[3].degrees;
        double hL5 = houseLongitudes[4].degrees;
        double hL6 = houseLongitudes[5].degrees;
        double hL7 = houseLongitudes[6].degrees;
        double hL8 = houseLongitudes[7].degrees;
        double hL9 = houseLongitudes[8].degrees;
        double hL10 = houseLongitudes[9].degrees;
        double hL11 = houseLongitudes[10].degrees;
        double hL12 = houseLongitudes[11].degrees;
        // Labels 0–10 are copied, so labelTexts and planetLabels must each hold at least 11 entries.
        // Slots 3–7 get the marker when the sunrise-plus-one-minute pass flagged them reversed.
        for (int i5 = 0; i5 <= 10; i5++) {
            this._panchangData.planetLabels[i5] = this.labelTexts[i5];
            if (i5 >= 3 && i5 <= 7 && planetLongitudes[i5].reversed) {
                this._panchangData.planetLabels[i5] = this._panchangData.planetLabels[i5] + " " + this.marker;
            }
        }
        // startTime and endTime receive the sunrise and sunset epoch milliseconds.
        this._panchangData.startTime = sunriseTime;
        this._panchangData.endTime = sunsetTime;
        this._panchangData.dayCalendar = dayCalendar;
        this._panchangData.summary = strHoraDisplay2;
        this.placeText.getText().toString();
        this._tzEdit.getText().toString();
        this._dstEdit.getText().toString();
    }
}
