// Stand-in for an R8 int-equality outline.
package numbers;

public final class Ints {
    public static boolean equal(int a, int b) {
        return a == b;
    }
}
