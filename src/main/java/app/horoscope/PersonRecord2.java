package app.horoscope;

/**
 * Row data for PersonSummaryAdapter; all four fields are shown as text.
 */
public final class PersonRecord2 {
    public String title;
    public String date;
    public String time;
    public String place;
}
