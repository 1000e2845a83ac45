// Stand-in for Firestore's PatchMutation: the masked fields are set on the document, the rest kept.
package H2;

import java.util.List;
import java.util.Map;

public class l_2 extends h_2 {
    public final G2.n_2 value;
    public final f_2 mask;

    public l_2(G2.i_2 key, G2.n_2 value, f_2 mask, m_2 precondition, List transforms) {
        super(key, precondition, transforms);
        this.value = value;
        this.mask = mask;
    }

    @Override
    public void applyTo(Map<String, G2.m_2> documents) {
        G2.n_2 merged = new G2.n_2();
        G2.m_2 old = documents.get(key.a.c());
        if (old != null) {
            merged.fields.putAll(old.f.fields);
        }
        for (Object field : mask.a) {
            // A masked field missing from value is kept here; Firestore's patch deletes it.
            if (value.fields.containsKey(field)) {
                merged.fields.put((model.FieldPath) field, value.fields.get(field));
            }
        }
        documents.put(key.a.c(), new G2.m_2(key, merged));
    }
}
