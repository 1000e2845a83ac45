// Stand-in for Firestore's KeyFieldFilter family (document-key filters).
package app.firestore.query;

import model.FieldPath;
import protos.FirestoreValue;

public class KeyFilter extends FieldFilter {
    public KeyFilter(FieldPath field, FilterOperator operator, FirestoreValue value) {
        super(field, operator, value);
    }
}
