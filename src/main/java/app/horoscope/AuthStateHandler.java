/*
 * Listens for sign-in state changes and stores the current user, which may be null, on the given
 * MainActivity. It then logs whether a user is signed in.
 */
package app.horoscope;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.weltatia.drikmatchsubs.MainActivity;

public final class AuthStateHandler implements FirebaseAuth.AuthStateListener {
    public final MainActivity activity;

    public AuthStateHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void onAuthStateChanged(
            FirebaseAuth firebaseAuth) {
        q2.q_2 user = firebaseAuth.f;
        MainActivity activity = this.activity;
        // The user is stored before logging, so a sign-out clears currentUser to null.
        activity.currentUser = user;
        if (user != null) {
            // This branch runs only when a user exists, so the stored user read here is the
            // non-null one just assigned.
            Log.d("LoginActivity", "onAuthStateChanged:signed_in:" + (((r2.c_2) activity.currentUser).b.a));
        }
        else {
            Log.d("LoginActivity", "onAuthStateChanged:signed_out");
        }
    }
}
