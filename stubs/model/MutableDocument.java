// Stand-in for Firestore's model MutableDocument: its fields by path.
package model;

import java.util.HashMap;
import java.util.Map;

import protos.FirestoreValue;

public class MutableDocument implements Document {
    public final Map<FieldPath, FirestoreValue> data = new HashMap<>();
}
