package app.horoscope;

/**
 * The JulianDate class.
 * 
 */

public final class JulianDate implements java.lang.Comparable, java.lang.Cloneable {

	/**
	 * The array with the days in month, not counting leap years.
	 * 
	 */
	public static final int[] DAYS_IN_MONTH = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

	/**
	 * The array with the days in month, counting leap years.
	 * 
	 */
	public static final int[] DAYS_IN_MONTH_LEAP = { 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

	public long julianDay;

	/**
	 * Constructor. This will create a new JulianDate based on the given date. Every year divisible
	 * by four is treated as a leap year.
	 * 
	 * @param m
	 *            the month
	 * @param d
	 *            the day
	 * @param y
	 *            the year
	 * @exception java.lang.IllegalArgumentException
	 *                if the month or the day is out of bounds
	 */
	public JulianDate(final int m, final int d, final int y) {

		int dayInYear = d;

		if ((m < 1) || (m > 12)) {
			throw new java.lang.IllegalArgumentException("Error");
		}

		if (dayInYear < 0) {
			throw new java.lang.IllegalArgumentException("Error " + d);
		}

		if ((y % 4) == 0) {
			if (dayInYear > JulianDate.DAYS_IN_MONTH_LEAP[m - 1]) {
				throw new java.lang.IllegalArgumentException("Error " + d + " Error " + m);
			}
		}
		else {
			if (dayInYear > JulianDate.DAYS_IN_MONTH[m - 1]) {
				throw new java.lang.IllegalArgumentException("Error " + d + " Error " + m);
			}
		}
		final int a = (int) (java.lang.Math.floor((14 - m) / 12));
		final int yPlus = y + 4800 - a;
		final int mPlus = m + (12 * a) - 3;
		final double days = java.lang.Math.floor(((153 * mPlus) + 2) / 5)
				+ dayInYear
				+ (365 * yPlus);
		this.julianDay = (long) (java.lang.Math.floor(yPlus / 4) + days) - 32083L;
	}

	/**
	 * Get day of week; this is an int from 0 to 6 where 0 is Sunday, 1 is Monday, ..., 6 is
	 * Saturday.
	 * 
	 * @return the day of week
	 */
	public final int dayOfWeek() {

		final int day = ((int) (this.julianDay % 7)) + 1;

		return (day == 7) ? 0 : day;
	}

	/**
	 * Clones this object.
	 * 
	 * @return the clone of JulianDate object
	 */
	@Override
	public final java.lang.Object clone() {

		final JulianDate jDate = new JulianDate();
		if (this.julianDay < 0) {
			throw new java.lang.IllegalArgumentException("Error");
		}
		jDate.julianDay = this.julianDay;

		return jDate;
	}

	/**
	 * Compares this JulianDate with the specified Object. This is used for sorting operations.
	 * 
	 * @param arg
	 *            the object to compare to
	 * @return a negative number if this JulianDate comes before the argument; zero if this
	 *         JulianDate is the same as the argument; a positive number if this JulianDate comes
	 *         after the argument.
	 * @exception java.lang.ClassCastException
	 *                if arg is not a JulianDate
	 */
	@Override
	public final int compareTo(final java.lang.Object arg) {

		try {
			return (int) (this.julianDay - ((JulianDate) arg).julianDay);
		}
		catch (final java.lang.ClassCastException e) {
			throw new java.lang.ClassCastException(e.toString());
		}
	}

	public JulianDate() {

	}
}
