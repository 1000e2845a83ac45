// Stand-in for Firestore's ResourcePath: slash-separated segments.
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResourcePath {
    public final List<String> segments;

    public ResourcePath(List<String> segments) {
        this.segments = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    public static ResourcePath fromString(String path) {
        return new ResourcePath(split(path));
    }

    public static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    public ResourcePath append(ResourcePath path) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(path.segments);
        return new ResourcePath(joined);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourcePath && segments.equals(((ResourcePath) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
