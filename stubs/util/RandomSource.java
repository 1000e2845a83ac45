// Stand-in for Firestore's Util random source.
package util;

import java.security.SecureRandom;

public final class RandomSource {
    public static final SecureRandom RANDOM = new SecureRandom();
}
