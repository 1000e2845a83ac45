// Stand-in for FirebaseApp: the default app, one per application process, with its components.
package firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import firestoreapi.FirebaseFirestoreComponent;

public class FirebaseApp {
    public static FirebaseApp instance;

    public final Context context;
    public final Map<Class<?>, Object> components = new HashMap<>();

    public FirebaseApp(Context context) {
        this.context = context;
        components.put(FirebaseFirestoreComponent.class, new FirebaseFirestoreComponent(context, this));
    }

    public static synchronized FirebaseApp getInstance() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    // The default app is never deleted here.
    public void checkNotDeleted() {
    }
}
