// Stand-in for Firestore's Precondition (c = NONE).
package H2;

public class m_2 {
    public static final m_2 c = new m_2();
}
