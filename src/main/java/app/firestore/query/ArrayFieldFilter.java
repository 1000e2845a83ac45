/*
 * Matches documents against array-based filter conditions, choosing the condition from the int
 * mode. Mode 1 checks that the document's array field contains the filter value. Mode 0 checks
 * that any element of that array appears in the filter's array. Every other mode, including 2,
 * keeps documents whose field value is absent from the filter's array.
 */
package app.firestore.query;

import astro.AngleFormatter;

import model.Document;
import model.FieldPath;
import model.MutableDocument;
import model.Values;

import protos.FirestoreValue;

import java.util.Iterator;

public final class ArrayFieldFilter extends FieldFilter 
{

    public final int mode;

    public ArrayFieldFilter(FieldPath field, FirestoreValue arrayValue, int mode) 
    {
		// The operator passed to the superclass follows the mode: 1 gives ARRAY_CONTAINS, 2 gives
		// NOT_IN, and any other value gives ARRAY_CONTAINS_ANY.
		super(field, mode == 1 
				? FilterOperator.ARRAY_CONTAINS 
				: mode == 2 
						  ? FilterOperator.NOT_IN 
						  : FilterOperator.ARRAY_CONTAINS_ANY, 
				arrayValue);
				
		this.mode = mode;
		
		// Mode 1 is exempt because its value is a single element searched for inside the
		// document's array, not a list.
		if (this.mode == 2) 
		{
			AngleFormatter.check(Values.isArray(arrayValue), "NotInFilter expects an ArrayValue");
		}
		else if (mode != 1)
		{
			AngleFormatter.check(Values.isArray(arrayValue), "ArrayContainsAnyFilter expects an ArrayValue");
		}
	}

	@Override
	public final boolean matches(final Document doc) {
		boolean b = false;

		switch (this.mode) {
			default: {
				final FieldPath field = this.field;
				final FirestoreValue value = this.value;
				// If the filter list itself holds null, nothing matches. A missing field gives a
				// null docValue and also fails. Example: filter [1,2] with field 3 gives true, and
				// with field 2 gives false.
				if (!Values.contains(value.getArrayValue(), Values.NULL_VALUE)) {
					final FirestoreValue docValue = ((MutableDocument)doc).data.get(field);
					b = docValue != null && !Values.contains(value.getArrayValue(), docValue);
				}
				return b;
			}
			case 0: {
				final FirestoreValue docValue = ((MutableDocument)doc).data.get(this.field);
				if (Values.isArray(docValue)) {
					// The loop stops at the first document element found in the filter array. A
					// field that is not an array never matches.
					Iterator iterator = docValue.getArrayValue().getValuesList().iterator();
					while (iterator.hasNext()) {
						FirestoreValue element = (FirestoreValue) iterator.next();
						if (Values.contains(this.value.getArrayValue(), element)) {
							b = true;
							break;
						}
					}
				}
				return b;
			}
			case 1: {
				final FirestoreValue docValue = ((MutableDocument)doc).data.get(this.field);
				if (Values.isArray(docValue) && Values.contains(docValue.getArrayValue(), this.value)) {
					b = true;
				}
				break;
			}
		}
		return b;
	}
}
