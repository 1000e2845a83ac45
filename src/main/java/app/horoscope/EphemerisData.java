/*
 * Bundles ephemeris arrays, a byte table, an epoch and nine single-byte values. The constructor
 * stores the caller's arrays without copying them, so later writes to those arrays by the caller
 * show through here.
 */
package app.horoscope;

public final class EphemerisData {

    public final double[] longitudes;
    public final double[] latitudes;
    public final double[] speeds;

    public final byte[] table;

    public final double epoch;

    /**
     * The length is always nine. The constructor fills each slot from its matching parameter,
     * digit0 into index 0 through digit8 into index 8. The reference is final, but the bytes can
     * still be changed.
     */
    public final byte[] digits = new byte[9];

    public EphemerisData(byte digit0, byte digit1, byte digit2, byte digit3, byte digit4,
                  byte digit5, byte digit6, byte digit7, byte digit8, byte[] table,
                  double[] longitudes, double[] latitudes, double[] speeds, double epoch) {
        digits[0] = digit0;
        digits[1] = digit1;
        digits[2] = digit2;
        digits[3] = digit3;
        digits[4] = digit4;
        digits[5] = digit5;
        digits[6] = digit6;
        digits[7] = digit7;
        digits[8] = digit8;
        this.table = table;
        this.longitudes = longitudes;
        this.latitudes = latitudes;
        this.speeds = speeds;
        this.epoch = epoch;
    }
}
