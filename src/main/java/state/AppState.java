package state;

import app.horoscope.PanchangData;

/** The two charts of the current match, as the report and the PDF read them. */
public final class AppState {
    public static PanchangData femaleChart;
    public static PanchangData maleChart;
}
