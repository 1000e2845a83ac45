/*
 * Plain container that groups one chart's computed parts as public mutable fields; it has no
 * logic, so callers fill and read every field directly.
 */
package app.horoscope;

public final class ChartData {
    public boolean valid;

    public FilterState[] houses;
    public FilterState[] planets;
    public Sample[] aspects;
    public PlaceCoordinates extraInfo;

    public Accumulator ascendantInfo;
    public Accumulator descendantInfo;
    public KalmanState3 nakshatraInfo;

    public SeriesData dashaInfo;

    public KalmanState3 yogaInfo;
    public KalmanState3 karanaInfo;


}
