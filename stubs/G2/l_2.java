// Stand-in for Firestore's model FieldPath, as the callbacks name it: c = EMPTY_PATH, c() the dotted text, i() isPrefixOf.
package G2;

import java.util.Collections;
import java.util.List;

import model.ModelFieldPath;

public class l_2 extends ModelFieldPath {
    public static final l_2 c = new l_2(Collections.<String>emptyList());

    public l_2(List<String> segments) {
        super(segments);
    }

    public String c() {
        return toString();
    }

    public boolean i(l_2 other) {
        return segments.size() <= other.segments.size() && other.segments.subList(0, segments.size()).equals(segments);
    }
}
