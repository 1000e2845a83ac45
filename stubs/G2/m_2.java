// Stand-in for Firestore's MutableDocument, as the callbacks name it: key and f, its fields.
package G2;

import model.MutableDocument;

public class m_2 extends MutableDocument implements g_2 {
    public final i_2 key;
    public final n_2 f;

    public m_2(i_2 key, n_2 value) {
        this.key = key;
        this.f = value;
        data.putAll(value.fields);
    }
}
