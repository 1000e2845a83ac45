package app.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import astro.AngleFormatter;
import org.junit.Test;

/** The engine as MatchClickListener and PanchangInputActivity call it, against published values. */
public class AstronomyEngineTest {
    private static final double ARCMIN = 1.0 / 60.0;

    private static double at(int y, int m, int d, double hourUT, int body) {
        PlanetCalculator calc = new PlanetCalculator();
        calc.setMode(1);
        double[] out = new double[6];
        calc.computePlanet(AngleFormatter.julianDay(y, m, d, hourUT), body, out);
        return out[0];
    }

    @Test
    public void sunAndMoonMatchMeeusExamples() {
        // Meeus, Astronomical Algorithms, ex. 25.a and 47.a, given at 0h TD (delta T 58.3 s in 1992).
        assertEquals(199 + 54 / 60.0 + 21.818 / 3600, at(1992, 10, 13, -58.3 / 3600, 0), ARCMIN);
        assertEquals(133.167265, at(1992, 4, 12, -58.3 / 3600, 1), ARCMIN);
    }

    @Test
    public void lahiriAyanamsaAndSiderealMoonAsTheCallersTakeThem() {
        PlanetCalculator calc = new PlanetCalculator();
        calc.setMode(1);
        // The defining value: 23 deg 15' 00.658" on 1956 March 21.
        assertEquals(23 + 15 / 60.0 + 0.658 / 3600, calc.getAyanamsa(AngleFormatter.julianDay(1956, 3, 21, 0)), 0.001);
        double jd = AngleFormatter.julianDay(1992, 4, 12, -58.3 / 3600);
        double[] out = new double[6];
        calc.computePosition(jd, 1, out);
        assertTrue(out[3] > 11 && out[3] < 16);
    }

    @Test
    public void tithiEndsAtThePublishedNewMoon() {
        // New moon of 2024 April 8 at 18:21 UT: stepping by a minute, as the panchang search
        // does, the tithi (12 deg of Moon - Sun) changes then.
        double hour = 18.0;
        int tithi = 29;
        while (tithi == 29) {
            hour += 1 / 60.0;
            double elong = at(2024, 4, 8, hour, 1) - at(2024, 4, 8, hour, 0);
            tithi = (int) PlanetCalculator.norm(elong) / 12;
        }
        assertEquals(18 + 21 / 60.0, hour, 1.5 / 60);
    }

    @Test
    public void planetsMoveAndRahuGoesBackward() {
        PlanetCalculator calc = new PlanetCalculator();
        double jd = AngleFormatter.julianDay(2024, 1, 1, 0);
        double[] out = new double[6];
        for (int body : new int[]{0, 1, 2, 3, 4, 5, 6, 10}) {
            calc.computePlanet(jd, body, out);
            assertTrue(out[0] >= 0 && out[0] < 360);
            assertTrue(out[3] != 0);
        }
        calc.computePlanet(jd, 10, out);
        assertEquals(-0.053, out[3], 0.002);
    }

    @Test
    public void ascendantRisesAtTheSiderealTimeOfMeeusExample() {
        // Meeus ex. 12.a: 1987 April 10, 0h UT, apparent sidereal time 13h10m46.1351s at Greenwich.
        double[] cusps = new double[14];
        double[] points = new double[14];
        double lat = 51.48;
        new HouseCalculator().computeHouses(AngleFormatter.julianDay(1987, 4, 10, 0), lat, 0, cusps, points);
        assertEquals((13 + 10 / 60.0 + 46.1351 / 3600) * 15, points[2], 0.0005);
        // The ascendant is the ecliptic point on the eastern horizon.
        double eps = Math.toRadians(23.4435);
        double asc = Math.toRadians(cusps[1]);
        double ra = Math.atan2(Math.sin(asc) * Math.cos(eps), Math.cos(asc));
        double dec = Math.asin(Math.sin(eps) * Math.sin(asc));
        double ha = Math.toRadians(points[2]) - ra;
        double phi = Math.toRadians(lat);
        double alt = Math.asin(Math.sin(phi) * Math.sin(dec) + Math.cos(phi) * Math.cos(dec) * Math.cos(ha));
        assertEquals(0, Math.toDegrees(alt), 0.01);
        assertTrue(Math.sin(ha) < 0);
        assertEquals(PlanetCalculator.norm(cusps[1] + 30), cusps[2], 1e-9);
    }
}
