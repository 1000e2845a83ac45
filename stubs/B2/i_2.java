// Stand-in for Firestore's public FieldPath, as the callbacks name it (a = its model path).
package B2;

import java.util.Arrays;

public class i_2 {
    public final G2.l_2 a;

    public i_2(G2.l_2 path) {
        this.a = path;
    }

    // fromDotSeparatedPath
    public static i_2 a(String path) {
        return new i_2(new G2.l_2(Arrays.asList(path.split("\\."))));
    }
}
