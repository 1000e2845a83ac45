package data;

import app.horoscope.PanchangData;

/** The chart a ChartAdapter starts with when its host sets none. */
public final class Horoscope {
    public static PanchangData birthChart;
}
