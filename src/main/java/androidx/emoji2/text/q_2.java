package androidx.emoji2.text;

import android.content.Context;

/**
 * The marriage-match (porutham) lookup. c(ctx, "M<male level>F<female level>") gives
 * "<key>=" and 12 digits: rows 0..10 (0 fails, 1 good, 2 middling; an index into the Phalan
 * verdicts) then the overall verdict (an index into Poruthan: 0 no match, 1 good, 2 middling).
 * Rows: 0 Dinam, 1 Ganam, 2 Mahendram, 3 Stree Deergham, 4 Yoni, 5 Rasi, 6 Rasi Athipathi,
 * 7 Vasiyam, 8 Rajju, 9 Nadi, 10 Vedhai. Levels 1..36 are the stars, with the nine stars
 * that cross a sign split at the sign boundary.
 */
public class q_2 {
    // gana 0 deva, 1 manushya, 2 rakshasa; rajju 0 head .. 4 feet; nadi 0 first .. 2 last
    static final int[] GANA = {0, 1, 2, 1, 0, 1, 0, 0, 2, 2, 1, 1, 0, 2, 0, 2, 0, 2, 2, 1, 1, 0, 2, 2, 1, 1, 0};
    static final int[] RAJJU = {4, 3, 2, 1, 0, 1, 2, 3, 4, 4, 3, 2, 1, 0, 1, 2, 3, 4, 4, 3, 2, 1, 0, 1, 2, 3, 4};
    static final int[] NADI = {0, 1, 2, 2, 1, 0, 0, 1, 2, 2, 1, 0, 0, 1, 2, 2, 1, 0, 0, 1, 2, 2, 1, 0, 0, 1, 2};
    // yoni animal of each star: 0 horse, 1 elephant, 2 sheep, 3 serpent, 4 dog, 5 cat, 6 rat,
    // 7 cow, 8 buffalo, 9 tiger, 10 deer, 11 monkey, 12 mongoose, 13 lion
    static final int[] YONI = {0, 1, 2, 3, 3, 4, 5, 2, 5, 6, 6, 7, 8, 9, 8, 9, 10, 10, 4, 11, 12, 11, 13, 0, 13, 7, 1};
    static final int[] YONI_ENEMY = {8, 13, 11, 12, 10, 6, 5, 9, 0, 7, 4, 2, 3, 1};
    // the star that each star is in vedha with (Mrigasirsha, Chitra and Dhanishta pierce each other)
    static final int[] VEDHA = {17, 16, 15, 14, 13, 21, 20, 19, 18, 26, 25, 24, 23, 4, 3, 2, 1, 0, 8, 7, 6, 5, 4, 12, 11, 10, 9};
    // verdict when both have the same star (Rajju then fails by rule, so this decides)
    static final int[] SAME_STAR = {2, 0, 2, 1, 2, 1, 2, 2, 0, 1, 2, 2, 1, 2, 0, 1, 1, 0, 0, 0, 2, 1, 0, 0, 0, 1, 1};
    // the signs each sign holds in vasya
    static final int[][] VASYA = {{4, 7}, {3, 6}, {5}, {7, 8}, {6}, {1, 11}, {5, 9}, {3}, {11}, {0, 10}, {0}, {9}};
    // sign lords: 0 Sun, 1 Moon, 2 Mars, 3 Mercury, 4 Jupiter, 5 Venus, 6 Saturn
    static final int[] SIGN_LORD = {2, 5, 3, 1, 0, 3, 5, 2, 4, 6, 6, 4};
    // natural relation of lord a towards lord b: 1 friend, 0 neutral, -1 enemy
    static final int[][] RELATION = {
            {1, 1, 1, 0, 1, -1, -1},
            {1, 1, 0, 1, 0, 0, 0},
            {1, 1, 1, -1, 1, 0, 0},
            {1, -1, 0, 1, 0, 1, 0},
            {1, 1, 1, -1, 1, -1, 0},
            {-1, -1, 0, 1, 0, 1, 1},
            {-1, -1, -1, 1, 0, 1, 1}};

    // Play Billing params, by kind: 0 QueryPurchasesParams (a: product type), 1 AcknowledgePurchaseParams (b: token)
    public final int kind;
    public String a;
    public String b;

    public q_2(int kind) {
        this.kind = kind;
    }

    public static String c(Context context, String key) {
        int f = key.indexOf('F');
        int[] male = level(Integer.parseInt(key.substring(1, f)));
        int[] female = level(Integer.parseInt(key.substring(f + 1)));
        int[] rows = rows(female[0], female[1], male[0], male[1]);
        StringBuilder sb = new StringBuilder(key).append('=');
        for (int row : rows) {
            sb.append(row);
        }
        return sb.toString();
    }

    /** Star 0..26 and sign 0..11 of a level 1..36. */
    static int[] level(int level) {
        int n = 0;
        int lastStar = -1;
        int lastSign = -1;
        for (int pada = 0; pada < 108; pada++) {
            int star = pada / 4;
            int sign = pada / 9;
            if (star != lastStar || sign != lastSign) {
                n++;
                lastStar = star;
                lastSign = sign;
                if (n == level) {
                    return new int[]{star, sign};
                }
            }
        }
        throw new IllegalArgumentException("level " + level);
    }

    /** The 11 row digits and the overall verdict for the female and male stars and signs. */
    public static int[] rows(int fStar, int fSign, int mStar, int mSign) {
        int[] d = new int[12];
        int n = (mStar - fStar + 27) % 27 + 1;
        int k = (mSign - fSign + 12) % 12 + 1;
        d[0] = n == 1 ? 2 : n % 9 % 2 == 0 ? 1 : 0;
        int fg = GANA[fStar];
        int mg = GANA[mStar];
        d[1] = fg == mg ? 1 : fg != 2 && mg != 2 ? 2 : 0;
        d[2] = n % 3 == 1 && n > 1 ? 1 : 0;
        d[3] = n > 13 ? 1 : n > 7 ? 2 : 0;
        int fy = YONI[fStar];
        int my = YONI[mStar];
        d[4] = fy == my ? 1 : YONI_ENEMY[fy] == my ? 0 : 2;
        d[5] = k == 1 ? 2 : k > 6 && k != 8 ? 1 : 0;
        d[7] = holds(fSign, mSign) || holds(mSign, fSign) ? 1 : 0;
        int fl = SIGN_LORD[fSign];
        int ml = SIGN_LORD[mSign];
        int a = RELATION[fl][ml];
        int b = RELATION[ml][fl];
        d[6] = a < 0 || b < 0 ? 0 : a + b == 2 ? 1 : 2;
        d[8] = RAJJU[fStar] == RAJJU[mStar] ? 0 : 1;
        d[9] = NADI[fStar] == NADI[mStar] ? 0 : 1;
        d[10] = VEDHA[fStar] == mStar || VEDHA[mStar] == fStar || VEDHA[fStar] == VEDHA[mStar] && fStar != mStar ? 0 : 1;
        int passed = 0;
        for (int i = 0; i < 11; i++) {
            if (d[i] > 0) {
                passed++;
            }
        }
        // Rajju and Vedhai must hold; then the count of rows passed decides.
        d[11] = fStar == mStar ? SAME_STAR[fStar] : d[8] == 0 || d[10] == 0 ? 0 : passed >= 8 ? 1 : passed >= 6 ? 2 : 0;
        return d;
    }

    static boolean holds(int sign, int other) {
        for (int s : VASYA[sign]) {
            if (s == other) {
                return true;
            }
        }
        return false;
    }
}
