/*
 * Handles clicks on the MatchInput screen's buttons, one instance per button, with actionId
 * choosing the action. The two chart branches read each person's birth date, time, latitude,
 * longitude and zone offset from the form. They compute sidereal planet and house degrees, sun
 * times, a mandi degree and dasha dates, and store the two Panchangam results in AppState, female
 * first. The PDF branch adds a running period line, passes both charts to HoroscopePdfWriter,
 * opens SinglePgPdf on the file and closes this screen; the report branch opens
 * MatchReportActivity. The other branches launch pickers, show dialogs or save a record.
 */
package app.horoscope;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.core.ActionDispatcher;
import astro.AngleFormatter;
import app.util.NumberParser;
import state.AppState;
import text.StringBuilderUtil;

import com.weltatia.drikmatchsubs.MatchInput;
import com.weltatia.drikmatchsubs.MatchReportActivity;
import com.weltatia.drikmatchsubs.PersonActivity;
import com.weltatia.drikmatchsubs.PlacesActivity;
import com.weltatia.drikmatchsubs.R;
import com.weltatia.drikmatchsubs.SinglePgPdf;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

/**
 * The only state is the two final fields, so several listeners can sit on different views of the
 * same MatchInput without affecting each other; all shared results go through the activity and
 * AppState.
 */
public final class MatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 1 builds the PDF, 2 opens the report, 0 to 10 each have their
     * own case, and any other value, negative ones included, falls to the default places-picker
     * branch.
     */
    public final int actionId;
    /**
     * The activity whose fields, resources and navigation every branch uses; the chart branches
     * also write pdfDir, pdfFileName and planetNames on it, so those values change as a side
     * effect of a click.
     */
    public final MatchInput matchInput;

    /**
     * Both values are stored as given with no check, so a null matchInput only fails once a click
     * reaches onClick.
     */
    public MatchClickListener(MatchInput matchInput, int actionId) {
        this.actionId = actionId;
        this.matchInput = matchInput;
    }

    /**
     * Computes the female chart and then the male chart with the same steps, each ending in a
     * running period summary, and only then writes the PDF. Both AppState charts are therefore
     * replaced before the writer reads them. An invalid form skips everything except the pdfDir
     * assignment and ends with an error toast.
     */
    private void generatePdf() {
        MatchInput input = matchInput;
        // Validity is read here but acted on only at the if further down, after pdfDir has been
        // written.
        boolean isValid = MatchInput.isFormValid(input);
        Random random = new Random();
        // pdfDir holds the output directory with a trailing slash, not a file name. It is
        // later joined with the file name returned by HoroscopePdfWriter. This runs before the validity
        // check, so it is set even when the form is rejected. Shared storage must be available for
        // getExternalFilesDir(null) to give a path.
        input.pdfDir = input.getExternalFilesDir(null).getAbsolutePath() + "/";
        random.nextInt(900000);
        if (isValid) {
            // The date text must hold day/month/year as three slash-separated numbers; "15/8/1990"
            // gives day 15, month 8, year 1990. The appended slash only adds a trailing empty part
            // that split drops, so text with fewer than three parts makes dateParts[2] throw.
            String dateText = input.femaleDateField.getText().toString() + "/";
            input.femaleDateField.getText().toString();
            String[] dateParts = dateText.split("/");
            int day = NumberParser.parseInt(dateParts[0]);
            int month = NumberParser.parseInt(dateParts[1]);
            int year = NumberParser.parseInt(dateParts[2]);
            input.femaleDateField.getText().toString();
            // Calendar month index; February and unknown months fall to the default
            int monthIndex;
            switch (month) {
                case 1:
                    monthIndex = 0;
                    break;
                case 3:
                    monthIndex = 2;
                    break;
                case 4:
                    monthIndex = 3;
                    break;
                case 5:
                    monthIndex = 4;
                    break;
                case 6:
                    monthIndex = 5;
                    break;
                case 7:
                    monthIndex = 6;
                    break;
                case 8:
                    monthIndex = 7;
                    break;
                case 9:
                    monthIndex = 8;
                    break;
                case 10:
                    monthIndex = 9;
                    break;
                case 11:
                    monthIndex = 10;
                    break;
                case 12:
                    monthIndex = 11;
                    break;
                // Month 2 has no case of its own and reaches this default, which gives the same
                // index 1 a case would; an out-of-range month such as 0 or 13 also ends up as
                // February here.
                default:
                    monthIndex = 1;
                    break;
            }
            // The time text is hour:minute:second, so "10:30:00" gives 10, 30 and 0; as with the
            // date, all three parts are needed or timeParts[2] throws.
            String timeText = input.femaleTimeField.getText().toString() + ":";
            String time = input.femaleTimeField.getText().toString();
            new Date();
            String[] timeParts = timeText.split(":");
            double hour = NumberParser.parseDouble(timeParts[0]);
            double minute = NumberParser.parseDouble(timeParts[1]);
            double second = NumberParser.parseDouble(timeParts[2]);
            // Only the current year is read from this fresh calendar; the set call further down
            // overwrites the date and time fields before the instant is used.
            Calendar birthCalendar = Calendar.getInstance();
            // Field 1 of Calendar is YEAR, so this is the current year minus 2; the matching male
            // value further down subtracts 5 instead.
            int demoYear = birthCalendar.get(1) - 2;
            // The MatchPref flag is read once here and reused by the male block, so both persons
            // get the same treatment within one click.
            boolean registered = input.getApplicationContext().getSharedPreferences("MatchPref", 0)
                    .getBoolean("drikmatch_1m", false);
            // Unregistered copies replace the entered year
            if (!registered) {
                year = demoYear;
            }
            // birthDate is parsed from rebuilt text and feeds only the sun time calculation, while
            // birthCalendar carries the instant stored in the chart; both use the possibly
            // replaced year.
            Date birthDate = ActionDispatcher.parseDate(day + "/" + month + "/" + year + " " + time);
            // Calendar needs the 0-based monthIndex, and the hour, minute and second are cut to
            // whole numbers, so an hour of 10.9 becomes 10.
            birthCalendar.set(year, monthIndex, day, (int) hour, (int) minute, (int) second);
            System.out.println("Long BirthTime=" + birthCalendar.getTimeInMillis());
            // The offset field is text such as "5.30.E": dots become colons, giving "5", "30" and
            // "E". The value is hours plus minutes/60, so 5 + 30/60 = 5.5, negated when the third
            // part is W. The minutes part is parsed without the zero padding used for latitude, so
            // it must not be empty.
            String[] offsetParts = (input.femaleField3.getText().toString() + ".").replace(".", ":").split(":");
            double offsetHours = NumberParser.parseDouble(offsetParts[0]);
            double offsetValue = Double.valueOf(offsetParts[1].trim()) / 60.0 + offsetHours;
            double offset = offsetParts[2].trim().toUpperCase().equals("W") ? offsetValue * -1.0 : offsetValue;
            // Latitude written as "13.05.N" gives 13 + 5/60 ≈ 13.0833, negated for S. The "0"
            // prefixes let an empty degrees or minutes part read as zero, and the ".0" suffix
            // keeps the minutes a decimal number.
            String[] latParts = (input.femaleField1.getText().toString() + ".").replace(".", ":").split(":");
            double latDegrees = Double.valueOf("0" + latParts[0].trim());
            double latValue = Double.valueOf("0" + latParts[1].trim() + ".0") / 60.0 + latDegrees;
            double latitude = latParts[2].toUpperCase().trim().equals("S") ? latValue * -1.0 : latValue;
            // Longitude follows the latitude pattern with W as the negative side; the sign is
            // applied after the debug print, so the printed value is the unsigned one.
            String[] lonParts = (input.femaleField2.getText().toString() + ".").replace(".", ":").split(":");
            double lonDegrees = Double.valueOf("0" + lonParts[0].trim());
            double longitude = Double.valueOf("0" + lonParts[1].trim() + ".0") / 60.0 + lonDegrees;
            System.out.println("Lati=" + latitude + " Longi=" + longitude);
            if (lonParts[2].trim().toUpperCase().equals("W")) {
                longitude *= -1.0;
            }
            // The zone is read again from the same femaleField3 text, this time with zero padding;
            // for a well-formed field it equals offset, and it feeds only the sun time
            // calculation.
            String[] zoneParts = (input.femaleField3.getText().toString() + ".").replace(".", ":").split(":");
            double zoneHours = Double.valueOf("0" + zoneParts[0].trim());
            double zoneValue = Double.valueOf("0" + zoneParts[1].trim() + ".0") / 60.0 + zoneHours;
            double timeZone = zoneParts[2].trim().toUpperCase().equals("W") ? zoneValue * -1.0 : zoneValue;
            System.out.println("TimeZone=" + timeZone);
            // planets has 11 slots: 0 takes the ascendant, 1 to 8 are filled by the loop, and 9
            // takes the derived ketu; slot 10 stays empty and the code below never reads it.
            Longitude[] planets = new Longitude[11];
            Longitude[] houses = new Longitude[12];
            PlanetCalculator planetCalculator = new PlanetCalculator();
            // Local birth hours minus the zone offset give the universal hours passed on; 10:30:00
            // with offset 5.5 gives 10.5 - 5.5 = 5.0. The entered 1-based month goes here, not
            // monthIndex.
            double julianDay = AngleFormatter.julianDay(year, month, day, second / 3600.0 + (minute / 60.0 + hour) - offset);
            // After each computePlanet call, index 0 holds the degrees used below and index 3 the
            // value tested for reversed motion.
            double[] position = new double[6];
            new String();
            new String();
            // The mode is set before the ayanamsa is read, and that one ayanamsa is subtracted
            // from every planet and cusp of this person so all values share one sidereal frame.
            planetCalculator.setMode(1);
            double ayanamsa = planetCalculator.getAyanamsa(julianDay);
            planetCalculator.computePlanet(julianDay, 1, position);
            // Calculator ids in the order the loop stores them into slots 1 to 8; only the first 8
            // of the 14 entries are set and used.
            int[] planetIds = new int[14];
            planetIds[0] = 0;
            planetIds[1] = 1;
            planetIds[2] = 4;
            planetIds[3] = 2;
            planetIds[4] = 5;
            planetIds[5] = 3;
            planetIds[6] = 6;
            planetIds[7] = 10;
            String retrogradeNames = "";
            int next;
            // Each pass computes planetIds[index], turns it into sidereal degrees in 0 to 360 and
            // stores it one slot higher. A tropical 10 degrees with an ayanamsa of 24 gives -14,
            // wrapped to 346.
            for (int index = 0; index < 8; index = next) {
                planetCalculator.computePlanet(julianDay, planetIds[index], position);
                double degrees = position[0] - ayanamsa;
                if (degrees < 0.0) {
                    degrees += 360.0;
                }
                next = index + 1;
                planets[next] = new Longitude(next, degrees);
                System.out.println(index + " " + position[0] + " " + position[3]);
                // A negative fourth value marks the body reversed; for passes 2 to 6 its resource
                // name is also collected into retrogradeNames.
                if (position[3] < 0.0) {
                    planets[next].reversed = true;
                    if (index > 1 && index < 7) {
                        retrogradeNames = StringBuilderUtil.appendSeparated(retrogradeNames, " ").append(input.getResources().getStringArray(R.array.panchang_planet_names)[next]).toString();
                    }
                }
            }
            retrogradeNames.trim().replace(" ", ",");
            // Slot 8 holds the last body computed and slot 9 is set directly opposite it: 100
            // degrees gives -80, wrapped to 280.
            double ketuValue = planets[8].degrees - 180.0;
            double ketu = ketuValue < 0.0 ? ketuValue + 360.0 : ketuValue;
            planets[9] = new Longitude(9, ketu);
            // The cusps are read from indices 1 to 12 of the 14-slot arrays; indices 0 and 13 are
            // not read here.
            HouseCalculator houseCalculator = new HouseCalculator();
            double[] cusps = new double[14];
            double[] points = new double[14];
            houseCalculator.computeHouses(julianDay, latitude, longitude, cusps, points);
            // Each cusp takes the same ayanamsa shift and wrap as the planets and is stored one
            // index lower, so houses[0] is the first cusp.
            for (int house = 1; house <= 12; house++) {
                double cusp = cusps[house] - ayanamsa;
                if (cusp < 0.0) {
                    cusp += 360.0;
                }
                int houseIndex = house - 1;
                houses[houseIndex] = new Longitude(houseIndex, cusp);
                System.out.println("House Number= " + house + " " + cusp);
            }
            // The ascendant slot copies the first cusp, so it can only be filled after the house
            // loop.
            planets[0] = new Longitude(0, houses[0].degrees);
            SunTimeCalculator sunTimes = new SunTimeCalculator();
            new Date();
            // Latitude, longitude and zone are passed in seconds of degree or hour: 13.0833
            // degrees becomes about 47,100 seconds and a 5.5-hour zone becomes 19,800.
            double latSeconds = latitude * 3600.0;
            double lonSeconds = longitude * 3600.0;
            double zoneSeconds = timeZone * 3600.0;
            // Two calls on the same object with modes 1 and 2; sunriseTime and sunsetTime are read
            // only after both have run.
            sunTimes.computeSunTime(birthDate, latSeconds, lonSeconds, zoneSeconds, 1);
            sunTimes.computeSunTime(birthDate, latSeconds, lonSeconds, zoneSeconds, 2);
            long sunrise = sunTimes.sunriseTime;
            long sunset = sunTimes.sunsetTime;
            long birthMillis = birthCalendar.getTimeInMillis();
            // dayTime starts as the birth instant and is replaced by the previous day when birth
            // comes before sunrise.
            Date dayTime = birthCalendar.getTime();
            birthCalendar.get(Calendar.DAY_OF_WEEK);
            Calendar previousDay;
            (previousDay = Calendar.getInstance()).set(year, monthIndex, day, 11, 0, 0);
            previousDay.add(Calendar.DAY_OF_MONTH, -1);
            int dayOfMonth;
            int monthOfYear;
            int isDaytime;
            int yearValue;
            // Birth before sunrise counts as the night of the previous day, birth after sunset as
            // the night of the birth date, and anything between as daytime.
            if (birthMillis < sunrise) {
                dayOfMonth = previousDay.get(Calendar.DAY_OF_MONTH);
                monthOfYear = previousDay.get(Calendar.MONTH);
                yearValue = previousDay.get(Calendar.YEAR);
                System.out.println("Prev Day Taken");
                dayTime = previousDay.getTime();
                previousDay.get(Calendar.DAY_OF_WEEK);
                isDaytime = 0;
            } else {
                dayOfMonth = birthCalendar.get(Calendar.DAY_OF_MONTH);
                monthOfYear = birthCalendar.get(Calendar.MONTH);
                yearValue = birthCalendar.get(Calendar.YEAR);
                isDaytime = 1;
            }
            // This test runs after the sunrise test and can only switch daytime off; a birth after
            // sunset keeps the birth date for the weekday.
            if (birthMillis > sunset) {
                isDaytime = 0;
            }
            // Calendar.MONTH is 0-based, so monthNumber is the 1-based month JulianDate receives.
            int monthNumber = monthOfYear + 1;
            System.out.println("Mandhi==" + monthNumber + " " + dayOfMonth + "  " + yearValue);
            // Eighth of the day or night in which mandi rises
            int mandiPart;
            switch (new JulianDate(monthNumber, dayOfMonth, yearValue).dayOfWeek()) {
                // Day value 0 takes part 6 by day and part 2 by night; each later day value steps
                // both parts down by one, wrapping from 1 to 7. Any value outside 0 to 6 gives
                // part 0, the start of the span.
                case 0:
                    if (isDaytime != 0) {
                        mandiPart = 6;
                        break;
                    }
                    mandiPart = 2;
                    break;
                case 1:
                    if (isDaytime != 0) {
                        mandiPart = 5;
                        break;
                    }
                    mandiPart = 1;
                    break;
                case 2:
                    if (isDaytime != 0) {
                        mandiPart = 4;
                        break;
                    }
                    mandiPart = 7;
                    break;
                case 3:
                    if (isDaytime != 0) {
                        mandiPart = 3;
                        break;
                    }
                    mandiPart = 6;
                    break;
                case 4:
                    if (isDaytime != 0) {
                        mandiPart = 2;
                        break;
                    }
                    mandiPart = 5;
                    break;
                case 5:
                    if (isDaytime != 0) {
                        mandiPart = 1;
                        break;
                    }
                    mandiPart = 4;
                    break;
                case 6:
                    if (isDaytime != 0) {
                        mandiPart = 7;
                        break;
                    }
                    mandiPart = 3;
                    break;
                default:
                    mandiPart = 0;
                    break;
            }
            long span;
            long start;
            // Daytime runs from sunrise for the day length; night starts at the sunset value and
            // lasts 86,400,000 ms minus the day length. With sunrise 06:00 and sunset 18:00 the
            // day span is 43,200,000 ms, and part 6 adds 6/8 of it, 9 hours, so mandiTime falls at
            // 15:00.
            if (isDaytime != 0) {
                span = sunset - sunrise;
                start = sunrise;
            } else {
                span = 86400000L - (sunset - sunrise);
                start = sunset;
                sunset = start;
            }
            // Multiplying before dividing by 8 keeps the precision that dividing first would lose
            // in long arithmetic.
            long mandiTime = span * mandiPart / 8L + start;
            System.out.println("Upto This ..1");
            // The mandi instant is read back through the default time zone; seconds are dropped
            // and the minutes become a fraction of an hour before the zone offset is taken off, as
            // for the birth Julian day.
            Calendar mandiCalendar = Calendar.getInstance();
            mandiCalendar.setTimeInMillis(mandiTime);
            int mandiDay = mandiCalendar.get(Calendar.DAY_OF_MONTH);
            int mandiMonth = mandiCalendar.get(Calendar.MONTH);
            int mandiYear = mandiCalendar.get(Calendar.YEAR);
            int mandiHour = mandiCalendar.get(Calendar.HOUR_OF_DAY);
            // This call overwrites cusps, which is why the birth cusps were copied into houses
            // first; cusps[1] at the mandi instant, after the same ayanamsa shift and wrap,
            // becomes mandi.
            houseCalculator.computeHouses(AngleFormatter.julianDay(mandiYear, mandiMonth + 1, mandiDay, (float) mandiCalendar.get(Calendar.MINUTE) / 60.0 + mandiHour - offset), latitude, longitude, cusps, points);
            double mandiDiff = cusps[1] - ayanamsa;
            double mandi = mandiDiff < 0.0 ? mandiDiff + 360.0 : mandiDiff;
            // The day calendar works on dayTime, which is the previous day when birth came before
            // sunrise.
            DayNameCalendar dayCalendar = new DayNameCalendar();
            dayCalendar.computeDayAndMonth(dayTime);
            // step is taken from getCycleIndex on the same dayTime, after computeDayAndMonth has
            // run on it.
            dayCalendar.step = dayCalendar.getCycleIndex(dayTime);
            // The chart collects what the writer and report need; its fields are filled one by one
            // below.
            Panchangam chart = new Panchangam();
            chart.name = input.femaleNameField.getText().toString();
            // birthTime is the calendar instant with the possibly replaced year; it anchors the
            // dasha dates and the age below.
            chart.birthTime = birthCalendar.getTimeInMillis();
            System.out.println("Long Input=" + chart.birthTime);
            // Slots map to fields in a fixed order, 0 ascendant through 9 ketu; the planetIds
            // order decides which body reaches each slot.
            chart.ascendant = planets[0].degrees;
            chart.sun = planets[1].degrees;
            chart.moon = planets[2].degrees;
            chart.mars = planets[3].degrees;
            chart.mercury = planets[4].degrees;
            chart.jupiter = planets[5].degrees;
            chart.venus = planets[6].degrees;
            chart.saturn = planets[7].degrees;
            chart.rahu = planets[8].degrees;
            chart.ketu = planets[9].degrees;
            chart.mandi = mandi;
            // Labels come from input.planetNames as it stands before the reload below, so on the
            // first click they use whatever MatchInput had stored there. Slots 3 to 7 get the
            // retrograde mark appended when that body was marked reversed.
            for (int n = 0; n <= 10; n++) {
                String[] labels = chart.planetLabels;
                labels[n] = input.planetNames[n];
                if (n >= 3 && n <= 7 && planets[n].reversed) {
                    labels[n] = chart.planetLabels[n] + " " + input.retrogradeMark;
                }
            }
            // All 12 sign labels start empty so the appends below never build on a previous value.
            for (int n = 0; n < 12; n++) {
                chart.signLabels[n] = "";
            }
            input.planetNames = input.getResources().getStringArray(R.array.panchang_planet_names);
            // Each of the first 10 slots, ascendant included, is appended to the label of the sign
            // its degrees fall in, and trim drops the leading space, so two bodies in one sign
            // read as "A B".
            for (int n = 0; n < 10; n++) {
                int sign = AngleFormatter.getHouseIndex(planets[n].degrees);
                chart.signLabels[sign] = chart.signLabels[sign] + " " + input.planetNames[n];
                String[] signLabels = chart.signLabels;
                signLabels[sign] = signLabels[sign].trim();
            }
            double house1 = houses[0].degrees;
            double house2 = houses[1].degrees;
            double house3 = houses[2].degrees;
            double house4 = houses[3].degrees;
            double house5 = houses[4].degrees;
            double house6 = houses[5].degrees;
            double house7 = houses[6].degrees;
            double house8 = houses[7].degrees;
            double house9 = houses[8].degrees;
            double house10 = houses[9].degrees;
            double house11 = houses[10].degrees;
            double house12 = houses[11].degrees;
            chart.sunrise = sunrise;
            chart.sunset = sunset;
            chart.dayCalendar = dayCalendar;
            // The balance is computed from the moon degrees, and toYearMonthDay gives
            // years/months/days text whose three parts are read by index below.
            String[] balanceParts = AngleFormatter.toYearMonthDay(AngleFormatter.getDashaBalance(chart.moon)).split("/");
            // ActionDispatcher is used here as a date holder that supports setTimeInMillis,
            // addDays, addMonths, addYears and formatting.
            ActionDispatcher dashaDate = new ActionDispatcher(18);
            dashaDate.setTimeInMillis(chart.birthTime);
            // Dividing by 13.333334 splits 360 degrees into 27 segments; a moon at 100 degrees
            // gives 100/13.333334 ≈ 7.49, cut to index 7.
            int lord = AngleFormatter.getDashaLord((int) (chart.moon / 13.333334));
            // The balance line is the lord's name followed by the years, months and days parts,
            // each followed by a fixed text literal.
            String balanceText = MatchInput.getLordName(input, lord) + ": " + balanceParts[0] + " \u0bb5\u0bb0\u0bc1 * " + balanceParts[1]
                    + " \u0bae\u0bbe * " + balanceParts[2] + " \u0ba8\u0bbe\u0bb3\u0bcd";
            // Adding the balance to the birth instant and then taking off the lord's full years
            // gives when that lord's period began, before birth: with a 10-year lord and a balance
            // of 3/0/0 the start lands 7 years before birth.
            dashaDate.addDays(Integer.valueOf(balanceParts[2].trim()));
            dashaDate.addMonths(Integer.valueOf(balanceParts[1].trim()));
            dashaDate.addYears(Integer.valueOf(balanceParts[0].trim()));
            chart.dashaBalance = balanceText;
            // The loop below reads nine slash-separated lords from this sequence, so it must have
            // at least nine parts.
            chart.dashaSequence = AngleFormatter.getDashaSequence(lord);
            dashaDate.addYears(AngleFormatter.getDashaYears(lord) * -1);
            long dashaStart = chart.dashaStart = dashaDate.getTimeInMillis();
            String sequence = chart.dashaSequence;
            // now starts as the current instant but is overwritten with each main period end;
            // nowMillis keeps the real current time for every comparison.
            Calendar now = Calendar.getInstance();
            ActionDispatcher periodDate = new ActionDispatcher(18);
            long nowMillis = now.getTimeInMillis();
            periodDate.setTimeInMillis(dashaStart);
            String[] lords = sequence.split("/");
            int currentLord = 0;
            int subLord = 0;
            int found = 0;
            // Find the running period and sub-period
            for (int n = 0; n < 9; n++) {
                currentLord = NumberParser.parseInt(lords[n]);
                long periodStart = periodDate.getTimeInMillis();
                // periodDate moves forward by the lord's full years; if the current time falls
                // before that end, the loop rewinds to the period start and walks its sub-periods.
                periodDate.addYears(AngleFormatter.getDashaYears(currentLord));
                now.setTimeInMillis(periodDate.getTimeInMillis());
                // lordSpan is read once per main lord and scales all nine of its sub-periods.
                long lordSpan = AngleFormatter.getDashaSpan(currentLord);
                if (nowMillis < periodDate.getTimeInMillis()) {
                    periodDate.setTimeInMillis(periodStart);
                    String[] subLords = AngleFormatter.getDashaSequence(currentLord).split("/");
                    for (int m = 0; m < 9; m++) {
                        int candidate = NumberParser.parseInt(subLords[m]);
                        // A sub-period lasts the candidate's years times lordSpan over 120 days,
                        // added as 30-day months plus leftover days. A 6-year candidate with
                        // lordSpan 3650 gives 6*3650/120 = 182 days, added as 6 months and 2 days.
                        long subDays = AngleFormatter.getDashaYears(candidate) * lordSpan / 120L;
                        periodDate.addMonths((int) (subDays / 30L));
                        periodDate.addDays((int) (subDays % 30L));
                        // The first sub-period ending after the current time is the running one;
                        // periodDate is left at its end.
                        if (nowMillis < periodDate.getTimeInMillis()) {
                            subLord = candidate;
                            found = 1;
                            break;
                        }
                    }
                }
                // When the current time lies past all nine periods, neither loop breaks, so
                // currentLord ends as the ninth lord and subLord stays 0.
                if (found != 0) {
                    break;
                }
            }
            // The template has four placeholders: {1} the running lord, {2} the date held in now,
            // {3} the sub-lord, and {4} periodDate, which after a break is the end of the running
            // sub-period.
            String dashaText = "\u0ba8\u0b9f\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0bbf\u0b9a\u0bbe \u0baa\u0bc1\u0ba4\u0bcd\u0ba4\u0bbf : {1} \u0ba4\u0bbf\u0b9a\u0bc8 {2} \u0bb5\u0bb0\u0bc8, {3} \u0baa\u0bc1\u0ba4\u0bcd\u0ba4\u0bbf {4} \u0bb5\u0bb0\u0bc8"
                    .replace("{1}", MatchInput.getLordName(input, currentLord));
            // now was last set to the end of the main period examined, so this date is when the
            // running period ends, not today; the +1 turns the 0-based month into 1-based.
            int nowYear = now.get(Calendar.YEAR);
            int nowMonth = now.get(Calendar.MONTH) + 1;
            int nowDay = now.get(Calendar.DAY_OF_MONTH);
            if (nowMonth == 0) {
                nowYear--;
                nowMonth = 12;
            }
            String dashaLine = dashaText.replace("{2}", nowDay + "/" + nowMonth + "/" + nowYear).replace("{3}", MatchInput.getLordName(input, subLord))
                    .replace("{4}", periodDate.formatDate());
            // The summary joins a fixed literal, the age formatted from the birth instant, and the
            // period line.
            ActionDispatcher ageDate = new ActionDispatcher(18);
            ageDate.setTimeInMillis(chart.birthTime);
            chart.dashaSummary = "\u0bb5\u0baf\u0ba4\u0bc1: " + ageDate.formatAge() + ". " + dashaLine + ".";
            // The female chart is published before the male one is computed; if the male block
            // throws, AppState.femaleChart already holds the new chart while maleChart keeps its
            // old one.
            AppState.femaleChart = chart;
            // The male block repeats every female step on the male fields with locals suffixed 2;
            // a change to one block needs the same change in the other and in both blocks of
            // openReport.
            String dateText2 = input.maleDateField.getText().toString() + "/";
            input.maleDateField.getText().toString();
            String[] dateParts2 = dateText2.split("/");
            int day2 = NumberParser.parseInt(dateParts2[0]);
            int month2 = NumberParser.parseInt(dateParts2[1]);
            int year2 = NumberParser.parseInt(dateParts2[2]);
            input.maleDateField.getText().toString();
            int monthIndex2;
            switch (month2) {
                case 1:
                    monthIndex2 = 0;
                    break;
                case 3:
                    monthIndex2 = 2;
                    break;
                case 4:
                    monthIndex2 = 3;
                    break;
                case 5:
                    monthIndex2 = 4;
                    break;
                case 6:
                    monthIndex2 = 5;
                    break;
                case 7:
                    monthIndex2 = 6;
                    break;
                case 8:
                    monthIndex2 = 7;
                    break;
                case 9:
                    monthIndex2 = 8;
                    break;
                case 10:
                    monthIndex2 = 9;
                    break;
                case 11:
                    monthIndex2 = 10;
                    break;
                case 12:
                    monthIndex2 = 11;
                    break;
                default:
                    monthIndex2 = 1;
                    break;
            }
            String timeText2 = input.maleTimeField.getText().toString() + ":";
            String time2 = input.maleTimeField.getText().toString();
            new Date();
            String[] timeParts2 = timeText2.split(":");
            double hour2 = NumberParser.parseDouble(timeParts2[0]);
            double minute2 = NumberParser.parseDouble(timeParts2[1]);
            double second2 = NumberParser.parseDouble(timeParts2[2]);
            Calendar birthCalendar2 = Calendar.getInstance();
            // The male replacement year is the current year minus 5, and the unregistered toast is
            // shown only here, once per click.
            int demoYear2 = birthCalendar2.get(1) - 5;
            if (!registered) {
                Toast.makeText(input.getApplicationContext(), "Un-Registered Version.. Check Year..", 0).show();
                year2 = demoYear2;
            }
            Date birthDate2 = ActionDispatcher.parseDate(day2 + "/" + month2 + "/" + year2 + " " + time2);
            birthCalendar2.set(year2, monthIndex2, day2, (int) hour2, (int) minute2, (int) second2);
            // Same offset parsing as the female block, on maleField3; the minutes part again must
            // not be empty.
            String[] offsetParts2 = (input.maleField3.getText().toString() + ".").replace(".", ":").split(":");
            double offsetHours2 = NumberParser.parseDouble(offsetParts2[0]);
            double offsetValue2 = Double.valueOf(offsetParts2[1].trim()) / 60.0 + offsetHours2;
            double offset2 = offsetParts2[2].trim().toUpperCase().equals("W") ? offsetValue2 * -1.0 : offsetValue2;
            String[] latParts2 = (input.maleField1.getText().toString() + ".").replace(".", ":").split(":");
            double latDegrees2 = Double.valueOf("0" + latParts2[0].trim());
            double latValue2 = Double.valueOf("0" + latParts2[1].trim() + ".0") / 60.0 + latDegrees2;
            double latitude2 = latParts2[2].toUpperCase().trim().equals("S") ? latValue2 * -1.0 : latValue2;
            String[] lonParts2 = (input.maleField2.getText().toString() + ".").replace(".", ":").split(":");
            double lonDegrees2 = Double.valueOf("0" + lonParts2[0].trim());
            double lonValue2 = Double.valueOf("0" + lonParts2[1].trim() + ".0") / 60.0 + lonDegrees2;
            System.out.println("Lati=" + latitude2 + " Longi=" + lonValue2);
            // The W sign is applied while assigning longitude2, after the print of the unsigned
            // value, giving the same result as the female block.
            double longitude2 = lonParts2[2].trim().toUpperCase().equals("W") ? lonValue2 * -1.0 : lonValue2;
            String[] zoneParts2 = (input.maleField3.getText().toString() + ".").replace(".", ":").split(":");
            double zoneHours2 = Double.valueOf("0" + zoneParts2[0].trim());
            double timeZone2 = Double.valueOf("0" + zoneParts2[1].trim() + ".0") / 60.0 + zoneHours2;
            if (zoneParts2[2].trim().toUpperCase().equals("W")) {
                timeZone2 *= -1.0;
            }
            System.out.println("TimeZone=" + timeZone2);
            Longitude[] planets2 = new Longitude[11];
            Longitude[] houses2 = new Longitude[12];
            PlanetCalculator planetCalculator2 = new PlanetCalculator();
            // The male Julian day uses the male offset and the possibly replaced male year.
            double julianDay2 = AngleFormatter.julianDay(year2, month2, day2, second2 / 3600.0 + (minute2 / 60.0 + hour2) - offset2);
            double[] position2 = new double[6];
            new String();
            new String();
            planetCalculator2.setMode(1);
            double ayanamsa2 = planetCalculator2.getAyanamsa(julianDay2);
            planetCalculator2.computePlanet(julianDay2, 1, position2);
            int[] planetIds2 = new int[14];
            planetIds2[0] = 0;
            planetIds2[1] = 1;
            planetIds2[2] = 4;
            planetIds2[3] = 2;
            planetIds2[4] = 5;
            planetIds2[5] = 3;
            planetIds2[6] = 6;
            planetIds2[7] = 10;
            String retrogradeNames2 = "";
            int next2;
            // Same body loop as the female block, writing into planets2 slots 1 to 8 and marking
            // reversed bodies.
            for (int index = 0; index < 8; index = next2) {
                planetCalculator2.computePlanet(julianDay2, planetIds2[index], position2);
                double degrees = position2[0] - ayanamsa2;
                if (degrees < 0.0) {
                    degrees += 360.0;
                }
                next2 = index + 1;
                planets2[next2] = new Longitude(next2, degrees);
                System.out.println(index + " " + position2[0] + " " + position2[3]);
                if (position2[3] < 0.0) {
                    planets2[next2].reversed = true;
                    if (index > 1 && index < 7) {
                        retrogradeNames2 = StringBuilderUtil.appendSeparated(retrogradeNames2, " ").append(input.getResources().getStringArray(R.array.panchang_planet_names)[next2]).toString();
                    }
                }
            }
            retrogradeNames2.trim().replace(" ", ",");
            double ketuValue2 = planets2[8].degrees - 180.0;
            double ketu2 = ketuValue2 < 0.0 ? ketuValue2 + 360.0 : ketuValue2;
            planets2[9] = new Longitude(9, ketu2);
            HouseCalculator houseCalculator2 = new HouseCalculator();
            double[] cusps2 = new double[14];
            double[] points2 = new double[14];
            // The birth cusps must be copied into houses2 before the mandi call further down
            // overwrites cusps2.
            houseCalculator2.computeHouses(julianDay2, latitude2, longitude2, cusps2, points2);
            for (int house = 1; house <= 12; house++) {
                double cusp = cusps2[house] - ayanamsa2;
                if (cusp < 0.0) {
                    cusp += 360.0;
                }
                int houseIndex = house - 1;
                houses2[houseIndex] = new Longitude(houseIndex, cusp);
                System.out.println("House Number= " + house + " " + cusp);
            }
            planets2[0] = new Longitude(0, houses2[0].degrees);
            SunTimeCalculator sunTimes2 = new SunTimeCalculator();
            new Date();
            double latSeconds2 = latitude2 * 3600.0;
            double lonSeconds2 = longitude2 * 3600.0;
            double zoneSeconds2 = timeZone2 * 3600.0;
            sunTimes2.computeSunTime(birthDate2, latSeconds2, lonSeconds2, zoneSeconds2, 1);
            sunTimes2.computeSunTime(birthDate2, latSeconds2, lonSeconds2, zoneSeconds2, 2);
            long sunrise2 = sunTimes2.sunriseTime;
            long sunset2 = sunTimes2.sunsetTime;
            long birthMillis2 = birthCalendar2.getTimeInMillis();
            Date dayTime2 = birthCalendar2.getTime();
            birthCalendar2.get(Calendar.DAY_OF_WEEK);
            Calendar previousDay2;
            // previousCalendar2 and previousDay2 name the same object, so the set and add calls
            // both act on it.
            Calendar previousCalendar2 = previousDay2 = Calendar.getInstance();
            previousDay2.set(year2, monthIndex2, day2, 11, 0, 0);
            previousCalendar2.add(Calendar.DAY_OF_MONTH, -1);
            int monthOfYear2;
            int yearValue2;
            int dayOfMonth2;
            int isDaytime2;
            // Same day and night choice as for the female chart, using the male sunrise and
            // sunset.
            if (birthMillis2 < sunrise2) {
                dayOfMonth2 = previousCalendar2.get(Calendar.DAY_OF_MONTH);
                monthOfYear2 = previousCalendar2.get(Calendar.MONTH);
                yearValue2 = previousCalendar2.get(Calendar.YEAR);
                System.out.println("Prev Day Taken");
                dayTime2 = previousCalendar2.getTime();
                previousCalendar2.get(Calendar.DAY_OF_WEEK);
                isDaytime2 = 0;
            } else {
                dayOfMonth2 = birthCalendar2.get(Calendar.DAY_OF_MONTH);
                monthOfYear2 = birthCalendar2.get(Calendar.MONTH);
                yearValue2 = birthCalendar2.get(Calendar.YEAR);
                isDaytime2 = 1;
            }
            if (birthMillis2 > sunset2) {
                isDaytime2 = 0;
            }
            int monthNumber2 = monthOfYear2 + 1;
            System.out.println("Mandhi==" + monthNumber2 + " " + dayOfMonth2 + "  " + yearValue2);
            int mandiPart2;
            // Same part table as the female switch.
            switch (new JulianDate(monthNumber2, dayOfMonth2, yearValue2).dayOfWeek()) {
                case 0:
                    if (isDaytime2 != 0) {
                        mandiPart2 = 6;
                        break;
                    }
                    mandiPart2 = 2;
                    break;
                case 1:
                    if (isDaytime2 != 0) {
                        mandiPart2 = 5;
                        break;
                    }
                    mandiPart2 = 1;
                    break;
                case 2:
                    if (isDaytime2 != 0) {
                        mandiPart2 = 4;
                        break;
                    }
                    mandiPart2 = 7;
                    break;
                case 3:
                    if (isDaytime2 != 0) {
                        mandiPart2 = 3;
                        break;
                    }
                    mandiPart2 = 6;
                    break;
                case 4:
                    if (isDaytime2 != 0) {
                        mandiPart2 = 2;
                        break;
                    }
                    mandiPart2 = 5;
                    break;
                case 5:
                    if (isDaytime2 != 0) {
                        mandiPart2 = 1;
                        break;
                    }
                    mandiPart2 = 4;
                    break;
                case 6:
                    if (isDaytime2 != 0) {
                        mandiPart2 = 7;
                        break;
                    }
                    mandiPart2 = 3;
                    break;
                default:
                    mandiPart2 = 0;
                    break;
            }
            long span2;
            long start2;
            if (isDaytime2 != 0) {
                span2 = sunset2 - sunrise2;
                start2 = sunrise2;
            } else {
                span2 = 86400000L - (sunset2 - sunrise2);
                start2 = sunset2;
                sunset2 = start2;
            }
            // As in the female block: a 12-hour night starting at 18:00 with part 3 gives 18:00 +
            // 4.5 h = 22:30.
            long mandiTime2 = span2 * mandiPart2 / 8L + start2;
            System.out.println("Upto This ..1");
            Calendar mandiCalendar2 = Calendar.getInstance();
            mandiCalendar2.setTimeInMillis(mandiTime2);
            int mandiDay2 = mandiCalendar2.get(Calendar.DAY_OF_MONTH);
            int mandiMonth2 = mandiCalendar2.get(Calendar.MONTH);
            int mandiYear2 = mandiCalendar2.get(Calendar.YEAR);
            int mandiHour2 = mandiCalendar2.get(Calendar.HOUR_OF_DAY);
            // Reuses houseCalculator2 and overwrites cusps2 to get the male mandi degree.
            houseCalculator2.computeHouses(AngleFormatter.julianDay(mandiYear2, mandiMonth2 + 1, mandiDay2, (float) mandiCalendar2.get(Calendar.MINUTE) / 60.0 + mandiHour2 - offset2), latitude2, longitude2, cusps2,
                    points2);
            double mandiDiff2 = cusps2[1] - ayanamsa2;
            double mandi2 = mandiDiff2 < 0.0 ? mandiDiff2 + 360.0 : mandiDiff2;
            DayNameCalendar dayCalendar2 = new DayNameCalendar();
            dayCalendar2.computeDayAndMonth(dayTime2);
            dayCalendar2.step = dayCalendar2.getCycleIndex(dayTime2);
            Panchangam chart2 = new Panchangam();
            chart2.name = input.maleNameField.getText().toString();
            chart2.birthTime = birthCalendar2.getTimeInMillis();
            chart2.ascendant = planets2[0].degrees;
            chart2.sun = planets2[1].degrees;
            chart2.moon = planets2[2].degrees;
            chart2.mars = planets2[3].degrees;
            chart2.mercury = planets2[4].degrees;
            chart2.jupiter = planets2[5].degrees;
            chart2.venus = planets2[6].degrees;
            chart2.saturn = planets2[7].degrees;
            chart2.rahu = planets2[8].degrees;
            chart2.ketu = planets2[9].degrees;
            chart2.mandi = mandi2;
            // input.planetNames was reloaded from the resource array by the female block, so the
            // male labels always use that array.
            for (int n = 0; n <= 10; n++) {
                String[] labels = chart2.planetLabels;
                labels[n] = input.planetNames[n];
                if (n >= 3 && n <= 7 && planets2[n].reversed) {
                    labels[n] = chart2.planetLabels[n] + " " + input.retrogradeMark;
                }
            }
            for (int n = 0; n < 12; n++) {
                chart2.signLabels[n] = "";
            }
            input.planetNames = input.getResources().getStringArray(R.array.panchang_planet_names);
            for (int n = 0; n < 10; n++) {
                int sign = AngleFormatter.getHouseIndex(planets2[n].degrees);
                chart2.signLabels[sign] = chart2.signLabels[sign] + " " + input.planetNames[n];
                String[] signLabels = chart2.signLabels;
                signLabels[sign] = signLabels[sign].trim();
            }
            double secondHouse1 = houses2[0].degrees;
            double secondHouse2 = houses2[1].degrees;
            double secondHouse3 = houses2[2].degrees;
            double secondHouse4 = houses2[3].degrees;
            double secondHouse5 = houses2[4].degrees;
            double secondHouse6 = houses2[5].degrees;
            double secondHouse7 = houses2[6].degrees;
            double secondHouse8 = houses2[7].degrees;
            double secondHouse9 = houses2[8].degrees;
            double secondHouse10 = houses2[9].degrees;
            double secondHouse11 = houses2[10].degrees;
            double secondHouse12 = houses2[11].degrees;
            chart2.sunrise = sunrise2;
            chart2.sunset = sunset2;
            chart2.dayCalendar = dayCalendar2;
            // Male dasha balance and start, computed as for the female chart.
            String[] balanceParts2 = AngleFormatter.toYearMonthDay(AngleFormatter.getDashaBalance(chart2.moon)).split("/");
            ActionDispatcher dashaDate2 = new ActionDispatcher(18);
            dashaDate2.setTimeInMillis(chart2.birthTime);
            int lord2 = AngleFormatter.getDashaLord((int) (chart2.moon / 13.333334));
            String balanceText2 = MatchInput.getLordName(input, lord2) + ": " + balanceParts2[0] + " \u0bb5\u0bb0\u0bc1 * "
                    + balanceParts2[1] + " \u0bae\u0bbe * " + balanceParts2[2] + " \u0ba8\u0bbe\u0bb3\u0bcd";
            dashaDate2.addDays(Integer.valueOf(balanceParts2[2].trim()));
            dashaDate2.addMonths(Integer.valueOf(balanceParts2[1].trim()));
            dashaDate2.addYears(Integer.valueOf(balanceParts2[0].trim()));
            chart2.dashaBalance = balanceText2;
            chart2.dashaSequence = AngleFormatter.getDashaSequence(lord2);
            dashaDate2.addYears(AngleFormatter.getDashaYears(lord2) * -1);
            long dashaStart2 = chart2.dashaStart = dashaDate2.getTimeInMillis();
            String sequence2 = chart2.dashaSequence;
            // Separate now2 and periodDate2 keep the male search independent of the female values.
            Calendar now2 = Calendar.getInstance();
            ActionDispatcher periodDate2 = new ActionDispatcher(18);
            long nowMillis2 = now2.getTimeInMillis();
            periodDate2.setTimeInMillis(dashaStart2);
            String[] lords2 = sequence2.split("/");
            int found2 = 0;
            int currentLord2 = 0;
            int subLord2 = 0;
            for (int n = 0; n < 9; n++) {
                currentLord2 = NumberParser.parseInt(lords2[n]);
                long periodStart = periodDate2.getTimeInMillis();
                periodDate2.addYears(AngleFormatter.getDashaYears(currentLord2));
                now2.setTimeInMillis(periodDate2.getTimeInMillis());
                long lordSpan = AngleFormatter.getDashaSpan(currentLord2);
                if (nowMillis2 < periodDate2.getTimeInMillis()) {
                    periodDate2.setTimeInMillis(periodStart);
                    String[] subLords = AngleFormatter.getDashaSequence(currentLord2).split("/");
                    for (int m = 0; m < 9; m++) {
                        int candidate = NumberParser.parseInt(subLords[m]);
                        long subDays = AngleFormatter.getDashaYears(candidate) * lordSpan / 120L;
                        periodDate2.addMonths((int) (subDays / 30L));
                        periodDate2.addDays((int) (subDays % 30L));
                        if (nowMillis2 < periodDate2.getTimeInMillis()) {
                            subLord2 = candidate;
                            found2 = 1;
                            break;
                        }
                    }
                }
                if (found2 != 0) {
                    break;
                }
            }
            String dashaText2 = "\u0ba8\u0b9f\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0bbf\u0b9a\u0bbe \u0baa\u0bc1\u0ba4\u0bcd\u0ba4\u0bbf : {1} \u0ba4\u0bbf\u0b9a\u0bc8 {2} \u0bb5\u0bb0\u0bc8, {3} \u0baa\u0bc1\u0ba4\u0bcd\u0ba4\u0bbf {4} \u0bb5\u0bb0\u0bc8"
                    .replace("{1}", MatchInput.getLordName(input, currentLord2));
            int nowYear2 = now2.get(Calendar.YEAR);
            int nowMonth2 = 1 + now2.get(Calendar.MONTH);
            int nowDay2 = now2.get(Calendar.DAY_OF_MONTH);
            if (nowMonth2 == 0) {
                nowYear2--;
                nowMonth2 = 12;
            }
            String dashaLine2 = dashaText2.replace("{2}", nowDay2 + "/" + nowMonth2 + "/" + nowYear2).replace("{3}", MatchInput.getLordName(input, subLord2))
                    .replace("{4}", periodDate2.formatDate());
            ActionDispatcher ageDate2 = new ActionDispatcher(18);
            ageDate2.setTimeInMillis(chart2.birthTime);
            chart2.dashaSummary = "\u0bb5\u0baf\u0ba4\u0bc1: " + ageDate2.formatAge() + ". " + dashaLine2 + ".";
            // Both charts are now in AppState; the writer receives them through its own fields
            // next.
            AppState.maleChart = chart2;
            Context applicationContext = input.getApplicationContext();
            // The writer is given the application context, not the activity.
            HoroscopePdfWriter printer = new HoroscopePdfWriter();
            printer.context = applicationContext;
            printer.maleChart = AppState.maleChart;
            printer.femaleChart = AppState.femaleChart;
            // generatePdf reads the context and both charts, so all three are set before it runs.
            // Its result is a file name that gets joined with the directory stored in
            // pdfDir.
            input.pdfFileName = printer.generatePdf();
            // The intent carries the full path as PDF_FILE, the directory from pdfDir plus the
            // returned name.
            Intent intent = new Intent(input, SinglePgPdf.class);
            Log.d("MatchInput", "Input1: filepath=" + input.pdfDir);
            Log.d("MatchInput", "Input1: file=" + input.pdfFileName);
            intent.putExtra("PDF_FILE", input.pdfDir + input.pdfFileName);
            // The fade transition applies to this activity change because it is set right after
            // startActivity; finish then closes the input screen, unlike openReport.
            input.startActivity(intent);
            input.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
            input.finish();
            return;
        }
        // Reached only for an invalid form, by which time pdfDir has already been set.
        Toast.makeText(input.getApplicationContext(), "Error! Check Your Input entry!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds both charts the same way as the PDF path, without the running period summary. It then
     * opens MatchReportActivity and leaves this screen open. When the form is invalid, only a toast
     * is shown. dashaBalance here is the raw "years/months/days" text, not the formatted line.
     */
    private void openReport() {
        MatchInput input = matchInput;
        // Unlike generatePdf, validity is checked before anything else, so an invalid form leaves
        // input untouched.
        if (!MatchInput.isFormValid(input)) {
            Toast.makeText(input.getApplicationContext(), "Error! Check Your Input entry!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Female block: the same parsing, chart and mandi steps as in generatePdf.
        String dateText = input.femaleDateField.getText().toString() + "/";
        input.femaleDateField.getText().toString();
        String[] dateParts = dateText.split("/");
        int day = NumberParser.parseInt(dateParts[0]);
        int month = NumberParser.parseInt(dateParts[1]);
        int year = NumberParser.parseInt(dateParts[2]);
        input.femaleDateField.getText().toString();
        int monthIndex;
        switch (month) {
            case 1:
                monthIndex = 0;
                break;
            case 3:
                monthIndex = 2;
                break;
            case 4:
                monthIndex = 3;
                break;
            case 5:
                monthIndex = 4;
                break;
            case 6:
                monthIndex = 5;
                break;
            case 7:
                monthIndex = 6;
                break;
            case 8:
                monthIndex = 7;
                break;
            case 9:
                monthIndex = 8;
                break;
            case 10:
                monthIndex = 9;
                break;
            case 11:
                monthIndex = 10;
                break;
            case 12:
                monthIndex = 11;
                break;
            default:
                monthIndex = 1;
                break;
        }
        String timeText = input.femaleTimeField.getText().toString() + ":";
        String time = input.femaleTimeField.getText().toString();
        new Date();
        String[] timeParts = timeText.split(":");
        double hour = NumberParser.parseDouble(timeParts[0]);
        double minute = NumberParser.parseDouble(timeParts[1]);
        double second = NumberParser.parseDouble(timeParts[2]);
        Calendar birthCalendar = Calendar.getInstance();
        // Current year minus 2, as in generatePdf.
        int demoYear = birthCalendar.get(1) - 2;
        boolean registered = input.getApplicationContext().getSharedPreferences("MatchPref", 0).getBoolean("drikmatch_1m", false);
        if (!registered) {
            year = demoYear;
        }
        Date birthDate = ActionDispatcher.parseDate(day + "/" + month + "/" + year + " " + time);
        birthCalendar.set(year, monthIndex, day, (int) hour, (int) minute, (int) second);
        System.out.println("Long BirthTime=" + birthCalendar.getTimeInMillis());
        String[] offsetParts = (input.femaleField3.getText().toString() + ".").replace(".", ":").split(":");
        double offsetHours = NumberParser.parseDouble(offsetParts[0]);
        double offsetValue = Double.valueOf(offsetParts[1].trim()) / 60.0 + offsetHours;
        double offset = offsetParts[2].trim().toUpperCase().equals("W") ? offsetValue * -1.0 : offsetValue;
        String[] latParts = (input.femaleField1.getText().toString() + ".").replace(".", ":").split(":");
        double latDegrees = Double.valueOf("0" + latParts[0].trim());
        double latValue = Double.valueOf("0" + latParts[1].trim() + ".0") / 60.0 + latDegrees;
        double latitude = latParts[2].toUpperCase().trim().equals("S") ? latValue * -1.0 : latValue;
        String[] lonParts = (input.femaleField2.getText().toString() + ".").replace(".", ":").split(":");
        double lonDegrees = Double.valueOf("0" + lonParts[0].trim());
        double longitude = Double.valueOf("0" + lonParts[1].trim() + ".0") / 60.0 + lonDegrees;
        System.out.println("Lati=" + latitude + " Longi=" + longitude);
        if (lonParts[2].trim().toUpperCase().equals("W")) {
            longitude *= -1.0;
        }
        String[] zoneParts = (input.femaleField3.getText().toString() + ".").replace(".", ":").split(":");
        double zoneHours = Double.valueOf("0" + zoneParts[0].trim());
        double zoneValue = Double.valueOf("0" + zoneParts[1].trim() + ".0") / 60.0 + zoneHours;
        double timeZone = zoneParts[2].trim().toUpperCase().equals("W") ? zoneValue * -1.0 : zoneValue;
        System.out.println("TimeZone=" + timeZone);
        Longitude[] planets = new Longitude[11];
        Longitude[] houses = new Longitude[12];
        PlanetCalculator planetCalculator = new PlanetCalculator();
        // Universal hours as before: local time minus the parsed offset.
        double julianDay = AngleFormatter.julianDay(year, month, day, second / 3600.0 + (minute / 60.0 + hour) - offset);
        double[] position = new double[6];
        new String();
        new String();
        planetCalculator.setMode(1);
        double ayanamsa = planetCalculator.getAyanamsa(julianDay);
        planetCalculator.computePlanet(julianDay, 1, position);
        int[] planetIds = new int[14];
        planetIds[0] = 0;
        planetIds[1] = 1;
        planetIds[2] = 4;
        planetIds[3] = 2;
        planetIds[4] = 5;
        planetIds[5] = 3;
        planetIds[6] = 6;
        planetIds[7] = 10;
        String retrogradeNames = "";
        int next;
        for (int index = 0; index < 8; index = next) {
            planetCalculator.computePlanet(julianDay, planetIds[index], position);
            double degrees = position[0] - ayanamsa;
            if (degrees < 0.0) {
                degrees += 360.0;
            }
            next = index + 1;
            planets[next] = new Longitude(next, degrees);
            System.out.println(index + " " + position[0] + " " + position[3]);
            if (position[3] < 0.0) {
                planets[next].reversed = true;
                if (index > 1 && index < 7) {
                    retrogradeNames = StringBuilderUtil.appendSeparated(retrogradeNames, " ").append(input.getResources().getStringArray(R.array.panchang_planet_names)[next]).toString();
                }
            }
        }
        retrogradeNames.trim().replace(" ", ",");
        double ketuValue = planets[8].degrees - 180.0;
        double ketu = ketuValue < 0.0 ? ketuValue + 360.0 : ketuValue;
        planets[9] = new Longitude(9, ketu);
        HouseCalculator houseCalculator = new HouseCalculator();
        double[] cusps = new double[14];
        double[] points = new double[14];
        // Birth cusps are copied into houses before the mandi call reuses cusps.
        houseCalculator.computeHouses(julianDay, latitude, longitude, cusps, points);
        for (int house = 1; house <= 12; house++) {
            double cusp = cusps[house] - ayanamsa;
            if (cusp < 0.0) {
                cusp += 360.0;
            }
            int houseIndex = house - 1;
            houses[houseIndex] = new Longitude(houseIndex, cusp);
            System.out.println("House Number= " + house + " " + cusp);
        }
        planets[0] = new Longitude(0, houses[0].degrees);
        SunTimeCalculator sunTimes = new SunTimeCalculator();
        new Date();
        double latSeconds = latitude * 3600.0;
        double lonSeconds = longitude * 3600.0;
        double zoneSeconds = timeZone * 3600.0;
        sunTimes.computeSunTime(birthDate, latSeconds, lonSeconds, zoneSeconds, 1);
        sunTimes.computeSunTime(birthDate, latSeconds, lonSeconds, zoneSeconds, 2);
        long sunrise = sunTimes.sunriseTime;
        long sunset = sunTimes.sunsetTime;
        long birthMillis = birthCalendar.getTimeInMillis();
        Date dayTime = birthCalendar.getTime();
        birthCalendar.get(Calendar.DAY_OF_WEEK);
        Calendar previousDay = Calendar.getInstance();
        previousDay.set(year, monthIndex, day, 11, 0, 0);
        previousDay.add(Calendar.DAY_OF_MONTH, -1);
        int dayOfMonth;
        int monthOfYear;
        int yearValue;
        int isDaytime;
        // Same day and night choice as in generatePdf.
        if (birthMillis < sunrise) {
            dayOfMonth = previousDay.get(Calendar.DAY_OF_MONTH);
            monthOfYear = previousDay.get(Calendar.MONTH);
            yearValue = previousDay.get(Calendar.YEAR);
            System.out.println("Prev Day Taken");
            dayTime = previousDay.getTime();
            previousDay.get(Calendar.DAY_OF_WEEK);
            isDaytime = 0;
        } else {
            dayOfMonth = birthCalendar.get(Calendar.DAY_OF_MONTH);
            monthOfYear = birthCalendar.get(Calendar.MONTH);
            yearValue = birthCalendar.get(Calendar.YEAR);
            isDaytime = 1;
        }
        if (birthMillis > sunset) {
            isDaytime = 0;
        }
        int monthNumber = monthOfYear + 1;
        System.out.println("Mandhi==" + monthNumber + " " + dayOfMonth + "  " + yearValue);
        int mandiPart;
        switch (new JulianDate(monthNumber, dayOfMonth, yearValue).dayOfWeek()) {
            case 0:
                if (isDaytime != 0) {
                    mandiPart = 6;
                    break;
                }
                mandiPart = 2;
                break;
            case 1:
                if (isDaytime != 0) {
                    mandiPart = 5;
                    break;
                }
                mandiPart = 1;
                break;
            case 2:
                if (isDaytime != 0) {
                    mandiPart = 4;
                    break;
                }
                mandiPart = 7;
                break;
            case 3:
                if (isDaytime != 0) {
                    mandiPart = 3;
                    break;
                }
                mandiPart = 6;
                break;
            case 4:
                if (isDaytime != 0) {
                    mandiPart = 2;
                    break;
                }
                mandiPart = 5;
                break;
            case 5:
                if (isDaytime != 0) {
                    mandiPart = 1;
                    break;
                }
                mandiPart = 4;
                break;
            case 6:
                if (isDaytime != 0) {
                    mandiPart = 7;
                    break;
                }
                mandiPart = 3;
                break;
            default:
                mandiPart = 0;
                break;
        }
        long span;
        long start;
        if (isDaytime != 0) {
            span = sunset - sunrise;
            start = sunrise;
        } else {
            span = 86400000L - (sunset - sunrise);
            start = sunset;
        }
        // Same mandi arithmetic: part eighths of the span added to its start.
        long mandiTime = span * mandiPart / 8L + start;
        System.out.println("Upto This ..1");
        Calendar mandiCalendar = Calendar.getInstance();
        mandiCalendar.setTimeInMillis(mandiTime);
        int mandiDay = mandiCalendar.get(Calendar.DAY_OF_MONTH);
        int mandiMonth = mandiCalendar.get(Calendar.MONTH);
        int mandiYear = mandiCalendar.get(Calendar.YEAR);
        int mandiHour = mandiCalendar.get(Calendar.HOUR_OF_DAY);
        // Overwrites cusps to get the mandi degree from cusps[1].
        houseCalculator.computeHouses(AngleFormatter.julianDay(mandiYear, mandiMonth + 1, mandiDay, (float) mandiCalendar.get(Calendar.MINUTE) / 60.0 + mandiHour - offset), latitude, longitude, cusps, points);
        double mandiDiff = cusps[1] - ayanamsa;
        double mandi = mandiDiff < 0.0 ? mandiDiff + 360.0 : mandiDiff;
        DayNameCalendar dayCalendar = new DayNameCalendar();
        dayCalendar.computeDayAndMonth(dayTime);
        dayCalendar.step = dayCalendar.getCycleIndex(dayTime);
        Panchangam chart = new Panchangam();
        chart.name = input.femaleNameField.getText().toString();
        chart.birthTime = birthCalendar.getTimeInMillis();
        System.out.println("Long Input=" + chart.birthTime);
        chart.ascendant = planets[0].degrees;
        chart.sun = planets[1].degrees;
        chart.moon = planets[2].degrees;
        chart.mars = planets[3].degrees;
        chart.mercury = planets[4].degrees;
        chart.jupiter = planets[5].degrees;
        chart.venus = planets[6].degrees;
        chart.saturn = planets[7].degrees;
        chart.rahu = planets[8].degrees;
        chart.ketu = planets[9].degrees;
        chart.mandi = mandi;
        // As in generatePdf, these labels use input.planetNames before its reload below.
        for (int n = 0; n <= 10; n++) {
            String[] labels = chart.planetLabels;
            labels[n] = input.planetNames[n];
            if (n >= 3 && n <= 7 && planets[n].reversed) {
                labels[n] = chart.planetLabels[n] + " " + input.retrogradeMark;
            }
        }
        for (int n = 0; n < 12; n++) {
            chart.signLabels[n] = "";
        }
        input.planetNames = input.getResources().getStringArray(R.array.panchang_planet_names);
        for (int n = 0; n < 10; n++) {
            int sign = AngleFormatter.getHouseIndex(planets[n].degrees);
            chart.signLabels[sign] = chart.signLabels[sign] + " " + input.planetNames[n];
            String[] signLabels = chart.signLabels;
            signLabels[sign] = signLabels[sign].trim();
        }
        double house1 = houses[0].degrees;
        double house2 = houses[1].degrees;
        double house3 = houses[2].degrees;
        double house4 = houses[3].degrees;
        double house5 = houses[4].degrees;
        double house6 = houses[5].degrees;
        double house7 = houses[6].degrees;
        double house8 = houses[7].degrees;
        double house9 = houses[8].degrees;
        double house10 = houses[9].degrees;
        double house11 = houses[10].degrees;
        double house12 = houses[11].degrees;
        chart.sunrise = sunrise;
        chart.sunset = sunset;
        chart.dayCalendar = dayCalendar;
        // The raw balance text is kept whole in dashaBalance; only its split parts move the date.
        String balance = AngleFormatter.toYearMonthDay(AngleFormatter.getDashaBalance(chart.moon));
        String[] balanceParts = balance.split("/");
        ActionDispatcher dashaDate = new ActionDispatcher(18);
        dashaDate.setTimeInMillis(chart.birthTime);
        // Same 27-segment index from the moon degrees as in generatePdf.
        int lord = AngleFormatter.getDashaLord((int) (chart.moon / 13.333334));
        dashaDate.addDays(Integer.valueOf(balanceParts[2].trim()));
        dashaDate.addMonths(Integer.valueOf(balanceParts[1].trim()));
        dashaDate.addYears(Integer.valueOf(balanceParts[0].trim()));
        chart.dashaBalance = balance;
        chart.dashaSequence = AngleFormatter.getDashaSequence(lord);
        dashaDate.addYears(AngleFormatter.getDashaYears(lord) * -1);
        // No running period search follows here; only the start, sequence and balance go into the
        // chart.
        chart.dashaStart = dashaDate.getTimeInMillis();
        // The female chart is published before the male block runs, as in generatePdf.
        AppState.femaleChart = chart;
        // Male block, the same steps as in generatePdf up to the dasha start.
        String dateText2 = input.maleDateField.getText().toString() + "/";
        input.maleDateField.getText().toString();
        String[] dateParts2 = dateText2.split("/");
        int day2 = NumberParser.parseInt(dateParts2[0]);
        int month2 = NumberParser.parseInt(dateParts2[1]);
        int year2 = NumberParser.parseInt(dateParts2[2]);
        input.maleDateField.getText().toString();
        int monthIndex2;
        switch (month2) {
            case 1:
                monthIndex2 = 0;
                break;
            case 3:
                monthIndex2 = 2;
                break;
            case 4:
                monthIndex2 = 3;
                break;
            case 5:
                monthIndex2 = 4;
                break;
            case 6:
                monthIndex2 = 5;
                break;
            case 7:
                monthIndex2 = 6;
                break;
            case 8:
                monthIndex2 = 7;
                break;
            case 9:
                monthIndex2 = 8;
                break;
            case 10:
                monthIndex2 = 9;
                break;
            case 11:
                monthIndex2 = 10;
                break;
            case 12:
                monthIndex2 = 11;
                break;
            default:
                monthIndex2 = 1;
                break;
        }
        String timeText2 = input.maleTimeField.getText().toString() + ":";
        String time2 = input.maleTimeField.getText().toString();
        new Date();
        String[] timeParts2 = timeText2.split(":");
        double hour2 = NumberParser.parseDouble(timeParts2[0]);
        double minute2 = NumberParser.parseDouble(timeParts2[1]);
        double second2 = NumberParser.parseDouble(timeParts2[2]);
        Calendar birthCalendar2 = Calendar.getInstance();
        int demoYear2 = birthCalendar2.get(1) - 5;
        // Toast and male replacement year, as in generatePdf.
        if (!registered) {
            Toast.makeText(input.getApplicationContext(), "Un-Registered Version.. Check Year..", 0).show();
            year2 = demoYear2;
        }
        Date birthDate2 = ActionDispatcher.parseDate(day2 + "/" + month2 + "/" + year2 + " " + time2);
        birthCalendar2.set(year2, monthIndex2, day2, (int) hour2, (int) minute2, (int) second2);
        String[] offsetParts2 = (input.maleField3.getText().toString() + ".").replace(".", ":").split(":");
        double offsetHours2 = NumberParser.parseDouble(offsetParts2[0]);
        // The W sign is applied in place here, with the same result as the conditional form
        // elsewhere.
        double offset2 = Double.valueOf(offsetParts2[1].trim()) / 60.0 + offsetHours2;
        if (offsetParts2[2].trim().toUpperCase().equals("W")) {
            offset2 *= -1.0;
        }
        String[] latParts2 = (input.maleField1.getText().toString() + ".").replace(".", ":").split(":");
        double latDegrees2 = Double.valueOf("0" + latParts2[0].trim());
        double latValue2 = Double.valueOf("0" + latParts2[1].trim() + ".0") / 60.0 + latDegrees2;
        double latitude2 = latParts2[2].toUpperCase().trim().equals("S") ? latValue2 * -1.0 : latValue2;
        String[] lonParts2 = (input.maleField2.getText().toString() + ".").replace(".", ":").split(":");
        double lonDegrees2 = Double.valueOf("0" + lonParts2[0].trim());
        double longitude2 = Double.valueOf("0" + lonParts2[1].trim() + ".0") / 60.0 + lonDegrees2;
        System.out.println("Lati=" + latitude2 + " Longi=" + longitude2);
        if (lonParts2[2].trim().toUpperCase().equals("W")) {
            longitude2 *= -1.0;
        }
        String[] zoneParts2 = (input.maleField3.getText().toString() + ".").replace(".", ":").split(":");
        double zoneHours2 = Double.valueOf("0" + zoneParts2[0].trim());
        double zoneValue2 = Double.valueOf("0" + zoneParts2[1].trim() + ".0") / 60.0 + zoneHours2;
        double timeZone2 = zoneParts2[2].trim().toUpperCase().equals("W") ? zoneValue2 * -1.0 : zoneValue2;
        System.out.println("TimeZone=" + timeZone2);
        Longitude[] planets2 = new Longitude[11];
        Longitude[] houses2 = new Longitude[12];
        PlanetCalculator planetCalculator2 = new PlanetCalculator();
        // The male Julian day uses the male offset and the possibly replaced male year.
        double julianDay2 = AngleFormatter.julianDay(year2, month2, day2, second2 / 3600.0 + (minute2 / 60.0 + hour2) - offset2);
        double[] position2 = new double[6];
        new String();
        new String();
        planetCalculator2.setMode(1);
        double ayanamsa2 = planetCalculator2.getAyanamsa(julianDay2);
        planetCalculator2.computePlanet(julianDay2, 1, position2);
        int[] planetIds2 = new int[14];
        planetIds2[0] = 0;
        planetIds2[1] = 1;
        planetIds2[2] = 4;
        planetIds2[3] = 2;
        planetIds2[4] = 5;
        planetIds2[5] = 3;
        planetIds2[6] = 6;
        planetIds2[7] = 10;
        String retrogradeNames2 = "";
        int next2;
        for (int index = 0; index < 8; index = next2) {
            planetCalculator2.computePlanet(julianDay2, planetIds2[index], position2);
            double degrees = position2[0] - ayanamsa2;
            if (degrees < 0.0) {
                degrees += 360.0;
            }
            next2 = index + 1;
            planets2[next2] = new Longitude(next2, degrees);
            System.out.println(index + " " + position2[0] + " " + position2[3]);
            if (position2[3] < 0.0) {
                planets2[next2].reversed = true;
                if (index > 1 && index < 7) {
                    retrogradeNames2 = StringBuilderUtil.appendSeparated(retrogradeNames2, " ").append(input.getResources().getStringArray(R.array.panchang_planet_names)[next2]).toString();
                }
            }
        }
        retrogradeNames2.trim().replace(" ", ",");
        double ketuValue2 = planets2[8].degrees - 180.0;
        double ketu2 = ketuValue2 < 0.0 ? ketuValue2 + 360.0 : ketuValue2;
        planets2[9] = new Longitude(9, ketu2);
        HouseCalculator houseCalculator2 = new HouseCalculator();
        double[] cusps2 = new double[14];
        double[] points2 = new double[14];
        // Birth cusps are copied into houses2 before the mandi call reuses cusps2.
        houseCalculator2.computeHouses(julianDay2, latitude2, longitude2, cusps2, points2);
        for (int house = 1; house <= 12; house++) {
            double cusp = cusps2[house] - ayanamsa2;
            if (cusp < 0.0) {
                cusp += 360.0;
            }
            int houseIndex = house - 1;
            houses2[houseIndex] = new Longitude(houseIndex, cusp);
            System.out.println("House Number= " + house + " " + cusp);
        }
        planets2[0] = new Longitude(0, houses2[0].degrees);
        SunTimeCalculator sunTimes2 = new SunTimeCalculator();
        new Date();
        double latSeconds2 = latitude2 * 3600.0;
        double lonSeconds2 = longitude2 * 3600.0;
        double zoneSeconds2 = timeZone2 * 3600.0;
        sunTimes2.computeSunTime(birthDate2, latSeconds2, lonSeconds2, zoneSeconds2, 1);
        sunTimes2.computeSunTime(birthDate2, latSeconds2, lonSeconds2, zoneSeconds2, 2);
        long sunrise2 = sunTimes2.sunriseTime;
        long sunset2 = sunTimes2.sunsetTime;
        long birthMillis2 = birthCalendar2.getTimeInMillis();
        Date dayTime2 = birthCalendar2.getTime();
        birthCalendar2.get(Calendar.DAY_OF_WEEK);
        Calendar previousDay2 = Calendar.getInstance();
        previousDay2.set(year2, monthIndex2, day2, 11, 0, 0);
        previousDay2.add(Calendar.DAY_OF_MONTH, -1);
        int monthOfYear2;
        int dayOfMonth2;
        int isDaytime2;
        int yearValue2;
        // Same day and night choice for the male chart.
        if (birthMillis2 < sunrise2) {
            dayOfMonth2 = previousDay2.get(Calendar.DAY_OF_MONTH);
            monthOfYear2 = previousDay2.get(Calendar.MONTH);
            yearValue2 = previousDay2.get(Calendar.YEAR);
            System.out.println("Prev Day Taken");
            dayTime2 = previousDay2.getTime();
            previousDay2.get(Calendar.DAY_OF_WEEK);
            isDaytime2 = 0;
        } else {
            dayOfMonth2 = birthCalendar2.get(Calendar.DAY_OF_MONTH);
            monthOfYear2 = birthCalendar2.get(Calendar.MONTH);
            yearValue2 = birthCalendar2.get(Calendar.YEAR);
            isDaytime2 = 1;
        }
        if (birthMillis2 > sunset2) {
            isDaytime2 = 0;
        }
        int monthNumber2 = monthOfYear2 + 1;
        System.out.println("Mandhi==" + monthNumber2 + " " + dayOfMonth2 + "  " + yearValue2);
        int mandiPart2;
        switch (new JulianDate(monthNumber2, dayOfMonth2, yearValue2).dayOfWeek()) {
            case 0:
                if (isDaytime2 != 0) {
                    mandiPart2 = 6;
                    break;
                }
                mandiPart2 = 2;
                break;
            case 1:
                if (isDaytime2 != 0) {
                    mandiPart2 = 5;
                    break;
                }
                mandiPart2 = 1;
                break;
            case 2:
                if (isDaytime2 != 0) {
                    mandiPart2 = 4;
                    break;
                }
                mandiPart2 = 7;
                break;
            case 3:
                if (isDaytime2 != 0) {
                    mandiPart2 = 3;
                    break;
                }
                mandiPart2 = 6;
                break;
            case 4:
                if (isDaytime2 != 0) {
                    mandiPart2 = 2;
                    break;
                }
                mandiPart2 = 5;
                break;
            case 5:
                if (isDaytime2 != 0) {
                    mandiPart2 = 1;
                    break;
                }
                mandiPart2 = 4;
                break;
            case 6:
                if (isDaytime2 != 0) {
                    mandiPart2 = 7;
                    break;
                }
                mandiPart2 = 3;
                break;
            default:
                mandiPart2 = 0;
                break;
        }
        long span2;
        long start2;
        if (isDaytime2 != 0) {
            span2 = sunset2 - sunrise2;
            start2 = sunrise2;
        } else {
            span2 = 86400000L - (sunset2 - sunrise2);
            start2 = sunset2;
            sunset2 = start2;
        }
        // Same mandi arithmetic for the male chart.
        long mandiTime2 = span2 * mandiPart2 / 8L + start2;
        System.out.println("Upto This ..1");
        Calendar mandiCalendar2 = Calendar.getInstance();
        mandiCalendar2.setTimeInMillis(mandiTime2);
        int mandiDay2 = mandiCalendar2.get(Calendar.DAY_OF_MONTH);
        int mandiMonth2 = mandiCalendar2.get(Calendar.MONTH);
        int mandiYear2 = mandiCalendar2.get(Calendar.YEAR);
        int mandiHour2 = mandiCalendar2.get(Calendar.HOUR_OF_DAY);
        // Mandi degree for the male chart, from cusps2[1] after the ayanamsa shift.
        houseCalculator2.computeHouses(AngleFormatter.julianDay(mandiYear2, mandiMonth2 + 1, mandiDay2, (float) mandiCalendar2.get(Calendar.MINUTE) / 60.0 + mandiHour2 - offset2), latitude2, longitude2, cusps2, points2);
        double mandiDiff2 = cusps2[1] - ayanamsa2;
        double mandi2 = mandiDiff2 < 0.0 ? mandiDiff2 + 360.0 : mandiDiff2;
        DayNameCalendar dayCalendar2 = new DayNameCalendar();
        dayCalendar2.computeDayAndMonth(dayTime2);
        dayCalendar2.step = dayCalendar2.getCycleIndex(dayTime2);
        Panchangam chart2 = new Panchangam();
        chart2.name = input.maleNameField.getText().toString();
        chart2.birthTime = birthCalendar2.getTimeInMillis();
        chart2.ascendant = planets2[0].degrees;
        chart2.sun = planets2[1].degrees;
        chart2.moon = planets2[2].degrees;
        chart2.mars = planets2[3].degrees;
        chart2.mercury = planets2[4].degrees;
        chart2.jupiter = planets2[5].degrees;
        chart2.venus = planets2[6].degrees;
        chart2.saturn = planets2[7].degrees;
        chart2.rahu = planets2[8].degrees;
        chart2.ketu = planets2[9].degrees;
        chart2.mandi = mandi2;
        // The male labels use the resource array reloaded in the female block.
        for (int n = 0; n <= 10; n++) {
            String[] labels = chart2.planetLabels;
            labels[n] = input.planetNames[n];
            if (n >= 3 && n <= 7 && planets2[n].reversed) {
                labels[n] = chart2.planetLabels[n] + " " + input.retrogradeMark;
            }
        }
        for (int n = 0; n < 12; n++) {
            chart2.signLabels[n] = "";
        }
        input.planetNames = input.getResources().getStringArray(R.array.panchang_planet_names);
        for (int n = 0; n < 10; n++) {
            int sign = AngleFormatter.getHouseIndex(planets2[n].degrees);
            chart2.signLabels[sign] = chart2.signLabels[sign] + " " + input.planetNames[n];
            String[] signLabels = chart2.signLabels;
            signLabels[sign] = signLabels[sign].trim();
        }
        double secondHouse1 = houses2[0].degrees;
        double secondHouse2 = houses2[1].degrees;
        double secondHouse3 = houses2[2].degrees;
        double secondHouse4 = houses2[3].degrees;
        double secondHouse5 = houses2[4].degrees;
        double secondHouse6 = houses2[5].degrees;
        double secondHouse7 = houses2[6].degrees;
        double secondHouse8 = houses2[7].degrees;
        double secondHouse9 = houses2[8].degrees;
        double secondHouse10 = houses2[9].degrees;
        double secondHouse11 = houses2[10].degrees;
        double secondHouse12 = houses2[11].degrees;
        chart2.sunrise = sunrise2;
        chart2.sunset = sunset2;
        chart2.dayCalendar = dayCalendar2;
        String balance2 = AngleFormatter.toYearMonthDay(AngleFormatter.getDashaBalance(chart2.moon));
        String[] balanceParts2 = balance2.split("/");
        ActionDispatcher dashaDate2 = new ActionDispatcher(18);
        dashaDate2.setTimeInMillis(chart2.birthTime);
        // Male lord index from the same 27-segment split of the moon degrees.
        int lord2 = AngleFormatter.getDashaLord((int) (chart2.moon / 13.333334));
        dashaDate2.addDays(Integer.valueOf(balanceParts2[2].trim()));
        dashaDate2.addMonths(Integer.valueOf(balanceParts2[1].trim()));
        dashaDate2.addYears(Integer.valueOf(balanceParts2[0].trim()));
        chart2.dashaBalance = balance2;
        chart2.dashaSequence = AngleFormatter.getDashaSequence(lord2);
        dashaDate2.addYears(AngleFormatter.getDashaYears(lord2) * -1);
        chart2.dashaStart = dashaDate2.getTimeInMillis();
        // Both charts are in AppState before the report activity starts.
        AppState.maleChart = chart2;
        // This screen stays open, with no transition or finish, so going back returns to the
        // filled form.
        input.startActivity(new Intent(input, MatchReportActivity.class));
    }

    @Override
    public final void onClick(View view) {
        // Each case returns at once, so exactly one action runs per click.
        int action = this.actionId;
        MatchInput input = matchInput;
        switch (action) {
            case 0:
                // Every picker launch uses request code 1, so pendingRequest, set just before, is
                // the only value here that tells these launches apart: 4 here, 1 and 2 for the
                // person pickers, 3 for the default branch.
                input.pendingRequest = 4;
                input.startActivityForResult(new Intent(input, PlacesActivity.class), 1);
                return;
            case 1:
                // Builds both charts, writes the PDF and closes this screen.
                generatePdf();
                return;
            case 2:
                // Builds both charts and opens the report, keeping this screen.
                openReport();
                return;
            case 3:
                // Cases 3 to 6 open dialogs by id 0, 998, 999 and 1 and enable the save button.
                input.showDialog(0);
                input.saveButton.setEnabled(true);
                return;
            case 4:
                input.showDialog(998);
                input.saveButton.setEnabled(true);
                return;
            case 5:
                input.showDialog(999);
                input.saveButton.setEnabled(true);
                return;
            case 6:
                input.showDialog(1);
                input.saveButton.setEnabled(true);
                return;
            case 7:
                input.pendingRequest = 1;
                // The person table is created if absent, using the clicked view's context, before
                // PersonActivity opens.
                new PersonDatabase(view.getContext()).createTableIfMissing();
                input.startActivityForResult(new Intent(input, PersonActivity.class), 1);
                return;
            case 8:
                // Cases 8 and 10 save with arguments 1 and 2.
                input.saveRecord(1);
                return;
            case 9:
                input.pendingRequest = 2;
                new PersonDatabase(view.getContext()).createTableIfMissing();
                input.startActivityForResult(new Intent(input, PersonActivity.class), 1);
                return;
            case 10:
                input.saveRecord(2);
                return;
            default:
                // Any actionId not listed opens the places picker with pendingRequest 3.
                input.pendingRequest = 3;
                input.startActivityForResult(new Intent(input, PlacesActivity.class), 1);
                return;
        }
    }
}
