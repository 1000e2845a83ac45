// Stand-in for Firestore's FieldFilter.Operator, in its declaration order.
package app.firestore.query;

public enum FilterOperator {
    LESS_THAN("<"),
    LESS_THAN_OR_EQUAL("<="),
    EQUAL("=="),
    NOT_EQUAL("!="),
    GREATER_THAN(">"),
    GREATER_THAN_OR_EQUAL(">="),
    ARRAY_CONTAINS("array-contains"),
    ARRAY_CONTAINS_ANY("array-contains-any"),
    IN("in"),
    NOT_IN("not-in");

    /**
     * toString gives the constant's name here, not this text.
     */
    public final String text;

    FilterOperator(String text) {
        this.text = text;
    }
}
