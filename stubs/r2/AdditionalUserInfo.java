// Stand-in for Firebase Auth's AdditionalUserInfo: c tells whether the user is new.
package r2;

public class AdditionalUserInfo {
    public final boolean c;

    public AdditionalUserInfo(boolean isNewUser) {
        this.c = isNewUser;
    }
}
