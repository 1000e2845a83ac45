// Stand-in for com.google.android.gms.auth.api.Auth: the Google sign-in API (GOOGLE_SIGN_IN_API).
package com.google.android.gms.auth.api;

import com.google.android.gms.common.api.Api;

public final class Auth {
    public static final Api GOOGLE_SIGN_IN_API = new Api("Auth.GOOGLE_SIGN_IN_API");
}
