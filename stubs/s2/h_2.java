// Stand-in for Firestore's Preconditions.checkNotNull (F).
package s2;

public final class h_2 {
    public static <T> T F(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
