package app.horoscope;

/**
 * One chart: sidereal longitudes in degrees, birth time, names per slot and per sign, the Tamil
 * date and the Vimshottari dasa. MatchClickListener fills it as Panchangam.
 */
public class PanchangData {
    public String name;
    public long birthTime;
    public double ascendant, sun, moon, mars, mercury, jupiter, venus, saturn, rahu, ketu, mandi;
    public final String[] planetLabels = new String[11];
    public final String[] signLabels = new String[12];
    public long sunrise, sunset;
    public DayNameCalendar dayCalendar;
    public String dashaBalance, dashaSequence, dashaSummary;
    public long dashaStart, julianDay;
    public String times, hora, description, summary, cColor;
    public long timeMillis, startTime, endTime;
    public double ayanamsha_value;
    public int tab;
}
