/*
 * Holds a running maximum, minimum, sum and sum of squares, all starting at zero.
 */
package app.horoscope;

public final class Accumulator {
    public double max;
    public double min;
    public double sum;
    public double sumSquares;

    public Accumulator() {
        this.max = 0.0;
        this.min = 0.0;
        this.sumSquares = 0.0;
        this.sum = 0.0;
    }
}
