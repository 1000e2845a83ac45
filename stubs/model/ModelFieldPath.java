// Stand-in for Firestore's model FieldPath, as the sign-in screen names it.
package model;

import java.util.Collections;
import java.util.List;

public class ModelFieldPath extends FieldPath {
    public static final ModelFieldPath KEY_PATH = new ModelFieldPath(Collections.singletonList("__name__"));

    public ModelFieldPath(List<String> segments) {
        super(segments);
    }
}
