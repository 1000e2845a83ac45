package app.horoscope;

import static org.junit.Assert.assertEquals;

import androidx.emoji2.text.q_2;
import app.core.ActionDispatcher;
import astro.AngleFormatter;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.Test;

/** The rules the match and panchang reports rest on: dates, sign and pada edges, dasa, porutham. */
public class ChartRulesTest {

    @Test
    public void julianDayIsGregorianAndRollsHoursOver() {
        assertEquals(2451545.0, AngleFormatter.julianDay(2000, 1, 1, 12), 1e-9);
        assertEquals(2446895.5, AngleFormatter.julianDay(1987, 4, 10, 0), 1e-9);
        assertEquals(AngleFormatter.julianDay(1999, 12, 31, 20.5), AngleFormatter.julianDay(2000, 1, 1, -3.5), 1e-9);
        assertEquals(AngleFormatter.julianDay(2000, 3, 1, 1), AngleFormatter.julianDay(2000, 2, 29, 25), 1e-9);
    }

    @Test
    public void signAndPadaEdges() {
        assertEquals(0, AngleFormatter.signIndex(29.9999));
        assertEquals(1, AngleFormatter.signIndex(30));
        assertEquals(0, AngleFormatter.signIndex(360));
        // Krittika: pada 1 ends with Aries, pada 2 starts Taurus.
        assertEquals(1, AngleFormatter.pada(29.99));
        assertEquals(2, AngleFormatter.pada(30));
        assertEquals(4, AngleFormatter.pada(13.3333));
        assertEquals("30\u00b0 00'", AngleFormatter.formatDegrees(30));
    }

    @Test
    public void vimshottariBalanceAndSequence() {
        assertEquals("7/0/0", AngleFormatter.toYearMonthDay(AngleFormatter.getDashaBalance(0)));
        assertEquals("3/6/0", AngleFormatter.formatYearsMonthsDays(AngleFormatter.dasaBalance(360.0 / 54)));
        // Moon at 100 deg: half of Pushya left, Saturn's 19 years.
        assertEquals(7, AngleFormatter.getDashaLord((int) (100 / 13.333334)));
        assertEquals("9/6/0", AngleFormatter.toYearMonthDay(AngleFormatter.dashaBalance(100)));
        assertEquals("9/6/1/2/3/8/5/7/4", AngleFormatter.getDashaSequence(9));
        assertEquals("7/4/9/6/1/2/3/8/5", AngleFormatter.subPeriodSequence(7));
        int total = 0;
        for (String lord : AngleFormatter.getDashaSequence(9).split("/")) {
            total += AngleFormatter.periodYears(Integer.parseInt(lord));
        }
        assertEquals(120, total);
        assertEquals(7200L, AngleFormatter.getDashaSpan(6));
    }

    @Test
    public void poruthamRows() {
        // Female Ashwini, male Bharani (levels 1 and 2).
        assertEquals("M2F1=120022101111", q_2.c(null, "M2F1"));
        // Male Jyeshtha (level 24) pierces female Ashwini: Vedhai fails, so no match.
        String vedha = q_2.c(null, "M24F1");
        assertEquals('0', vedha.charAt(vedha.length() - 2));
        assertEquals('0', vedha.charAt(vedha.length() - 1));
        // Male Magha (level 13) shares the feet rajju with female Ashwini.
        String rajju = q_2.c(null, "M13F1");
        assertEquals('0', rajju.charAt(rajju.indexOf('=') + 9));
        assertEquals('0', rajju.charAt(rajju.length() - 1));
    }

    // 13 April 2025 is the 30th and last day of Panguni, the twelfth month, whatever the device's
    // language, and in a zone whose clocks go forward inside Panguni.
    @Test
    public void tamilDateInAnyLanguageAndZone() {
        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        try {
            for (String[] setting : new String[][]{{"ta", "Asia/Kolkata"}, {"en", "Europe/London"}}) {
                Locale.setDefault(new Locale(setting[0]));
                TimeZone.setDefault(TimeZone.getTimeZone(setting[1]));
                DayNameCalendar day = new DayNameCalendar();
                day.setTime(new GregorianCalendar(2025, Calendar.APRIL, 13, 12, 0).getTime());
                assertEquals(setting[1], "12/30", day.monthNumber + "/" + day.dayOfMonth);
            }
        } finally {
            Locale.setDefault(locale);
            TimeZone.setDefault(zone);
        }
    }

    // Balances and sub-periods are added to a birth date day by day through the real calendar.
    @Test
    public void addingDaysFollowsRealMonthLengths() {
        ActionDispatcher date = new ActionDispatcher(18);
        date.setTimeInMillis(new GregorianCalendar(2000, Calendar.JANUARY, 30, 17, 30).getTimeInMillis());
        date.addDays(1);
        assertEquals("31/1/2000", date.formatDate());
        date.addDays(29);
        assertEquals("29/2/2000", date.formatDate());
        date.addDays(-29);
        assertEquals("31/1/2000", date.formatDate());
    }
}
