// Stand-in for Google Sign-In's GoogleSignInClient: gives the intent of the Google sign-in screen.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Api;

import callbacks.IndexedFactory;

/**
 * The sign-in intent resolves inside this app's own package, not Play services' sign-in screen,
 * and carries only the server client id.
 */
public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public final Activity activity;
    public final Api api;
    public final GoogleSignInOptions options;
    public final IndexedFactory exceptionMapper;

    public GoogleSignInClient(Activity activity, Api api, GoogleSignInOptions options, IndexedFactory exceptionMapper) {
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.exceptionMapper = exceptionMapper;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(activity.getPackageName()).putExtra("serverClientId", options.n);
    }
}
