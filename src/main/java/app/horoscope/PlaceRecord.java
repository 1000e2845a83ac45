package app.horoscope;

/**
 * Row data for PlaceListAdapter; all four fields are shown as text.
 */
public final class PlaceRecord {
    public String city;
    public String lat;
    public String lon;
    public String tz;
}
