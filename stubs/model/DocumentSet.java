// Stand-in for Firestore's DocumentSet: the documents of a snapshot (a).
package model;

import java.util.List;

public class DocumentSet {
    public final List<G2.m_2> a;

    public DocumentSet(List<G2.m_2> documents) {
        this.a = documents;
    }
}
