/*
 * Computes a sunrise or sunset time for a date and place by fixed-point iteration on the time of
 * day, working in degrees. computeSunTime turns the date into a day count and refines an hour
 * angle until two passes agree within 0.1 degree. It then converts that angle to local hours using
 * the zone offset and stores the resulting instant in sunriseTime or sunsetTime. It also moves the
 * passed Date to that instant.
 */
package app.horoscope;

import java.io.PrintStream;
import java.util.Calendar;
import java.util.Date;

public final class SunTimeCalculator {
    public long sunriseTime;
    public long sunsetTime;

    public SunTimeCalculator() {
        Date sysInstance = new Date();
        sunriseTime = 0;
        sunsetTime = 0;
        return;
    }

    /**
     * 0.0174532925199433 is pi / 180, which turns degrees into radians.
     */
    public static double sinDegrees(double x) {
        double value = Math.sin(0.0174532925199433 * x);
        return value;
    }

    // mode 1 stores the result as sunrise, any other mode as sunset
    public final void computeSunTime(Date dateObj, double latBig, double lonBig, double tzSecs, int mode) {
        Calendar calInstance = Calendar.getInstance();
        calInstance.setTime(dateObj);
        int y = calInstance.get(1);
        int m = calInstance.get(2);
        int d = calInstance.get(5);
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (counted from 0) and DAY_OF_MONTH; the base
        // is local midnight of that day, and the computed hours are added to it.
        calInstance.set(y, m, d, 0, 0, 0);
        long baseDateMillis = calInstance.getTimeInMillis();
        int monthAdj = m + 1;
        // January and February count as months 13 and 14 of the previous year; e.g. February (m =
        // 1) gives monthAdj 14 and y one less.
        if (monthAdj <= 2) {
            monthAdj = m + 13;
            y -= 1;
        }
        int ka = y / 400;
        int k4 = y / 4;
        int k100 = y / 100;
        // The integer divisions supply the leap-day correction y/4 - y/100 + y/400.
        double JDA = ((((y * 365 - 730548.5) + (k4 + (ka - k100))) + ((int) ((30.6001d * (monthAdj + 1d))))) + d + 0.0d);
        System.out.println("Txtdj2000=" + JDA);
        // Latitude and longitude arrive in 1/3600-degree units and are scaled to degrees; tzSecs
        // is later divided by 3600 to give hours.
        double latDeg = latBig / 3600.0d;
        double lonDeg = lonBig / 3600.0d;
        System.out.println("Inside Sunrise" + JDA + " lat&lon=" + latDeg + ":" + lonDeg);

        double zenith = 0.0d;
        // dd sets the sign of the hour-angle term: +1 for mode 1 and -1 otherwise.
        double dd = mode == 1 ? 1.0d : -1.0d;
        double utold = 0.0d;
        double temp2 = 180.0d;
        // temp2 starts at 180, so the loop runs at least once; it stops once two successive
        // estimates differ by 0.1 degree or less.
        while (Math.abs(temp2 - utold) > 0.1d) {
            double days = (utold / 360.0d) + JDA;
            double js = days / 36525.0d;
            PrintStream ps3 = System.out;
            ps3.println("utold=" + utold + " T=" + js + " days=" + days + " Days/36525 = " + js);

            double L = (36000.77d * js) + 280.46d;
            // Removes whole turns of 360 by truncation, so a negative L stays negative.
            L -= (int) (L / 360.0d) * 360;
            double G = (35999.05d * js) + 357.528d;
            double Lambda = L + (sinDegrees(G) * 1.915d);
            Lambda += sinDegrees(2.0d * G) * 0.02d;
            double E = -1.915d * sinDegrees(G);
            E += -0.02d * sinDegrees(2.0d * G);
            E += 2.466d * sinDegrees(2.0d * Lambda);
            E -= 0.053d * sinDegrees(4.0d * Lambda);
            double OBL = 23.4393d - (0.13d * js);
            double gha = (utold - 180.0d) + E;
            // atan(x / sqrt(1 - x^2)) equals asin(x), so delta is asin(sin(OBL) * sin(Lambda)),
            // then converted to degrees.
            double delta = Math.atan(sinDegrees(OBL) * sinDegrees(Lambda) / Math.sqrt(1.0d - (sinDegrees(OBL) * sinDegrees(Lambda) * (Math.sin(OBL * 0.0174532925199433d) * sinDegrees(Lambda)))));
            delta *= 57.2957795130823d;
            // With zenith 0 its sine is 0, so C reduces to -tan(latDeg) * tan(delta).
            double C = (sinDegrees(zenith) - (sinDegrees(latDeg) * sinDegrees(delta))) / (Math.cos(latDeg * 0.0174532925199433d) * Math.cos(delta * 0.0174532925199433d));
            ps3.println("*********************");
            ps3.println(zenith);
            ps3.println(sinDegrees(zenith));
            ps3.println(sinDegrees(latDeg));
            ps3.println(Math.cos(latDeg * 0.0174532925199433d));
            ps3.println(sinDegrees(delta));
            ps3.println(Math.cos(delta * 0.0174532925199433d));
            ps3.println("**********************");

            double term1 = -C;
            // atan(-C / sqrt(1 - C^2)) plus 90 degrees equals acos(C). Outside -1..1 the square
            // root is NaN, and the two checks below replace the result with 0 or 180.
            double functionValue = Math.atan(term1 / Math.sqrt(term1 * C + 1.0d));

            double Act = (functionValue + (Math.atan(1.0d) * 2.0d)) * 57.2957795130823d;
            if (C > 1.0d) {
                Act = 0.0d;
            }

            if (C < -1.0d) {
                Act = 180.0d;
            }

            double shifted = utold - ((dd * Act) + (gha + lonDeg));
            // Truncating shifted / 360 keeps utnew between -360 and 360, with the sign of shifted.
            double utnew = shifted - ((int) (shifted / 360.0d) * 360);

            ps3.println("==================================");
            ps3.println("T=" + js);
            ps3.println("L=" + L);
            ps3.println("G=" + G);
            ps3.println("lambda=" + Lambda);
            ps3.println("E=" + E);
            ps3.println("Obl=" + OBL);
            ps3.println("gha=" + gha);
            ps3.println("Delta=" + delta);
            ps3.println("C=" + C);
            ps3.println("Act=" + Act);
            ps3.println("UTnew =" + utnew);
            ps3.println("---------------------------------");

            temp2 = utold;
            utold = utnew;
        }

        // Degrees divided by 15 give hours. A single wrap by 24 brings a sum that is within one
        // day of the range 0..24 into that range.
        double hoursUtc = (utold / 15.0d) + (tzSecs / 3600.0d);
        if (hoursUtc < 0.0d) {
            hoursUtc += 24.0d;
        }
        if (hoursUtc >= 24.0d) {
            hoursUtc -= 24.0d;
        }

        long millisDelta = (long) (3600000.0d * hoursUtc);
        calInstance.setTimeInMillis(baseDateMillis + millisDelta);
        // The caller's Date is overwritten with the same instant that is stored in the field.
        dateObj.setTime(calInstance.getTimeInMillis());
        if (mode == 1) {
            sunriseTime = calInstance.getTimeInMillis();
        } else {
            sunsetTime = calInstance.getTimeInMillis();
        }
        return;
    }
}
