// Stand-in for Firestore's Mutation: a change to one document, applied to the store.
package H2;

import java.util.List;
import java.util.Map;

public abstract class h_2 {
    public final G2.i_2 key;
    public final m_2 precondition;
    public final List transforms;

    public h_2(G2.i_2 key, m_2 precondition, List transforms) {
        this.key = key;
        this.precondition = precondition;
        this.transforms = transforms;
    }

    public abstract void applyTo(Map<String, G2.m_2> documents);
}
