// Stand-in for Firebase Auth's auth-state notifier (kind 15): tells one listener of the current state.
package runnables;

import com.google.firebase.auth.FirebaseAuth;

public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final FirebaseAuth auth;
    public final FirebaseAuth.AuthStateListener listener;

    public ListenerRunnable(int kind, FirebaseAuth auth, FirebaseAuth.AuthStateListener listener) {
        this.kind = kind;
        this.auth = auth;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAuthStateChanged(auth);
    }
}
