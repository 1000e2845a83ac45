/*
 * Holds a longitude in degrees, reduced once by 360 when at least 360, with a reversed flag set
 * for negative values and then overridden by localHN.
 */
package app.horoscope;

public final class Longitude {
    public double degrees;
    public boolean reversed = false;

    public Longitude(int localHN, double lngPK) {
        this.degrees = lngPK;

        if (lngPK >= 360D) {
            this.degrees = lngPK - 360D;
        }

        if (this.degrees < 0D) {
            this.reversed = true;
        }

        if (localHN == 0 || localHN == 1) {
            this.reversed = false;
        }

        if (localHN == 10 || localHN == 12) {
            this.reversed = true;
        }
    }
}
