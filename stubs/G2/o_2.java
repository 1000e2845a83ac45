// Stand-in for Firestore's ResourcePath, as the callbacks name it (a = its segments).
package G2;

import java.util.ArrayList;
import java.util.List;

import model.ResourcePath;

public class o_2 extends ResourcePath {
    public final List<String> a;

    public o_2(List<String> segments) {
        super(segments);
        this.a = this.segments;
    }

    // fromString
    public static o_2 l(String path) {
        return new o_2(split(path));
    }

    // append
    public o_2 a(o_2 path) {
        List<String> joined = new ArrayList<>(a);
        joined.addAll(path.a);
        return new o_2(joined);
    }

    // canonicalString
    public String c() {
        return toString();
    }

    // getLastSegment
    public String f() {
        return a.get(a.size() - 1);
    }
}
