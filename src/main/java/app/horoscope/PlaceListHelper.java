/*
 * Keeps one PlacesActivity reference, given to the constructor and never reassigned.
 */
package app.horoscope;

import com.weltatia.drikmatchsubs.PlacesActivity;

public final class PlaceListHelper {
    public final PlacesActivity activity;

    public PlaceListHelper(PlacesActivity activity) {
        this.activity = activity;
    }
}
