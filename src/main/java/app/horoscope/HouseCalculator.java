package app.horoscope;

/**
 * Ascendant and house cusps (equal houses from the ascendant) for a Julian day in UT and a place
 * (latitude north and longitude east positive, degrees). points: 0 ascendant, 1 MC, 2 ARMC.
 */
public final class HouseCalculator {

    public final void computeHouses(double jdUT, double latDeg, double lonDeg, double[] cusps, double[] points) {
        double t = (jdUT - PlanetCalculator.J2000) / 36525.0;
        double[] nut = PlanetCalculator.nutation(t);
        double eps = (PlanetCalculator.meanObliquity(t) + nut[1]) * PlanetCalculator.RAD;
        // apparent sidereal time at Greenwich, then at the place
        double gmst = 280.46061837 + 360.98564736629 * (jdUT - PlanetCalculator.J2000) + 0.000387933 * t * t
                - t * t * t / 38710000.0;
        double armc = PlanetCalculator.norm(gmst + nut[0] * Math.cos(eps) + lonDeg);
        double ra = armc * PlanetCalculator.RAD;
        double phi = latDeg * PlanetCalculator.RAD;
        double asc = PlanetCalculator.norm(Math.atan2(Math.cos(ra),
                -(Math.sin(ra) * Math.cos(eps) + Math.tan(phi) * Math.sin(eps))) / PlanetCalculator.RAD);
        double mc = PlanetCalculator.norm(Math.atan2(Math.sin(ra), Math.cos(ra) * Math.cos(eps)) / PlanetCalculator.RAD);
        for (int i = 1; i <= 12; i++) {
            cusps[i] = PlanetCalculator.norm(asc + 30.0 * (i - 1));
        }
        points[0] = asc;
        points[1] = mc;
        points[2] = armc;
    }
}
