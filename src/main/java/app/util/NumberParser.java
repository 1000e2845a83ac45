package app.util;

/** Small outlined number and text helpers. */
public final class NumberParser {
    private NumberParser() {
    }

    public static int parseInt(String s) {
        return Integer.parseInt(s.trim());
    }

    public static int toInt(String s) {
        return parseInt(s);
    }

    public static int parse(String s) {
        return parseInt(s);
    }

    public static double parseDouble(String s) {
        return Double.parseDouble(s.trim());
    }

    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static StringBuilder startBuilder(String a, int n, String b) {
        return new StringBuilder(a).append(n).append(b);
    }

    /** a - b + c + d: with (11, ref, x, 2) the inclusive count from ref to x across the wrap. */
    public static int subtractAdd(int a, int b, int c, int d) {
        return a - b + c + d;
    }

    public static int wrapOffset(int a, int b, int c, int d) {
        return subtractAdd(a, b, c, d);
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
