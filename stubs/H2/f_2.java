// Stand-in for Firestore's FieldMask (a = its field paths).
package H2;

import java.util.Set;

public class f_2 {
    public final Set a;

    public f_2(Set fields) {
        this.a = fields;
    }
}
