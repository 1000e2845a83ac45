// Stand-in for Firebase Auth's AuthResult implementation, as FirebaseUI reads it: the user and whether it is new.
package authresult;

import login.SignInResult;

import users.FirebaseUserImpl;

public final class AuthResultImpl implements SignInResult {
    public final FirebaseUserImpl user;
    public final Info info;

    public AuthResultImpl(FirebaseUserImpl user, boolean newUser) {
        this.user = user;
        this.info = new Info(newUser);
    }

    // AdditionalUserInfo
    public static final class Info {
        public final boolean newUser;

        public Info(boolean newUser) {
            this.newUser = newUser;
        }
    }
}
