// Stand-in for Google Sign-In's GoogleSignInAccount: the signed-in account and its ID token (c).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public final String id;
    public final String email;
    public final String displayName;
    public final String c;

    public GoogleSignInAccount(String id, String email, String displayName, String idToken) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.c = idToken;
    }
}
