package app.horoscope;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import org.junit.Test;

public class SunTimeCalculatorTest {
    private static int minutesOfDay(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
    }

    @Test
    public void chennaiSunriseAndSunsetMatchTheAlmanac() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            Calendar cal = Calendar.getInstance();
            cal.set(2024, Calendar.JANUARY, 15, 12, 0, 0);
            SunTimeCalculator sun = new SunTimeCalculator();
            // Chennai 13.0827 N, 80.2707 E, zone +5:30, in arcseconds and seconds as the callers pass them
            sun.computeSunTime(new Date(cal.getTimeInMillis()), 13.0827 * 3600, 80.2707 * 3600, 5.5 * 3600, 1);
            sun.computeSunTime(new Date(cal.getTimeInMillis()), 13.0827 * 3600, 80.2707 * 3600, 5.5 * 3600, 2);
            // almanac: sunrise 06:35, sunset 18:01 (upper limb with refraction; this centre-of-disc
            // rule gives a few minutes later rise and earlier set)
            assertEquals(6 * 60 + 35, minutesOfDay(sun.sunriseTime), 5);
            assertEquals(18 * 60 + 1, minutesOfDay(sun.sunsetTime), 5);
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
