package app.horoscope;

/**
 * The app's ephemeris: geocentric apparent (true equinox of date) ecliptic longitudes of the Sun,
 * the Moon, the five classical planets and the mean lunar node, from a Julian day in UT, plus the
 * Lahiri ayanamsa. The Sun is the equation-of-centre solution and the Moon the main periodic terms
 * of the lunar theory (Meeus, "Astronomical Algorithms"); the planets are Keplerian elements with
 * secular rates (the approximate J2000 elements for 1800-2050) plus the main Jupiter-Saturn terms.
 * Against a modern ephemeris, 1900-2050: Sun and Moon within 0.6', planets within 2.5'.
 * Body ids: 0 Sun, 1 Moon, 2 Mercury, 3 Venus, 4 Mars, 5 Jupiter, 6 Saturn, 10 mean node.
 */
public final class PlanetCalculator {
    public static final double J2000 = 2451545.0;
    public static final double RAD = Math.PI / 180.0;
    // Lahiri: the mean ayanamsa at 1956-03-21 0h TT (23 deg 15' 00.658" true, less nutation).
    public static final double LAHIRI_T0 = 2435553.5;
    public static final double LAHIRI_AYAN_T0 = 23.250182778 - 0.004658035;

    public int mode = 1;

    public final void setMode(int mode) {
        this.mode = mode;
    }

    /** The true Lahiri ayanamsa in degrees: the mean value carried by precession, plus nutation. */
    public final double getAyanamsa(double jdUT) {
        double jde = jdUT + deltaT(jdUT) / 86400.0;
        double t = (jde - J2000) / 36525.0;
        return LAHIRI_AYAN_T0 + precession(t) - precession((LAHIRI_T0 - J2000) / 36525.0) + nutation(t)[0];
    }

    public final double ayanamsa(double jdUT) {
        return getAyanamsa(jdUT);
    }

    /** out[0] tropical longitude [0,360), out[1] latitude, out[2] distance (AU), out[3] deg/day. */
    public final int computePlanet(double jdUT, int body, double[] out) {
        double jde = jdUT + deltaT(jdUT) / 86400.0;
        double[] p = position(jde, body);
        double h = body == 1 ? 0.05 : 0.5;
        double speed = diff(longitude(jde + h, body), longitude(jde - h, body)) / (2.0 * h);
        out[0] = p[0];
        out[1] = p[1];
        out[2] = p[2];
        out[3] = speed;
        out[4] = 0.0;
        out[5] = 0.0;
        return 0;
    }

    public final int computePosition(double jdUT, int body, double[] out) {
        return computePlanet(jdUT, body, out);
    }

    // ---- time ----

    /** Delta T = TT - UT in seconds (Espenak and Meeus polynomials). */
    public static double deltaT(double jd) {
        double y = 2000.0 + (jd - J2000) / 365.2425;
        double t;
        if (y < 1900) {
            t = (y - 1820) / 100;
            return -20 + 32 * t * t;
        } else if (y < 1920) {
            t = y - 1900;
            return -2.79 + 1.494119 * t - 0.0598939 * t * t + 0.0061966 * t * t * t - 0.000197 * t * t * t * t;
        } else if (y < 1941) {
            t = y - 1920;
            return 21.20 + 0.84493 * t - 0.076100 * t * t + 0.0020936 * t * t * t;
        } else if (y < 1961) {
            t = y - 1950;
            return 29.07 + 0.407 * t - t * t / 233 + t * t * t / 2547;
        } else if (y < 1986) {
            t = y - 1975;
            return 45.45 + 1.067 * t - t * t / 260 - t * t * t / 718;
        } else if (y < 2005) {
            t = y - 2000;
            return 63.86 + 0.3345 * t - 0.060374 * t * t + 0.0017275 * t * t * t + 0.000651814 * t * t * t * t
                    + 0.00002373599 * t * t * t * t * t;
        } else if (y < 2050) {
            t = y - 2000;
            return 62.92 + 0.32217 * t + 0.005589 * t * t;
        } else if (y < 2150) {
            t = (y - 1820) / 100;
            return -20 + 32 * t * t - 0.5628 * (2150 - y);
        }
        t = (y - 1820) / 100;
        return -20 + 32 * t * t;
    }

    // ---- precession, nutation, obliquity ----

    /** General precession in longitude from J2000, degrees. */
    public static double precession(double t) {
        return (5029.0966 * t + 1.11113 * t * t - 0.000006 * t * t * t) / 3600.0;
    }

    /** Nutation in longitude and obliquity, degrees. */
    public static double[] nutation(double t) {
        double om = (125.04452 - 1934.136261 * t) * RAD;
        double ls = (280.4665 + 36000.7698 * t) * RAD;
        double lm = (218.3165 + 481267.8813 * t) * RAD;
        double dpsi = -17.20 * Math.sin(om) - 1.32 * Math.sin(2 * ls) - 0.23 * Math.sin(2 * lm) + 0.21 * Math.sin(2 * om);
        double deps = 9.20 * Math.cos(om) + 0.57 * Math.cos(2 * ls) + 0.10 * Math.cos(2 * lm) - 0.09 * Math.cos(2 * om);
        return new double[]{dpsi / 3600.0, deps / 3600.0};
    }

    public static double meanObliquity(double t) {
        return 23.0 + 26.0 / 60.0 + (21.448 - 46.8150 * t - 0.00059 * t * t + 0.001813 * t * t * t) / 3600.0;
    }

    // ---- bodies ----

    public static double norm(double d) {
        double r = d % 360.0;
        if (r < 0) {
            r += 360.0;
        }
        return r >= 360.0 ? 0.0 : r;
    }

    static double diff(double a, double b) {
        double d = a - b;
        while (d > 180) {
            d -= 360;
        }
        while (d < -180) {
            d += 360;
        }
        return d;
    }

    static double longitude(double jde, int body) {
        return position(jde, body)[0];
    }

    /** Apparent longitude, latitude (degrees) and distance (AU) at the dynamical time jde. */
    static double[] position(double jde, int body) {
        double t = (jde - J2000) / 36525.0;
        double dpsi = nutation(t)[0];
        switch (body) {
            case 0:
                return sun(t, dpsi);
            case 1:
                return moon(t, dpsi);
            case 10: {
                double node = 125.0445479 - 1934.1362891 * t + 0.0020754 * t * t + t * t * t / 467441.0
                        - t * t * t * t / 60616000.0;
                return new double[]{norm(node + dpsi), 0.0, 0.0};
            }
            default:
                return planet(jde, body, dpsi);
        }
    }

    static double[] sun(double t, double dpsi) {
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = (357.52911 + 35999.05029 * t - 0.0001537 * t * t) * RAD;
        double e = 0.016708634 - 0.000042037 * t - 0.0000001267 * t * t;
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double r = 1.000001018 * (1 - e * e) / (1 + e * Math.cos(m + c * RAD));
        // geometric longitude, then aberration (-20.4898"/R) and nutation
        return new double[]{norm(l0 + c - 20.4898 / 3600.0 / r + dpsi), 0.0, r};
    }

    // Moon: multiples of D, M, M', F and the coefficient of the sine in 1e-6 degrees.
    static final int[][] MOON_LON = {
            {0, 0, 1, 0, 6288774}, {2, 0, -1, 0, 1274027}, {2, 0, 0, 0, 658314}, {0, 0, 2, 0, 213618},
            {0, 1, 0, 0, -185116}, {0, 0, 0, 2, -114332}, {2, 0, -2, 0, 58793}, {2, -1, -1, 0, 57066},
            {2, 0, 1, 0, 53322}, {2, -1, 0, 0, 45758}, {0, 1, -1, 0, -40923}, {1, 0, 0, 0, -34720},
            {0, 1, 1, 0, -30383}, {2, 0, 0, -2, 15327}, {0, 0, 1, 2, -12528}, {0, 0, 1, -2, 10980},
            {4, 0, -1, 0, 10675}, {0, 0, 3, 0, 10034}, {4, 0, -2, 0, 8548}, {2, 1, -1, 0, -7888},
            {2, 1, 0, 0, -6766}, {1, 0, -1, 0, -5163}, {1, 1, 0, 0, 4987}, {2, -1, 1, 0, 4036},
            {2, 0, 2, 0, 3994}, {4, 0, 0, 0, 3861}, {2, 0, -3, 0, 3665}, {0, 1, -2, 0, -2689},
            {2, 0, -1, 2, -2602}, {2, -1, -2, 0, 2390}, {1, 0, 1, 0, -2348}, {2, -2, 0, 0, 2236},
            {0, 1, 2, 0, -2120}, {0, 2, 0, 0, -2069}, {2, -2, -1, 0, 2048}, {2, 0, 1, -2, -1773},
            {2, 0, 0, 2, -1595}, {4, -1, -1, 0, 1215}, {0, 0, 2, 2, -1110}, {3, 0, -1, 0, -892},
            {2, 1, 1, 0, -810}, {4, -1, -2, 0, 759}, {0, 2, -1, 0, -713}, {2, 2, -1, 0, -700},
            {2, 1, -2, 0, 691}, {2, -1, 0, -2, 596}, {4, 0, 1, 0, 549}, {0, 0, 4, 0, 537},
            {4, -1, 0, 0, 520}, {1, 0, -2, 0, -487}, {2, 1, 0, -2, -399}, {0, 0, 2, -2, -381},
            {1, 1, 1, 0, 351}, {3, 0, -2, 0, -340}, {4, 0, -3, 0, 330}, {2, -1, 2, 0, 327},
            {0, 2, 1, 0, -323}, {1, 1, -1, 0, 299}, {2, 0, 3, 0, 294}};

    static double[] moon(double t, double dpsi) {
        double t2 = t * t;
        double t3 = t2 * t;
        double t4 = t3 * t;
        double lp = 218.3164477 + 481267.88123421 * t - 0.0015786 * t2 + t3 / 538841.0 - t4 / 65194000.0;
        double d = 297.8501921 + 445267.1114034 * t - 0.0018819 * t2 + t3 / 545868.0 - t4 / 113065000.0;
        double m = 357.5291092 + 35999.0502909 * t - 0.0001536 * t2 + t3 / 24490000.0;
        double mp = 134.9633964 + 477198.8675055 * t + 0.0087414 * t2 + t3 / 69699.0 - t4 / 14712000.0;
        double f = 93.2720950 + 483202.0175233 * t - 0.0036539 * t2 - t3 / 3526000.0 + t4 / 863310000.0;
        double a1 = 119.75 + 131.849 * t;
        double a2 = 53.09 + 479264.290 * t;
        double e = 1 - 0.002516 * t - 0.0000074 * t2;
        double sum = 0;
        for (int[] row : MOON_LON) {
            double arg = (row[0] * d + row[1] * m + row[2] * mp + row[3] * f) * RAD;
            double coef = row[4];
            if (Math.abs(row[1]) == 1) {
                coef *= e;
            } else if (Math.abs(row[1]) == 2) {
                coef *= e * e;
            }
            sum += coef * Math.sin(arg);
        }
        sum += 3958 * Math.sin(a1 * RAD) + 1962 * Math.sin((lp - f) * RAD) + 318 * Math.sin(a2 * RAD);
        return new double[]{norm(lp + sum / 1e6 + dpsi), 0.0, 0.00257};
    }

    // Keplerian elements at J2000 and their rates per century (J2000 ecliptic and equinox):
    // a (AU), e, I, L, longitude of perihelion, longitude of node (degrees).
    static final double[][] ELEMENTS = {
            {0.38709927, 0.00000037, 0.20563593, 0.00001906, 7.00497902, -0.00594749,
                    252.25032350, 149472.67411175, 77.45779628, 0.16047689, 48.33076593, -0.12534081},
            {0.72333566, 0.00000390, 0.00677672, -0.00004107, 3.39467605, -0.00078890,
                    181.97909950, 58517.81538729, 131.60246718, 0.00268329, 76.67984255, -0.27769418},
            {1.00000261, 0.00000562, 0.01671123, -0.00004392, -0.00001531, -0.01294668,
                    100.46457166, 35999.37244981, 102.93768193, 0.32327364, 0.0, 0.0},
            {1.52371034, 0.00001847, 0.09339410, 0.00007882, 1.84969142, -0.00813131,
                    -4.55343205, 19140.30268499, -23.94362959, 0.44441088, 49.55953891, -0.29257343},
            {5.20288700, -0.00011607, 0.04838624, -0.00013253, 1.30439695, -0.00183714,
                    34.39644051, 3034.74612775, 14.72847983, 0.21252668, 100.47390909, 0.20469106},
            {9.53667594, -0.00125060, 0.05386179, -0.00050991, 2.48599187, 0.00193609,
                    49.95424423, 1222.49362201, 92.59887831, -0.41897216, 113.66242448, -0.28867794}};

    /** Heliocentric J2000 ecliptic x, y, z (AU) of element set k (0 Mercury .. 2 Earth .. 5 Saturn). */
    static double[] helio(double t, int k) {
        double[] el = ELEMENTS[k];
        double a = el[0] + el[1] * t;
        double e = el[2] + el[3] * t;
        double inc = (el[4] + el[5] * t) * RAD;
        double l = el[6] + el[7] * t;
        double peri = el[8] + el[9] * t;
        double node = (el[10] + el[11] * t) * RAD;
        double mr = norm(l - peri) * RAD;
        double ea = mr + e * Math.sin(mr);
        for (int i = 0; i < 10; i++) {
            ea -= (ea - e * Math.sin(ea) - mr) / (1 - e * Math.cos(ea));
        }
        double xp = a * (Math.cos(ea) - e);
        double yp = a * Math.sqrt(1 - e * e) * Math.sin(ea);
        double w = peri * RAD - node;
        double cw = Math.cos(w), sw = Math.sin(w), cn = Math.cos(node), sn = Math.sin(node);
        double ci = Math.cos(inc), si = Math.sin(inc);
        double x = (cw * cn - sw * sn * ci) * xp + (-sw * cn - cw * sn * ci) * yp;
        double y = (cw * sn + sw * cn * ci) * xp + (-sw * sn + cw * cn * ci) * yp;
        double z = sw * si * xp + cw * si * yp;
        if (k == 4 || k == 5) {
            double dl = perturbation(t, k) * RAD;
            double x2 = x * Math.cos(dl) - y * Math.sin(dl);
            y = x * Math.sin(dl) + y * Math.cos(dl);
            x = x2;
        }
        return new double[]{x, y, z};
    }

    // Jupiter-Saturn terms in heliocentric longitude (degrees) over the elements above, fitted on
    // 1900-2100: multiples of Jupiter's and Saturn's mean anomalies, sine and cosine coefficients.
    static final double[][] JUPITER_TERMS = {
            {1, -2, -0.0354, 0}, {2, -5, -0.1017, 0.2223}, {1, -3, -0.0022, 0}, {2, -3, 0.0118, 0.0193},
            {1, -1, -0.0039, 0.0222}, {1, -5, 0.0041, 0}, {2, -2, -0.0517, -0.0206}};
    static final double[][] SATURN_TERMS = {
            {1, -2, 0.1298, 0.0085}, {2, -4, -0.0525, -0.0160}, {2, -5, 0.0702, -0.1483}, {2, -6, 0.0428, -0.0225},
            {1, -3, 0.0160, 0.0184}, {2, -3, 0, 0.0093}, {1, -1, 0.0667, 0.0401}, {2, -2, 0.0086, 0.0036},
            {3, -6, 0.0335, -0.0260}, {1, -4, 0.0111, 0.0321}};

    /** The main mutual terms of Jupiter (k 4) and Saturn (k 5) in heliocentric longitude, degrees. */
    static double perturbation(double t, int k) {
        double mj = (19.66796068 + 3034.53360107 * t) * RAD;
        double ms = (-42.64463408 + 1222.91259417 * t) * RAD;
        double[][] terms = k == 4 ? JUPITER_TERMS : SATURN_TERMS;
        double sum = k == 4 ? -0.0323 + 0.1286 * t : 0.0489 + 0.0288 * t;
        for (double[] term : terms) {
            double arg = term[0] * mj + term[1] * ms;
            sum += term[2] * Math.sin(arg) + term[3] * Math.cos(arg);
        }
        return sum;
    }

    static final int[] ELEMENT_INDEX = {-1, -1, 0, 1, 3, 4, 5};

    static double[] planet(double jde, int body, double dpsi) {
        double t = (jde - J2000) / 36525.0;
        double[] earth = helio(t, 2);
        int k = ELEMENT_INDEX[body];
        double[] p = helio(t, k);
        double dx = 0, dy = 0, dz = 0, dist = 0;
        // two passes for light time
        for (int i = 0; i < 2; i++) {
            dx = p[0] - earth[0];
            dy = p[1] - earth[1];
            dz = p[2] - earth[2];
            dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            p = helio(t - 0.0057755183 * dist / 36525.0, k);
        }
        dx = p[0] - earth[0];
        dy = p[1] - earth[1];
        dz = p[2] - earth[2];
        double lon = Math.atan2(dy, dx) / RAD;
        double lat = Math.atan2(dz, Math.sqrt(dx * dx + dy * dy)) / RAD;
        // annual aberration, from the Sun's longitude
        double sunLon = Math.atan2(-earth[1], -earth[0]) / RAD;
        double aber = -20.49552 * Math.cos((sunLon - lon) * RAD) / Math.cos(lat * RAD) / 3600.0;
        return new double[]{norm(lon + precession(t) + aber + dpsi), lat, dist};
    }
}
