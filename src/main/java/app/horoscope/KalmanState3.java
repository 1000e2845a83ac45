/*
 * Mutable state holding a gain, an error, a last value, a two-element offset and a 3×3 covariance
 * matrix, all zero at construction.
 */
package app.horoscope;

public final class KalmanState3 {
    public final double[][] covariance;
    public double error;
    public double gain;
    public double lastValue;
    public final double[] offset;

    public KalmanState3() {
        this.gain = 0.0;
        this.offset = new double[2];
        int i;
        for (i = 0; true; ++i) {
            if (i >= 2) {
                break;
            }

            this.offset[i] = 0.0;
        }

        this.error = 0.0;
        this.lastValue = 0.0;
        this.covariance = new double[][]{{0.0, 0.0, 0.0}, {0.0, 0.0, 0.0}, {0.0, 0.0, 0.0}};
    }

    /**
     * Zeroes every field in place, reusing the existing offset and covariance arrays instead of
     * allocating new ones.
     */
    public final void reset() {
        this.gain = 0.0;
        int i;
        for (i = 0; i < 2; ++i) {
            this.offset[i] = 0.0;
        }

        this.error = 0.0;
        this.lastValue = 0.0;
        for (i = 0; i < 3; ++i) {
            int j;
            for (j = 0; j < 3; ++j) {
                this.covariance[i][j] = 0.0;
            }
        }
    }
}
