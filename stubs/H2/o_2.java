// Stand-in for Firestore's SetMutation: the document becomes exactly the given fields.
package H2;

import java.util.List;
import java.util.Map;

public class o_2 extends h_2 {
    public final G2.n_2 value;

    public o_2(G2.i_2 key, G2.n_2 value, m_2 precondition, List transforms) {
        super(key, precondition, transforms);
        this.value = value;
    }

    @Override
    public void applyTo(Map<String, G2.m_2> documents) {
        documents.put(key.a.c(), new G2.m_2(key, value));
    }
}
