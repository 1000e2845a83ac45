/*
 * Mutable filter state: a count, a timestamp, a velocity, a six-slot history and a 24-slot
 * covariance array, all zeroed by both the constructor and reset.
 */
package app.horoscope;

public final class FilterState {
    public long count;
    public final double[] covariance;
    public final double[] history;
    public long timestamp;
    public double velocity;

    public FilterState() {
        this.velocity = 0.0;
        this.count = 0L;
        this.history = new double[6];
        int i;
        for (i = 0; true; ++i) {
            if (i >= 6) {
                break;
            }

            this.history[i] = 0.0;
        }

        this.timestamp = 0L;
        this.covariance = new double[24];
        for (i = 0; i < 24; ++i) {
            this.covariance[i] = 0.0;
        }
    }

    /**
     * Zeroes every field in place; the arrays are kept rather than reallocated, so references to
     * them stay valid.
     */
    public final void reset() {
        this.velocity = 0.0;
        this.count = 0L;
        int i;
        for (i = 0; i < 6; ++i) {
            this.history[i] = 0.0;
        }

        this.timestamp = 0L;
        for (i = 0; i < 24; ++i) {
            this.covariance[i] = 0.0;
        }
    }
}
