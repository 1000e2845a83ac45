// Stand-in for Firestore's DocumentKey, as the callbacks name it (a = its path).
package G2;

import model.DocumentKey;

public class i_2 extends DocumentKey {
    public final o_2 a;

    public i_2(o_2 path) {
        super(path);
        this.a = path;
    }
}
