/*
 * Plain holder for an index, a value, a time and a sample array.
 */
package app.horoscope;

public final class Sample {
    public int index;
    public double value;
    public long time;
    public double[] samples;
}
