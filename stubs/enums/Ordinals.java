// Stand-in for R8's enum-ordinal compare outline.
package enums;

public final class Ordinals {
    public static boolean matches(int ordinal, int expected) {
        return ordinal == expected;
    }
}
