/*
 * Builds, for a given year, a table of thirteen consecutive start dates and twelve day counts from
 * base-60 arithmetic on the year, then places a date inside that table. computeYearDates derives a
 * weekday count and three remainders from the year, fixes dates[0] on April 13 or 14, and then
 * steps forward 28 to 32 days at a time, picking each next date by its English weekday name
 * through matchesDayName. computeDayAndMonth and getCycleIndex both call computeYearDates first
 * and then read the shared arrays. Every such call therefore overwrites dates, monthLengths,
 * dayName, dayOfMonth and monthNumber on the instance. setTime runs both and leaves step as the
 * final result.
 */
package app.horoscope;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class DayNameCalendar {
    /**
     * dates[0] is local midnight, and each later entry up to dates[12] is reached from the one
     * before it by whole calendar days.
     */
    public final Date[] dates;
    /**
     * monthLengths[i] is the day gap between dates[i] and dates[i+1]; only indexes 0..11 are
     * written or read.
     */
    public final int[] monthLengths;
    public String dayName;
    public int dayOfMonth;
    public int monthNumber;
    /**
     * Set by setTime from getCycleIndex; for years of 7 or later it lies in 1..60.
     */
    public int step;

    public DayNameCalendar() {
        super();
        monthLengths = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        dates = new Date[]{new Date(), new Date(), new Date(), new Date(), new Date(), new Date(), new Date(), new Date(), new Date(), new Date(), new Date(), new Date(), new Date(), new Date(), new Date()};
        dayName = "";
        step = 1;
        return;
    }

    /**
     * The name of dt comes from formatDayName, so the comparison is against the full English
     * weekday name.
     */
    public static boolean matchesDayName(long dayIndex, Date dt) {
        String expectedDayName = "";

        // Index 0 is FRIDAY, and i and i+7 give the same name for 0..14; other indexes match no
        // case. Names compare ignoring case and outer spaces.
        switch (((int) dayIndex)) {
            case 0:
            case 7:
            case 14: {
                expectedDayName = "FRIDAY";
                break;
            }
            case 1:
            case 8: {
                expectedDayName = "SATURDAY";
                break;
            }
            case 2:
            case 9: {
                expectedDayName = "SUNDAY";
                break;
            }
            case 3:
            case 10: {
                expectedDayName = "MONDAY";
                break;
            }
            case 4:
            case 11: {
                expectedDayName = "TUESDAY";
                break;
            }
            case 5:
            case 12: {
                expectedDayName = "WEDNESDAY";
                break;
            }
            case 6:
            case 13: {
                expectedDayName = "THURSDAY";
                break;
            }
            default: {
                // Nothing to do
                break;
            }
        }

        if ((DayNameCalendar.formatDayName(dt).toLowerCase().trim()).equals(expectedDayName.toLowerCase().trim())) {
            return true;
        }

        return false;
    }

    /**
     * Adds calendar days in the default time zone, so the wall-clock time is kept across a
     * summer-time change; a negative count moves back.
     */
    public static Date addDays(Date dt, int days) {
        Calendar cl = Calendar.getInstance();
        cl.setTime(dt);
        cl.add(Calendar.DATE, days);
        Date result = cl.getTime();
        return result;
    }

    /**
     * Returns the full English weekday name, such as Friday, whatever the device locale is; any
     * exception while formatting is printed and yields an empty string.
     */
    public static String formatDayName(Date dt) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);

        try {
            String dayname = simpleDateFormat.format(dt);
            return dayname;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * getCycleIndex rebuilds the year tables and calls computeDayAndMonth again, so dayOfMonth and
     * monthNumber end up set by that second call on the same date.
     */
    public final void setTime(Date datePart) {
        computeDayAndMonth(datePart);
        step = getCycleIndex(datePart);
    }

    public final void computeDayAndMonth(Date datePart) {
        int monthNum;
        Calendar Cal = Calendar.getInstance();
        Cal.setTime(datePart);
        int year = Cal.get(Calendar.YEAR);
        int month = Cal.get(Calendar.MONTH);
        int day = Cal.get(Calendar.DATE);
        this.computeYearDates(year);
        // Whole days from dates[0] to datePart, truncated toward zero; a time on the same calendar
        // day as dates[0], or earlier, gives 0 or less.
        int daysLeft = (int) ((datePart.getTime() - this.dates[0].getTime()) / 86400000L);

        // A count of 0 or less puts the date in the previous year's table, so the tables are
        // rebuilt for year - 1 and the count is taken again from that dates[0].
        if (daysLeft <= 0) {
            this.computeYearDates(year - 1);
            daysLeft = (int) ((datePart.getTime() - this.dates[0].getTime()) / 86400000L);
        }

        int monthIndex = 0;

        // Subtracts month lengths while the date lies beyond them; e.g. daysLeft 45 with
        // monthLengths[0] 30 leaves 15, and if monthLengths[1] is 31 the loop stops at monthIndex
        // 1, giving monthNumber 2 and dayOfMonth 16.
        for (; monthIndex <= 11; ++monthIndex) {
            int remainder = daysLeft - monthLengths[monthIndex];

            if (remainder < 0) {
                break;
            }

            daysLeft = remainder;
        }

        // monthIndex reaches 12 only when all twelve lengths were subtracted; leftover days then
        // fall in a thirteenth month, while exactly 0 left wraps to month 1, day 1.
        if (monthIndex <= 11) {
            monthNum = monthIndex;
        } else {
            if (daysLeft != 0) {
                monthNum = monthIndex;
            } else {
                monthNum = 0;
            }
        }

        this.dayOfMonth = (daysLeft + 1);
        this.monthNumber = (monthNum + 1);

        return;
    }

    /**
     * The weekday count and the three remainders computed first set both the day chosen for
     * dates[0] and the offsets added to every table entry below.
     */
    public final void computeYearDates(long year) {
        // Multiplies yearCount by a four-part base-60 quantity, carrying each part's quotient by
        // 60 into the next larger part; e.g. yearCount 4 gives lowTotal 60 (lowUnits 0, carry 1),
        // midTotal 125 (midUnits 5, carry 2), highTotal 62 (highUnits 2, carry 1) and days 1461.
        long yearCount = year + 3101;
        long lowTotal = yearCount * 15;
        long midTotal = lowTotal / 60 + yearCount * 31;
        long lowUnits = lowTotal % 60;
        long highTotal = midTotal / 60 + lowTotal;
        long midUnits = midTotal % 60;
        long days = highTotal / 60 + 365 * yearCount;
        long highUnits = highTotal % 60;

        // Subtract a fixed offset unit by unit, borrowing from the next larger unit
        long lowRest = lowUnits - 15;
        // Each rest ends in 0..59. A negative difference is replaced by the units plus the
        // complement: lowUnits 10 gives 10 + 45 = 55 and takes one from midUnits.
        if (lowRest < 0) {
            lowRest = lowUnits - -45;
            midUnits -= 1;
        }
        long midRest = midUnits - 51;
        if (midRest < 0) {
            midRest = midUnits - -9;
            highUnits -= 1;
        }
        long highRest = highUnits - 8;
        if (highRest < 0) {
            highRest = highUnits - -52;
            days -= 1;
        }
        long dayBase = days - 2;
        // When the combined high and mid rest reaches 0x717 (30 * 60 + 15), the count uses days -
        // 1 instead of days - 2, moving the weekday one place on; remainder 0 maps to FRIDAY, as
        // it does in matchesDayName.
        long weekday = (60 * highRest + midRest >= 0x717 ? days - 1 : dayBase) % 7;

        Date holidayToday = (new GregorianCalendar(2008, 4, 16)).getTime();
        this.dayName = DayNameCalendar.formatDayName(holidayToday);

        switch (((int) weekday)) {
            case 0: {
                this.dayName = "FRIDAY";
                break;
            }
            case 1: {
                this.dayName = "SATURDAY";
                break;
            }
            case 2: {
                this.dayName = "SUNDAY";
                break;
            }
            case 3: {
                this.dayName = "MONDAY";
                break;
            }
            case 4: {
                this.dayName = "TUESDAY";
                break;
            }
            case 5: {
                this.dayName = "WEDNESDAY";
                break;
            }
            case 6: {
                this.dayName = "THURSDAY";
                break;
            }
        }

        // GregorianCalendar months count from 0, so this is April 13 of year at local midnight;
        // dates[0] becomes that day if its weekday equals dayName, and the following day
        // otherwise.
        Date sysdate = new GregorianCalendar(((int) year), 3, 13).getTime();
        Date saturday = DayNameCalendar.addDays(sysdate, 1);
        holidayToday = new Date();
        Date resultDate = (DayNameCalendar.formatDayName(sysdate).toLowerCase()
                .trim()).equals(this.dayName.toLowerCase().trim()) ? sysdate : saturday;

        this.dates[0] = resultDate;
        sysdate = resultDate;

        String[] strArrayWeekdayNames = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

        strArrayWeekdayNames[0] = DayNameCalendar.formatDayName(this.dates[0]).toString().toLowerCase();

        // Each rest is in 0..59, and weekdayOffset is in 0..6 for a non-negative dayBase; the
        // single carry steps in the loop depend on these ranges.
        int weekdayOffset = (int) (dayBase % 7);
        int highOffset = (int) highRest;
        int midOffset = (int) midRest;
        int lowOffset = (int) lowRest;

        i0.K_2[] startAndAddTimes = new i0.K_2[]{new i0.K_2(2), new i0.K_2(2),
                new i0.K_2(2), new i0.K_2(2), new i0.K_2(2),
                new i0.K_2(2), new i0.K_2(2), new i0.K_2(2),
                new i0.K_2(2), new i0.K_2(2), new i0.K_2(2),
                new i0.K_2(2), new i0.K_2(2)};

        i0.K_2[] endTimes = new i0.K_2[]{new i0.K_2(2), new i0.K_2(2),
                new i0.K_2(2), new i0.K_2(2), new i0.K_2(2),
                new i0.K_2(2), new i0.K_2(2), new i0.K_2(2),
                new i0.K_2(2), new i0.K_2(2), new i0.K_2(2),
                new i0.K_2(2), new i0.K_2(2)};

        endTimes[0].b = 30;
        endTimes[0].c = 36;
        endTimes[1].b = 31;
        endTimes[1].c = 16;
        endTimes[2].b = 31;
        endTimes[2].c = 34;
        endTimes[3].b = 31;
        endTimes[3].c = 24;
        endTimes[4].b = 30;
        endTimes[4].c = 50;
        endTimes[5].b = 30;
        endTimes[5].c = 7;
        endTimes[6].b = 29;
        endTimes[6].c = 24;
        endTimes[7].b = 28;
        endTimes[7].c = 45;
        endTimes[8].b = 28;
        endTimes[8].c = 26;
        endTimes[9].b = 28;
        endTimes[9].c = 36;
        endTimes[10].b = 29;
        endTimes[10].c = 8;
        endTimes[11].b = 29;
        endTimes[11].c = 52;
        endTimes[12].b = 30;
        endTimes[12].c = 36;
        startAndAddTimes[0].a = 1;
        startAndAddTimes[0].b = 15;
        startAndAddTimes[0].c = 31;
        startAndAddTimes[0].d = 15;
        startAndAddTimes[1].a = 2;
        startAndAddTimes[1].b = 55;
        startAndAddTimes[1].c = 32;
        startAndAddTimes[1].d = 0;
        startAndAddTimes[2].a = 6;
        startAndAddTimes[2].b = 19;
        startAndAddTimes[2].c = 44;
        startAndAddTimes[2].d = 0;
        startAndAddTimes[3].a = 2;
        startAndAddTimes[3].b = 56;
        startAndAddTimes[3].c = 22;
        startAndAddTimes[3].d = 0;
        startAndAddTimes[4].a = 6;
        startAndAddTimes[4].b = 24;
        startAndAddTimes[4].c = 34;
        startAndAddTimes[4].d = 0;
        startAndAddTimes[5].a = 2;
        startAndAddTimes[5].b = 26;
        startAndAddTimes[5].c = 44;
        startAndAddTimes[5].d = 0;
        startAndAddTimes[6].a = 4;
        startAndAddTimes[6].b = 54;
        startAndAddTimes[6].c = 6;
        startAndAddTimes[6].d = 0;
        startAndAddTimes[7].a = 6;
        startAndAddTimes[7].b = 48;
        startAndAddTimes[7].c = 13;
        startAndAddTimes[7].d = 0;
        startAndAddTimes[8].a = 1;
        startAndAddTimes[8].b = 18;
        startAndAddTimes[8].c = 37;
        startAndAddTimes[8].d = 0;
        startAndAddTimes[9].a = 2;
        startAndAddTimes[9].b = 39;
        startAndAddTimes[9].c = 30;
        startAndAddTimes[9].d = 0;
        startAndAddTimes[10].a = 4;
        startAndAddTimes[10].b = 6;
        startAndAddTimes[10].c = 46;
        startAndAddTimes[10].d = 0;
        startAndAddTimes[11].a = 5;
        startAndAddTimes[11].b = 55;
        startAndAddTimes[11].c = 10;
        startAndAddTimes[11].d = 0;
        startAndAddTimes[12].a = 1;
        startAndAddTimes[12].b = 15;
        startAndAddTimes[12].c = 31;
        startAndAddTimes[12].d = 15;

        Date tempdate = new Date();

        // Each pass adds the offsets to one table entry, settles a weekday index from it, and
        // moves sysdate to the date 28 to 32 days ahead that has that weekday.
        for (int iter = 1; iter <= 12; ++iter) {
            i0.K_2 st = startAndAddTimes[iter];

            i0.K_2 newe = new i0.K_2(0, 0, 0, 0);

            newe.d = (st.d + lowOffset);
            newe.c = (st.c + midOffset);
            newe.b = (st.b + highOffset);
            newe.a = (st.a + weekdayOffset);
            // Carries run from the lowest part upward, so a carry into c is in place before c is
            // tested; two values under 60 plus one carry stay under 120, so one subtraction of 60
            // is enough.
            if (newe.d >= 0x3C) {
                newe.d = (newe.d - 60);
                newe.c = (newe.c + 1);
            }
            if (newe.c >= 0x3C) {
                newe.c = (newe.c - 60);
                newe.b = (newe.b + 1);
            }
            if (newe.b >= 0x3C) {
                newe.b = (newe.b - 60);
                newe.a = (newe.a + 1);
            }
            startAndAddTimes[iter] = newe;
            // addition starts at newe.a, at most 6 + 6 + 1 = 13, and gains one when newe's b:c
            // value exceeds that of endTimes for this entry, so it stays within the 0..14 range
            // that matchesDayName maps.
            long addition = newe.a;
            i0.K_2 temp = endTimes[iter];
            long longmin = newe.b * 60 + newe.c;
            long longtemp = temp.b * 60 + temp.c;

            if (longmin > longtemp) {
                addition += 1;
            }

            Date d29 = DayNameCalendar.addDays(sysdate, 29);
            Date d30 = DayNameCalendar.addDays(sysdate, 30);
            Date d31 = DayNameCalendar.addDays(sysdate, 31);
            Date d32 = DayNameCalendar.addDays(sysdate, 32);
            Date d28 = DayNameCalendar.addDays(sysdate, 28);

            // The five candidates lie 28 to 32 days ahead and so fall on five different weekdays,
            // so at most one can match; if none does, tempdate keeps the previous pass's date, or
            // on the first pass the Date created before the loop.
            if (DayNameCalendar.matchesDayName(addition, d29)) {
                tempdate = d29;
            } else if (DayNameCalendar.matchesDayName(addition, d30)) {
                tempdate = d30;
            } else if (DayNameCalendar.matchesDayName(addition, d31)) {
                tempdate = d31;
            } else if (DayNameCalendar.matchesDayName(addition, d32)) {
                tempdate = d32;
            } else if (DayNameCalendar.matchesDayName(addition, d28)) {
                tempdate = d28;
            }

            // Length in whole days of the month just closed, rounded so that a summer-time change
            // inside it counts no day short; it is 28..32 when a candidate matched.
            this.monthLengths[iter - 1] = ((int) Math.round((tempdate.getTime() - sysdate.getTime()) / 86400000.0));
            // sysdate advances to the chosen date, so the next pass measures from it and
            // dates[1..12] form a chain.
            this.dates[iter] = tempdate;
            sysdate = tempdate;
            strArrayWeekdayNames[iter] = DayNameCalendar.formatDayName(this.dates[iter])
                    .toString().toLowerCase();
        }
    }

    /**
     * Also rebuilds the tables and sets dayOfMonth and monthNumber. A dateObj earlier than
     * dates[0] of its own year counts toward the previous year; e.g. a 2024 date on or after that
     * start returns (2017 % 60) + 1 = 38, and one before it returns 37.
     */
    public final int getCycleIndex(Date dateObj) {
        Date cycleStartDate = new Date();
        Date touse = new Date();
        Calendar calInstance = Calendar.getInstance();
        calInstance.setTime(dateObj);
        int year = calInstance.get(Calendar.YEAR);
        Date currentReference = new Date();
        this.computeYearDates(year);
        // Taken before computeDayAndMonth runs, because that call may rebuild dates for the
        // previous year; adding one day and then removing it leaves the same date.
        cycleStartDate = DayNameCalendar.addDays(this.dates[0], 1);
        cycleStartDate = DayNameCalendar.addDays(cycleStartDate, -1);
        this.computeDayAndMonth(dateObj);

        if (dateObj.getTime() >= cycleStartDate.getTime()) {
            calInstance.setTime(dateObj);
            year = calInstance.get(Calendar.YEAR);
        } else {
            calInstance.setTime(dateObj);
            year = calInstance.get(Calendar.YEAR);
            year -= 1;
        }

        return ((year - 7) % 60 + 1);
    }
}
