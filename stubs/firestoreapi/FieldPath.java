// Stand-in for Firestore's public FieldPath.
package firestoreapi;

import java.util.Arrays;

import model.ModelFieldPath;

public class FieldPath {
    public final ModelFieldPath path;

    public FieldPath(ModelFieldPath path) {
        this.path = path;
    }

    /**
     * Accepts paths Firestore rejects as invalid.
     */
    public static FieldPath fromDotSeparatedPath(String path) {
        return new FieldPath(new G2.l_2(Arrays.asList(path.split("\\."))));
    }
}
