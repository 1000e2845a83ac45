/*
 * Checked exception that adds no members to those of Exception.
 */
package app.horoscope;

public final class JulianDateException extends java.lang.Exception {
}
