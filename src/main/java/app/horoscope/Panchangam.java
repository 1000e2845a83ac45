package app.horoscope;

/** The chart under the name MatchClickListener builds it by. */
public class Panchangam extends PanchangData {
}
