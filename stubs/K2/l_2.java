// Stand-in for Firestore's Executors (b = DIRECT_EXECUTOR).
package K2;

public final class l_2 {
    public static final k.a_2 b = new k.a_2();
}
