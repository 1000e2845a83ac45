// Stand-in for Firebase Auth's FirebaseUser implementation, as the sign-in screen names it (profile.email).
package users;

public class FirebaseUserImpl extends q2.q_2 {
    public final UserProfile profile;

    public FirebaseUserImpl(String uid, String email, String displayName) {
        this.profile = new UserProfile(uid, email, displayName);
    }

    // linkWithCredential: the credential joins this user, who is no longer new.
    public final java.util.List<login.LoginCredential> linked = new java.util.ArrayList<>();

    public com.google.android.gms.tasks.Task link(login.LoginCredential credential) {
        linked.add(credential);
        return com.google.android.gms.tasks.Tasks.forResult(new authresult.AuthResultImpl(this, false));
    }
}
