/*
 * Static string and arithmetic helpers that keep no state.
 */
package text;

/** Small outlined StringBuilder helpers. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /**
     * Appends each part by its string form. A null part appends "null", and no parts give an empty
     * string.
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(String a, String b) {
        return a + b;
    }

    public static StringBuilder builderOf(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static StringBuilder appendSeparated(String a, String b) {
        return builderOf(a, b);
    }

    /** a * b / c + d. */
    public static int adjustPosition(int a, int b, int c, int d) {
        // Integer arithmetic runs left to right and the division truncates, so 7, 3, 2, 1 gives 21
        // / 2 = 10, plus 1 = 11. The product can overflow before the division, and c = 0 throws
        // ArithmeticException.
        return a * b / c + d;
    }

    public static void validate(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
