package astro;

import java.io.IOException;
import java.util.Locale;

/**
 * The app's chart helpers (Julian day, signs, nakshatras, Vimshottari dasa, divisional-chart
 * cells), with the small assert and null-check helpers that were merged into the same class.
 * Lord ids follow the planet-name arrays: 0 Lagna, 1 Sun, 2 Moon, 3 Mars, 4 Mercury, 5 Jupiter,
 * 6 Venus, 7 Saturn, 8 Rahu, 9 Ketu.
 */
public final class AngleFormatter {
    public static final double NAKSHATRA = 360.0 / 27.0;
    public static final double PADA = NAKSHATRA / 4.0;
    // Vimshottari order from Ketu, as lord ids, and the years of each lord id.
    public static final int[] DASHA_ORDER = {9, 6, 1, 2, 3, 8, 5, 7, 4};
    public static final int[] DASHA_YEARS = {0, 6, 10, 7, 17, 16, 20, 19, 18, 7};

    private AngleFormatter() {
    }

    /** Gregorian date plus hours of UT; the hours may be below 0 or past 24. */
    public static double julianDay(int year, int month, int day, double hourUT) {
        int y = year;
        int m = month;
        if (m <= 2) {
            y -= 1;
            m += 12;
        }
        int a = Math.floorDiv(y, 100);
        int b = 2 - a + Math.floorDiv(a, 4);
        return Math.floor(365.25 * (y + 4716)) + Math.floor(30.6001 * (m + 1)) + day + b - 1524.5 + hourUT / 24.0;
    }

    /** Degrees folded into [0,360); a negative value (the old retrograde mark) counts by size. */
    public static double normalize(double deg) {
        return Math.abs(deg) % 360.0;
    }

    public static int signIndex(double deg) {
        return Math.min(11, (int) (normalize(deg) / 30.0));
    }

    public static int getHouseIndex(double deg) {
        return signIndex(deg);
    }

    public static int getSignIndex(double deg) {
        return signIndex(deg);
    }

    public static int signOf(double deg) {
        return signIndex(deg);
    }

    public static int rasiIndex(double deg) {
        return signIndex(deg);
    }

    public static int rashiIndex(double deg) {
        return signIndex(deg);
    }

    /** Index 0..107 of the 3 deg 20' pada, exact at whole degrees. */
    public static int padaOf(double deg) {
        return Math.min(107, (int) (normalize(deg) * 108.0 / 360.0));
    }

    public static int nakshatraOf(double deg) {
        return padaOf(deg) / 4;
    }

    /** Pada 1..4 of the longitude inside its nakshatra. */
    public static int pada(double deg) {
        return padaOf(deg) % 4 + 1;
    }

    public static int nakshatraPada(double deg) {
        return pada(deg);
    }

    public static int starPada(double deg) {
        return pada(deg);
    }

    public static int subLevel(double deg) {
        return pada(deg);
    }

    // ---- Vimshottari dasa ----

    public static int getDashaLord(int nak) {
        return DASHA_ORDER[((nak % 9) + 9) % 9];
    }

    public static int nakshatraLord(int nak) {
        return getDashaLord(nak);
    }

    public static int getDashaYears(int lord) {
        return DASHA_YEARS[lord];
    }

    public static int periodYears(int lord) {
        return getDashaYears(lord);
    }

    public static int dasaYears(int lord) {
        return getDashaYears(lord);
    }

    /** Days of the lord's main period, as years of 360 days. */
    public static long getDashaSpan(int lord) {
        return getDashaYears(lord) * 360L;
    }

    public static long periodLength(int lord) {
        return getDashaSpan(lord);
    }

    public static long dasaDays(int lord) {
        return getDashaSpan(lord);
    }

    /** The nine lords joined by "/", starting at the given lord. */
    public static String getDashaSequence(int lord) {
        int start = 0;
        for (int i = 0; i < 9; i++) {
            if (DASHA_ORDER[i] == lord) {
                start = i;
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            if (i > 0) {
                sb.append('/');
            }
            sb.append(DASHA_ORDER[(start + i) % 9]);
        }
        return sb.toString();
    }

    public static String subPeriodSequence(int lord) {
        return getDashaSequence(lord);
    }

    public static String subDasaSequence(int lord) {
        return getDashaSequence(lord);
    }

    /** Years left of the birth mahadasa: the lord's years times the unelapsed part of the star. */
    public static double getDashaBalance(double moonDeg) {
        double deg = normalize(moonDeg);
        int nak = nakshatraOf(deg);
        double left = ((nak + 1) * NAKSHATRA - deg) / NAKSHATRA;
        return getDashaYears(getDashaLord(nak)) * left;
    }

    public static double dashaBalance(double moonDeg) {
        return getDashaBalance(moonDeg);
    }

    public static double dasaBalance(double moonDeg) {
        return getDashaBalance(moonDeg);
    }

    /** Fractional years as "Y/M/D" with 12 months of 30 days. */
    public static String toYearMonthDay(double years) {
        long days = (long) Math.floor(years * 360.0 + 1e-6);
        return (days / 360) + "/" + (days % 360 / 30) + "/" + (days % 30);
    }

    public static String formatYearsMonthsDays(double years) {
        return toYearMonthDay(years);
    }

    // ---- divisional-chart cells (0 Aries .. 11 Pisces) ----

    private static int part(double deg, double width) {
        return (int) ((normalize(deg) % 30.0) / width);
    }

    /** D1: the sign. */
    public static int lordIndex(double deg) {
        return signIndex(deg);
    }

    /** D27, counted on from Aries. */
    public static int nakshatraIndex(double deg) {
        return (int) (normalize(deg) / (30.0 / 27.0)) % 12;
    }

    /** D4: quarters, from the sign and its 4th, 7th and 10th. */
    public static int padaIndex(double deg) {
        return (signIndex(deg) + 3 * part(deg, 7.5)) % 12;
    }

    /** D10: odd signs from themselves, even signs from the 9th. */
    public static int degreeIndex(double deg) {
        int s = signIndex(deg);
        return (s + (s % 2 == 0 ? 0 : 8) + part(deg, 3.0)) % 12;
    }

    /** D7: odd signs from themselves, even signs from the 7th. */
    public static int minuteIndex(double deg) {
        int s = signIndex(deg);
        return (s + (s % 2 == 0 ? 0 : 6) + part(deg, 30.0 / 7.0)) % 12;
    }

    /** D12: from the sign itself. */
    public static int houseIndex(double deg) {
        return (signIndex(deg) + part(deg, 2.5)) % 12;
    }

    /** D9: padas counted on from Aries. */
    public static int navamshaIndex(double deg) {
        return padaOf(deg) % 12;
    }

    /** The sign counted from the reference sign, so the reference falls in cell 0. */
    public static int divisionIndex(int ref, double deg) {
        return ((signIndex(deg) - ref) % 12 + 12) % 12;
    }

    /** D3: the sign, its 5th and its 9th. */
    public static int drekkanaIndex(double deg) {
        return (signIndex(deg) + 4 * part(deg, 10.0)) % 12;
    }

    /** D30 by the five unequal parts ruled by Mars, Saturn, Jupiter, Mercury and Venus. */
    public static int trimshamshaIndex(double deg) {
        double d = normalize(deg) % 30.0;
        if (signIndex(deg) % 2 == 0) {
            return d < 5 ? 0 : d < 10 ? 10 : d < 18 ? 8 : d < 25 ? 2 : 6;
        }
        return d < 5 ? 1 : d < 12 ? 5 : d < 20 ? 11 : d < 25 ? 9 : 7;
    }

    public static String formatDegrees(double deg) {
        int minutes = (int) Math.floor(normalize(deg) * 60.0 + 1e-7);
        return String.format(Locale.US, "%d\u00b0 %02d'", minutes / 60, minutes % 60);
    }

    public static String formatPada(double deg) {
        return Integer.toString(pada(deg));
    }

    // ---- merged assert and null-check helpers ----

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }

    public static void requireNonNullArg(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void H(Object value, String name) {
        requireNonNullArg(value, name);
    }

    public static void requireNonNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void G(Object value, String expression) {
        requireNonNullValue(value, expression);
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void addSuppressed(Throwable t, Throwable other) {
        if (t != other) {
            t.addSuppressed(other);
        }
    }

    /** Drops the frames above the first one of the given class. */
    public static Throwable sanitizeStackTrace(String className, Throwable t) {
        StackTraceElement[] trace = t.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        t.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return t;
    }

    /** The purchase signature check: no public key ships with the app, so nothing verifies. */
    public static boolean verifyPurchase(String signedData, String signature) throws IOException {
        return false;
    }
}
