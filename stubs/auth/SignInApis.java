// Stand-in for Google Sign-In's Auth API holder (GOOGLE_SIGN_IN_API).
package auth;

import com.google.android.gms.common.api.Api;

public final class SignInApis {
    public static final Api API = new Api("Auth.GOOGLE_SIGN_IN_API");
}
