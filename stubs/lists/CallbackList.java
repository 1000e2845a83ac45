// Stand-in for the callback list of Firestore's ActivityScope fragments.
package lists;

import java.util.ArrayList;

public class CallbackList {
    public final ArrayList<Runnable> callbacks = new ArrayList<>();
}
