/*
 * Single-method contract for objects that can be told to refresh.
 */
package app.horoscope;

public interface Refreshable {
    void refresh();
}
