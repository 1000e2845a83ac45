// Stand-in for Firestore's component that keeps one FirebaseFirestore per database.
package firestoreapi;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import firebase.FirebaseApp;

public class FirebaseFirestoreComponent {
    public final Map<String, Object> instances = new HashMap<>();
    public final Context context;
    public final FirebaseApp app;
    /**
     * Null here, unlike Firestore, which is given real providers.
     */
    public final Object authProvider = null;
    public final Object appCheckProvider = null;
    public final Object metadataProvider = null;

    public FirebaseFirestoreComponent(Context context, FirebaseApp app) {
        this.context = context;
        this.app = app;
    }
}
