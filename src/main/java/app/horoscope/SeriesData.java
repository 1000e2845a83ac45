/*
 * Mutable holder for one array of double values, which stays null until a caller assigns it.
 */
package app.horoscope;

public final class SeriesData {
    public double[] values;

}
