// Stand-in for Firestore's model Document.
package model;

public interface Document {
}
