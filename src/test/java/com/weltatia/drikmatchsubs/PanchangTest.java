package com.weltatia.drikmatchsubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;


import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.tabs.TabLayout;

import v1.ChartHolder;

@RunWith(RobolectricTestRunner.class)
public class PanchangTest extends AppTestBase {
    /** "h : mm AM" or "h:m[:s] PM" as minutes of the day. */
    private static int minutes(String text) {
        String t = text.replace(" ", "");
        boolean pm = t.endsWith("PM") || t.endsWith("P");
        String[] p = t.replaceAll("[APM]", "").split(":");
        int h = Integer.parseInt(p[0]) % 12 + (pm ? 12 : 0);
        return h * 60 + Integer.parseInt(p[1]);
    }

    /** Opens the input screen, picks the date and the place as a user does, and calculates. */
    private static PanchangReportActivity calculate(int year, int month0, int day, String city) {
        PanchangInputActivity input = Robolectric.buildActivity(PanchangInputActivity.class).setup().get();
        input.findViewById(R.id.panchang_date_text).performClick();
        idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month0, day);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        input.findViewById(R.id.panchang_place_text).performClick();
        Intent pick = shadowOf(input).getNextStartedActivityForResult().intent;
        assertEquals(PlacesActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(input).receiveResult(pick, -1, new Intent().putExtra("city", city));
        input.findViewById(R.id.panchang_calc_button).performClick();
        idle();
        Intent next = shadowOf(input).getNextStartedActivity();
        assertEquals(PanchangReportActivity.class.getName(), next.getComponent().getClassName());
        PanchangReportActivity report = Robolectric.buildActivity(PanchangReportActivity.class, next).setup().get();
        idle();
        return report;
    }

    @Test
    public void inputScreenShowsTodayAndSavesTheDefaultPlace() {
        PanchangInputActivity input = Robolectric.buildActivity(PanchangInputActivity.class).setup().get();
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.DAY_OF_MONTH) + "/" + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR) + " ",
                text(input, R.id.panchang_date_text));
        assertEquals("தேதி", text(input, R.id.panchang_date_label));
        assertEquals("கணக்கிடு", text(input, R.id.panchang_calc_button));
        assertEquals("", text(input, R.id.panchang_place_text));
        input.findViewById(R.id.panchang_place_text).performClick();
        Intent pick = shadowOf(input).getNextStartedActivityForResult().intent;
        shadowOf(input).receiveResult(pick, -1, new Intent().putExtra("city", "Chennai:13.05.N:80.17.E:5.30.E"));
        assertEquals("Chennai", text(input, R.id.panchang_place_text));
        assertEquals("80.17.E", text(input, R.id.panchang_lon_edit));
        assertEquals("0.0.E", text(input, R.id.panchang_dst_edit));
        input.findViewById(R.id.panchang_save_button).performClick();
        idle();
        assertEquals("Default Place Saved..", ShadowToast.getTextOfLatestToast());

        PanchangInputActivity again = Robolectric.buildActivity(PanchangInputActivity.class).setup().get();
        assertEquals("Chennai", text(again, R.id.panchang_place_text));
        assertEquals("13.05.N", text(again, R.id.panchang_lat_edit));
        assertEquals("5.30.E", text(again, R.id.panchang_zone_edit));
    }

    // Published almanac, New Delhi (28.36 N, 77.12 E, +5:30), Wednesday 26 January 2022: sunrise
    // 07:12, sunset 17:55, Swati upto 10:07, Krishna Navami upto 04:34 and Ganda yoga upto 04:09 on
    // the 27th (past midnight), Rahu kalam 12:34-13:54, Plava year, Thai 13. The app takes the centre of the disc with no refraction, so its
    // sunrise is a few minutes later and its sunset a few minutes earlier.
    @Test
    public void calculateFillsTheFiveTabsForAStatedDayAndPlace() {
        setPaid();
        PanchangReportActivity report = calculate(2022, Calendar.JANUARY, 26, "New Delhi:28.36.N:77.12.E:5.30.E");
        assertEquals("26/1/2022", text(report, R.id.date));
        assertEquals("புதன்", text(report, R.id.Seven));
        int sunrise = minutes(text(report, R.id.Three));
        assertEquals(7 * 60 + 12, sunrise, 6);
        assertEquals(17 * 60 + 55, minutes(text(report, R.id.Four)), 6);
        assertEquals("சுவாதி", text(report, R.id.Nine));
        assertEquals(10 * 60 + 7, minutes(text(report, R.id.One)), 4);
        assertEquals("நவமி", text(report, R.id.Eleven));
        assertEquals("தேய்பிறை", text(report, R.id.aspect));
        assertEquals(4 * 60 + 34, minutes(text(report, R.id.Eight)), 4);
        assertEquals(4 * 60 + 9, minutes(text(report, R.id.Zero)), 4);
        assertEquals("பிலவ, தை-13", text(report, R.id.panchang_day_tamil_date));
        String[] rahu = text(report, R.id.panchang_day_hora1).split(" - ");
        assertEquals(12 * 60 + 34, minutes(rahu[0]), 6);
        assertEquals(13 * 60 + 54, minutes(rahu[1]), 6);

        TabLayout tabs = report.findViewById(R.id.panchang_tab_layout);
        assertEquals("பாதசாரம்", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        idle();
        assertEquals("சந்திரன்", text(report, R.id.three_1));
        assertEquals("சுவாதி", text(report, R.id.three_3).split("-")[0]);
        assertEquals("லக்னம்", text(report, R.id.one_1));

        // Lagnam: twelve rising signs from midnight in zodiac order; the one rising at sunrise
        // is the Sun's own sign, Makara.
        tabs.getTabAt(3).select();
        idle();
        String[] signs = report.getResources().getStringArray(R.array.options);
        int first = java.util.Arrays.asList(signs).indexOf(text(report, R.id.rowText0));
        int atSunrise = -1;
        for (int i = 0; i < 12; i++) {
            int id = report.getResources().getIdentifier("rowText" + i, "id", report.getPackageName());
            int vid = report.getResources().getIdentifier("rowValue" + i, "id", report.getPackageName());
            assertEquals(signs[(first + i) % 12], text(report, id));
            if (minutes(text(report, vid)) <= sunrise) {
                atSunrise = (first + i) % 12;
            }
        }
        assertEquals("மகரம்", signs[atSunrise]);

        // Horai: 24 one-hour rows from sunrise, the first ruled by the day's lord (Mercury), then
        // in the order Moon, Saturn, Jupiter, Mars, Sun, Venus.
        tabs.getTabAt(4).select();
        idle();
        TableLayout table = report.findViewById(R.id.table);
        assertEquals(25, table.getChildCount());
        String[] lords = {"புதன்", "சந்திரன்", "சனி", "குரு", "செவ்வாய்", "சூரியன்", "சுக்கிரன்"};
        for (int i = 1; i <= 24; i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            assertEquals(lords[(i - 1) % 7], ((TextView) row.getChildAt(0)).getText().toString());
            assertEquals((sunrise + (i - 1) * 60) % 1440, minutes(((TextView) row.getChildAt(1)).getText().toString()));
        }

        tabs.getTabAt(2).select();
        idle();
        androidx.recyclerview.widget.RecyclerView list = report.findViewById(R.id.list);
        assertEquals(11, list.getChildCount());
        app.horoscope.ChartAdapter charts = (app.horoscope.ChartAdapter) list.adapter;
        assertTrue(charts.planets == ChartHolder.current);
        // The ninth card is counted from the Moon's sign, so the Moon stands in its first cell.
        charts.onBindViewHolder((app.horoscope.ChartViewHolder) list.holders.get(8), 8);
        assertEquals(0, charts.planetCells[2]);
    }

    // 7/9/2025 is a full moon (பௌர்ணமி), the last day of the waxing half; 14/10/2023 a new moon.
    @Test
    public void fullMoonIsWaxingAndNewMoonWaning() {
        setPaid();
        String coimbatore = "Coimbatore:11.01.N:76.57.E:5.30.E";
        assertEquals("வளர்பிறை", text(calculate(2025, Calendar.SEPTEMBER, 7, coimbatore), R.id.aspect));
        assertEquals("தேய்பிறை", text(calculate(2023, Calendar.OCTOBER, 14, coimbatore), R.id.aspect));
    }

    // 26 January 2022, published: New York (40.43 N, 74.00 W, -5:00) sunrise 07:09, sunset 17:08;
    // Sydney (33.52 S, 151.13 E, +10:00) sunrise 05:13, sunset 19:08. Both are a little further
    // off than at Delhi, for the same reason. Navami and Ganda end at Delhi's times above less
    // 10:30: 18:04 and 17:39 in New York.
    @Test
    public void westAndSouthPlacesTakeTheirSigns() {
        setPaid();
        PanchangReportActivity ny = calculate(2022, Calendar.JANUARY, 26, "New York:40.43.N:74.00.W:5.00.W");
        assertEquals(7 * 60 + 9, minutes(text(ny, R.id.Three)), 8);
        assertEquals(17 * 60 + 8, minutes(text(ny, R.id.Four)), 8);
        assertEquals(18 * 60 + 4, minutes(text(ny, R.id.Eight)), 4);
        assertEquals(17 * 60 + 39, minutes(text(ny, R.id.Zero)), 4);
        PanchangReportActivity sydney = calculate(2022, Calendar.JANUARY, 26, "Sydney:33.52.S:151.13.E:10.00.E");
        assertEquals(5 * 60 + 13, minutes(text(sydney, R.id.Three)), 8);
        assertEquals(19 * 60 + 8, minutes(text(sydney, R.id.Four)), 8);
    }

    // Rahu kalam, Yamagandam and Kuligai by weekday: the eighth of a 6:00 to 18:00 day each takes.
    @Test
    public void rahuKalamFollowsTheWeekdayTable() {
        int[][] eighths = {{8, 5, 7}, {2, 4, 6}, {7, 3, 5}, {5, 2, 4}, {6, 1, 3}, {4, 7, 2}, {3, 6, 1}};
        for (int d = 0; d < 7; d++) {
            Calendar day = Calendar.getInstance();
            day.set(2022, Calendar.JANUARY, 23 + d, 6, 0, 0);
            day.set(Calendar.MILLISECOND, 0);
            long start = day.getTimeInMillis();
            String[] slots = PanchangInputActivity.formatMuhurtaSlots(day, start, start + 12 * 3600000L).split("/");
            for (int k = 0; k < 3; k++) {
                String[] span = slots[k].split(" - ");
                assertEquals(360 + (eighths[d][k] - 1) * 90, minutes(span[0]), 1);
                assertEquals(360 + eighths[d][k] * 90, minutes(span[1]), 1);
            }
        }
        assertEquals("1 : 00 PM", PanchangInputActivity.formatHoursMinutes(13.0));
        assertEquals("9 : 00 PM", PanchangInputActivity.formatHoursMinutes(20 + 59.5 / 60));
    }

    // While unpaid, calculate() replaces the year with the current year minus 2, with a toast.
    @Test
    public void unpaidVersionComputesTheDemoYear() {
        PanchangReportActivity report = calculate(2022, Calendar.JANUARY, 26, "New Delhi:28.36.N:77.12.E:5.30.E");
        assertEquals("Un-Registered Version.Check YEAR. ", ShadowToast.getTextOfLatestToast());
        int demoYear = Calendar.getInstance().get(Calendar.YEAR) - 2;
        assertEquals("26/1/" + demoYear, text(report, R.id.date));
        Calendar shown = Calendar.getInstance();
        shown.setTimeInMillis(ChartHolder.current.timeMillis);
        assertEquals(demoYear, shown.get(Calendar.YEAR));
    }
}
