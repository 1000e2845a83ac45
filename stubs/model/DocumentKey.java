// Stand-in for Firestore's DocumentKey: the path of one document.
package model;

public class DocumentKey {
    public final ResourcePath path;

    public DocumentKey(ResourcePath path) {
        this.path = path;
    }

    public static boolean isDocumentKey(ResourcePath path) {
        return path.segments.size() % 2 == 0;
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
