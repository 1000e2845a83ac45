// Stand-in for Firebase Auth's FirebaseAuth: keeps the signed-in user (f); a user is new on their first sign-in.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import credentials.AuthCredential;
import firebase.FirebaseApp;
import runnables.ListenerRunnable;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static FirebaseAuth instance;

    public final FirebaseApp app;
    // current user
    public r2.c_2 f;
    // auth-state listeners, told on the UI thread (u)
    public final List<AuthStateListener> d = new CopyOnWriteArrayList<>();
    public final Executor u = TaskExecutors.MAIN_THREAD;
    // uids that have signed in before
    public final Set<String> knownUsers = new HashSet<>();
    // reCAPTCHA verifier, none until reCAPTCHA is set up
    public androidx.fragment.app.f_2 j;

    public FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    // signInWithCredential: the Google ID token names the account.
    public Task c(AuthCredential credential) {
        JSONObject claims;
        try {
            String[] parts = credential.idToken.split("\\.");
            claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)));
        } catch (RuntimeException | JSONException e) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed.", e));
        }
        String uid = claims.optString("sub");
        boolean isNew = knownUsers.add(uid);
        r2.c_2 user = new r2.c_2(uid, claims.optString("email"), claims.optString("name"));
        this.f = user;
        for (AuthStateListener listener : d) {
            u.execute(new ListenerRunnable(15, this, listener));
        }
        return Tasks.forResult(new r2.D_2(user, new r2.AdditionalUserInfo(isNew)));
    }
}
