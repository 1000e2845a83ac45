// Stand-in for Firestore's core FieldFilter: a field, an operator and a value, evaluated on a document.
package app.firestore.query;

import java.util.Collections;
import java.util.List;

import model.Document;
import model.FieldPath;
import model.MutableDocument;
import model.Values;
import protos.FirestoreValue;

public class FieldFilter extends Filter2 {
    public final FieldPath field;
    public final FilterOperator operator;
    public final FirestoreValue value;

    public FieldFilter(FieldPath field, FilterOperator operator, FirestoreValue value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    public static FieldFilter create(FieldPath field, FilterOperator operator, FirestoreValue value) {
        // Key fields and IN get no dedicated filter here, unlike Firestore's create, which picks a
        // key or in filter for them.
        if (operator == FilterOperator.ARRAY_CONTAINS) {
            return new ArrayFieldFilter(field, value, 1);
        }
        if (operator == FilterOperator.NOT_IN) {
            return new ArrayFieldFilter(field, value, 2);
        }
        if (operator == FilterOperator.ARRAY_CONTAINS_ANY) {
            return new ArrayFieldFilter(field, value, 0);
        }
        return new FieldFilter(field, operator, value);
    }

    public boolean matches(Document doc) {
        FirestoreValue docValue = ((MutableDocument) doc).data.get(field);
        if (operator == FilterOperator.NOT_EQUAL) {
            return docValue != null && !docValue.equals(value);
        }
        if (operator == FilterOperator.IN) {
            return docValue != null && Values.contains(value.getArrayValue(), docValue);
        }
        if (docValue == null) {
            return false;
        }
        if (operator == FilterOperator.EQUAL) {
            return docValue.equals(value);
        }
        int order = compare(docValue.value, value.value);
        switch (operator) {
            case LESS_THAN:
                return order < 0;
            case LESS_THAN_OR_EQUAL:
                return order <= 0;
            case GREATER_THAN:
                return order > 0;
            case GREATER_THAN_OR_EQUAL:
                return order >= 0;
            default:
                return false;
        }
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        // Values of different types compare as greater here, so ordering filters can match them,
        // whereas Firestore requires matching types.
        return a == null ? (b == null ? 0 : -1) : 1;
    }

    @Override
    public List flattenedFilters() {
        return Collections.singletonList(this);
    }

    @Override
    public List getFilters() {
        return Collections.singletonList(this);
    }
}
