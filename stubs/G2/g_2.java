// Stand-in for Firestore's model Document, as the callbacks name it.
package G2;

public interface g_2 extends model.Document {
}
