// Stand-in for the signed-in user's profile inside Firebase Auth's user object.
package users;

public class UserProfile {
    public final String uid;
    public final String email;
    public final String displayName;

    public UserProfile(String uid, String email, String displayName) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
    }
}
