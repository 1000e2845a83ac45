/*
 * Drives the match screens under Robolectric as a user would: it fills a pair's birth details
 * through the date, time and place pickers, presses the button that starts the report, then builds
 * the report activity from the intent that was started and reads its tabs. enterPair chains
 * pickDate, pickTime and pickPlace, and openReport takes the filled screen. The report fills the
 * shared AppState charts that the assertions read back, and a second report in the same test
 * replaces them. Further cases cover refusing an empty form, the demo years used while unpaid, and
 * the PDF going from writing to opening to sharing.
 */
package com.weltatia.drikmatchsubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.horoscope.ChartAdapter;
import com.weltatia.drikmatchsubs.shadows.ShadowPdfDocument;
import state.AppState;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchTest extends AppTestBase {
    /**
     * The first idle lets the clicked field show its DatePickerDialog so getLatestDialog returns
     * it, and the second lets the positive button's listener write the field. month0 is zero-based
     * like the Calendar constants, so (2000, Calendar.JANUARY, 1) later reads "1/1/2000 ".
     */
    private static void pickDate(MatchInput in, int field, int year, int month0, int day) {
        in.findViewById(field).performClick();
        idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month0, day);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Same pattern with a TimePickerDialog in 24-hour values, so (17, 30) ends as "17:30:00".
     */
    private static void pickTime(MatchInput in, int field, int hour, int minute) {
        in.findViewById(field).performClick();
        idle();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * No dialog here: the click starts PlacesActivity for a result, and the helper answers it
     * directly with code -1 (RESULT_OK) and a "city" extra of colon-separated name, latitude,
     * longitude and zone.
     */
    private static void pickPlace(MatchInput in, int field, String city) {
        in.findViewById(field).performClick();
        Intent pick = shadowOf(in).getNextStartedActivityForResult().intent;
        assertEquals(PlacesActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(in).receiveResult(pick, -1, new Intent().putExtra("city", city));
    }

    /** Lakshmi: 1/1/2000 17:30 IST at Chennai (12:00 UT, J2000). Kumar: 15/8/1995 06:10 at Madurai. */
    private static MatchInput enterPair() {
        // setup() runs create, start and resume, so the views exist before the helpers click them.
        MatchInput in = Robolectric.buildActivity(MatchInput.class).setup().get();
        ((TextView) in.findViewById(R.id.female_name)).setText("Lakshmi");
        pickDate(in, R.id.female_date_field, 2000, Calendar.JANUARY, 1);
        pickTime(in, R.id.women_time_field, 17, 30);
        pickPlace(in, R.id.female_textView_place, "Chennai:13.05.N:80.17.E:5.30.E");
        ((TextView) in.findViewById(R.id.male_name)).setText("Kumar");
        pickDate(in, R.id.male_date_field, 1995, Calendar.AUGUST, 15);
        pickTime(in, R.id.male_time_field, 6, 10);
        pickPlace(in, R.id.male_track_place, "Madurai:9.55.N:78.07.E:5.30.E");
        return in;
    }

    /**
     * The report is built from the very intent the input screen started, so it sees the same
     * extras; the last idle lets work posted during setup finish before tabs are read.
     */
    private static MatchReportActivity openReport(MatchInput in) {
        in.findViewById(R.id.saveButton).performClick();
        idle();
        Intent next = shadowOf(in).getNextStartedActivity();
        assertEquals(MatchReportActivity.class.getName(), next.getComponent().getClassName());
        MatchReportActivity report = Robolectric.buildActivity(MatchReportActivity.class, next).setup().get();
        idle();
        return report;
    }

    /** The text of the view just before this one in its row: the label it stands beside. */
    private static String beside(android.app.Activity a, int id) {
        // The label is found by position, not by id, so the view must not be the first child of
        // its parent.
        View v = a.findViewById(id);
        ViewGroup row = (ViewGroup) v.getParent();
        return ((TextView) row.getChildAt(row.indexOfChild(v) - 1)).getText().toString();
    }

    /**
     * Positions are zero-based. Views are looked up after the idle because pages reuse ids:
     * match_chart_list yields a different adapter after tab 5 than after tab 6.
     */
    private static void tab(MatchReportActivity report, int position) {
        report.tabLayout.getTabAt(position).select();
        idle();
    }

    @Test
    public void inputScreenShowsLabelsDefaultsAndPickedValues() {
        MatchInput in = Robolectric.buildActivity(MatchInput.class).setup().get();
        // Labels are read before any pick, so the dates checked here are the screen's defaults,
        // each ending in a space.
        assertEquals("தேதி", text(in, R.id.female_date_label));
        assertEquals("பெண் பெயர்", text(in, R.id.female_name_label));
        assertEquals("பொருத்தம் பார்", text(in, R.id.saveButton));
        assertEquals("1/4/1980 ", text(in, R.id.female_date_field));
        assertEquals("1/3/1980 ", text(in, R.id.male_date_field));
        assertEquals("நேரம்", beside(in, R.id.women_time_field));
        assertEquals("தீர்க்கரேகை", beside(in, R.id.female_text_field_two));
        assertEquals("நேர மண்டலம்", beside(in, R.id.male_text_three));
        // FontSize defaults to 16 in the "icsdrik" preferences, and getTextSize is in pixels, so
        // 16 sp times scaledDensity is expected within 0.01.
        assertEquals(16, app().getSharedPreferences("icsdrik", 0).getInt("FontSize", 0));
        assertEquals(16f * in.getResources().getDisplayMetrics().scaledDensity,
                ((TextView) in.findViewById(R.id.female_date_label)).getTextSize(), 0.01);

        // Picks are made out of screen order, and each still lands in its own field.
        pickDate(in, R.id.female_date_field, 2000, Calendar.JANUARY, 1);
        pickDate(in, R.id.male_date_field, 1995, Calendar.AUGUST, 15);
        pickTime(in, R.id.male_time_field, 6, 10);
        pickTime(in, R.id.women_time_field, 17, 30);
        assertEquals("1/1/2000 ", text(in, R.id.female_date_field));
        assertEquals("15/8/1995 ", text(in, R.id.male_date_field));
        // The hour is not zero-padded and seconds are appended as 00.
        assertEquals("6:10:00", text(in, R.id.male_time_field));
        assertEquals("17:30:00", text(in, R.id.women_time_field));
    }

    @Test
    public void reportTabsShowEachPersonsChartAndTheMatch() {
        // Without setPaid the entered years are replaced by demo years, as
        // unpaidChartsUseTheDemoYears shows.
        setPaid();
        MatchReportActivity report = openReport(enterPair());
        // Of the nine tabs, 0 and 1 show the female and male details, 2 the porutham table, 3
        // dosha, 5 and 6 the two charts and 7 the dasa.
        assertEquals(9, report.tabLayout.getTabCount());
        assertEquals("ராசி(பெண்)", report.tabLayout.getTabAt(5).getText().toString());

        // J2000: the Moon is near 223.3 tropical, 199.4 sidereal: Libra, Swati; the Sun in Sagittarius.
        assertEquals("Lakshmi", text(report, R.id.panchang_detail_amount_text));
        assertEquals("துலாம்", text(report, R.id.panchang_detail_rashi_text));
        assertTrue(text(report, R.id.panchang_detail_nakshatra_text).startsWith("சுவாதி "));

        tab(report, 1);
        assertEquals("Kumar", text(report, R.id.NAME_TEXTVIEW));
        assertEquals("பெயர்", beside(report, R.id.NAME_TEXTVIEW));

        tab(report, 2);
        // Worked by hand from the rules: Revati is the 13th star from Swati, 13 = 4 (mod 9), so
        // Dinam is best; both stars are of the last Nadi, so that row fails; Rajju (neck, feet)
        // and Vedhai hold and 7 of the 11 rows pass, so the pair matches.
        TableLayout table = report.findViewById(R.id.tableOne);
        // Child 0 of the table is its header row, so the ten poruthams run from child 1 (Dinam) to
        // child 10 (Nadi); the columns are title, verdict and a star.
        TableRow dinam = (TableRow) table.getChildAt(1);
        assertEquals("தினம்", ((TextView) dinam.getChildAt(0)).getText().toString());
        assertEquals("உத்தமம்", ((TextView) dinam.getChildAt(1)).getText().toString());
        assertEquals("சுவாதி", ((TextView) dinam.getChildAt(2)).getText().toString());
        TableRow nadi = (TableRow) table.getChildAt(10);
        assertEquals("நாடி", ((TextView) nadi.getChildAt(0)).getText().toString());
        assertEquals("இல்லை", ((TextView) nadi.getChildAt(1)).getText().toString());
        assertEquals("பொருத்தங்கள் உண்டு", text(report, R.id.textView24));

        tab(report, 5);
        ChartAdapter female = (ChartAdapter) ((RecyclerView) report.findViewById(R.id.match_chart_list)).getAdapter();
        // assertSame proves the adapter holds the AppState chart object itself.
        assertSame(AppState.femaleChart, female.planets);
        assertEquals(8, female.planetCells[1]);
        assertEquals(6, female.planetCells[2]);
        tab(report, 6);
        ChartAdapter male = (ChartAdapter) ((RecyclerView) report.findViewById(R.id.match_chart_list)).getAdapter();
        assertSame(AppState.maleChart, male.planets);

        // Dosha samyam, Rahu's row for Lakshmi: Rahu in Cancer is the 2nd house from the lagna
        // (Gemini), 3 points, and scores nothing from the Moon (Libra) or Venus (Scorpio); the
        // Sun in Sagittarius takes 25 % of them.
        tab(report, 3);
        // The text is trimmed because the field is padded; 3 points less the Sun's 25 % is 3 ×
        // 0.75 = 2.25.
        assertEquals("2.25", text(report, R.id.match_mars_b1).trim());

        // Swati is ruled by Rahu (18 years); about 0.8 of a year is left at birth.
        tab(report, 7);
        // Each dasa value ends with the year its period ends: about 0.8 of Rahu's 18 years from
        // January 2000 ends in 2000, and Jupiter's 16 years then run to 2016.
        assertTrue(beside(report, R.id.match_dasa_value_a0).startsWith("ராகு"));
        assertTrue(text(report, R.id.match_dasa_value_a0).endsWith("/2000"));
        assertTrue(beside(report, R.id.match_dasa_value_a1).startsWith("குரு"));
        assertTrue(text(report, R.id.match_dasa_value_a1).endsWith("/2016"));
    }

    // The same instant (07:00 at 5:00 W is 17:30 at 5:30 E) at Chennai's antipodal meridian and
    // mirrored latitude: the Moon is unchanged and the ascendant stands exactly opposite.
    @Test
    public void southWestPlacesAndZonesTakeTheirSigns() {
        // The first report records the Chennai Moon and ascendant for comparison.
        setPaid();
        openReport(enterPair());
        double moon = AppState.femaleChart.moon;
        double ascendant = AppState.femaleChart.ascendant;
        // A fresh screen is filled again, and only the female time and place are re-picked over
        // the entered ones. 07:00 at 5:00 W is 12:00 UT, and 99.43 W is 180° less 80.17 E (80°17′
        // + 99°43′ = 180°).
        MatchInput in = enterPair();
        pickTime(in, R.id.women_time_field, 7, 0);
        pickPlace(in, R.id.female_textView_place, "Mirror:13.05.S:99.43.W:5.00.W");
        openReport(in);
        assertEquals(moon, AppState.femaleChart.moon, 1e-6);
        // Adding 360 before % keeps the difference in 0 to 360 when the new ascendant is smaller:
        // 10 − 190 = −180, and −180 + 360 = 180.
        assertEquals(180, (AppState.femaleChart.ascendant - ascendant + 360) % 360, 0.01);
    }

    @Test
    public void reportOfAnEmptyFormIsRefused() {
        // Only the default dates are filled, and with names and places empty the click must toast
        // and start nothing, so getNextStartedActivity returns null.
        MatchInput in = Robolectric.buildActivity(MatchInput.class).setup().get();
        in.findViewById(R.id.saveButton).performClick();
        idle();
        assertEquals("Error! Check Your Input entry!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(in).getNextStartedActivity());
    }

    @Test
    public void unpaidChartsUseTheDemoYears() {
        MatchInput in = enterPair();
        openReport(in);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Calendar female = Calendar.getInstance();
        female.setTimeInMillis(AppState.femaleChart.birthTime);
        Calendar male = Calendar.getInstance();
        male.setTimeInMillis(AppState.maleChart.birthTime);
        assertEquals(year - 2, female.get(Calendar.YEAR));
        assertEquals(year - 5, male.get(Calendar.YEAR));
        assertEquals(15, male.get(Calendar.DAY_OF_MONTH));
        assertEquals("Un-Registered Version.. Check Year..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pdfIsWrittenOpenedAndShared() throws Exception {
        setPaid();
        MatchInput in = enterPair();
        // clearButton writes the PDF, starts SinglePgPdf and finishes the input screen.
        in.findViewById(R.id.clearButton).performClick();
        idle();
        Intent single = shadowOf(in).getNextStartedActivity();
        assertEquals(SinglePgPdf.class.getName(), single.getComponent().getClassName());
        assertTrue(in.isFinishing());
        File pdf = new File(single.getStringExtra("PDF_FILE"));
        assertEquals(in.getExternalFilesDir(null), pdf.getParentFile());
        // The name is eight digits, an underscore, six digits and a fixed suffix.
        assertTrue(pdf.getName().matches("\\d{8}_\\d{6}_acme\\.pdf"));
        // ISO_8859_1 maps every byte to one char, so the binary file can be searched as text
        // without decoding errors.
        String body = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(body.startsWith("%PDF-") && body.trim().endsWith("%%EOF"));
        // Text is searched in the form ShadowPdfDocument.encode gives it, which is how the shadow
        // writes it into the file.
        assertTrue(body.contains(ShadowPdfDocument.encode("Lakshmi")));
        assertTrue(body.contains(ShadowPdfDocument.encode("Kumar")));
        // The porutham table's column titles, drawn one after another from column 1: female, male, verdict.
        String next = " Tj ET\nBT /F1 [\\d.]+ Tf [\\d.]+ [\\d.]+ Td ";
        assertTrue(Pattern.compile(Pattern.quote(ShadowPdfDocument.encode("பெண்")) + next
                + Pattern.quote(ShadowPdfDocument.encode("ஆண்")) + next
                + Pattern.quote(ShadowPdfDocument.encode("பலன்"))).matcher(body).find());
        // Either verdict string passes, since only its presence is checked here.
        assertTrue(body.contains(ShadowPdfDocument.encode(in.getString(R.string.match_compatible)))
                || body.contains(ShadowPdfDocument.encode(in.getString(R.string.match_not_compatible))));

        // openPdf must pass the same path on to ShowPDF.
        SinglePgPdf page = Robolectric.buildActivity(SinglePgPdf.class, single).setup().get();
        page.findViewById(R.id.openPdf).performClick();
        Intent show = shadowOf(page).getNextStartedActivity();
        assertEquals(ShowPDF.class.getName(), show.getComponent().getClassName());
        assertEquals(pdf.getPath(), show.getStringExtra("PDF_FILE"));

        ShowPDF viewer = Robolectric.buildActivity(ShowPDF.class, show).setup().get();
        idle();
        // Sharing starts a chooser whose wrapped intent carries the file as a content URI from the
        // provider's "pdf" path, with type application/pdf; gohome returns to MatchInput.
        shadowOf(viewer).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.weltatia.drikmatchsubs.provider/pdf/" + pdf.getName(), uri.toString());
        shadowOf(viewer).clickMenuItem(R.id.gohome);
        assertEquals(MatchInput.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
    }
}
