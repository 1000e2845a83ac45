/*
 * Mutable holder for a place's latitude, longitude and integer timezone offset, with no range
 * checks.
 */
package app.horoscope;

public final class PlaceCoordinates {

    public double latitude;
    public double longitude;
    public int timezoneOffset;

}
