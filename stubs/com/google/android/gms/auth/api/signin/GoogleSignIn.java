// Stand-in for Google Sign-In's GoogleSignIn: getSignedInAccountFromIntent gives the account the result Intent carries.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account comes from plain string extras, not the parceled result the library reads, and
 * idToken builds a token with no signature, whereas Google issues signed ID tokens.
 */
public final class GoogleSignIn {
    // Extras of the sign-in screen's result
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISPLAY_NAME = "displayName";

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null) {
            // SIGN_IN_CANCELLED
            return Tasks.forException(new ApiException(new Status(12501)));
        }
        String id = data.getStringExtra(EXTRA_ID) != null ? data.getStringExtra(EXTRA_ID) : email;
        String name = data.getStringExtra(EXTRA_DISPLAY_NAME);
        return Tasks.forResult(new GoogleSignInAccount(id, email, name, idToken(id, email, name)));
    }

    // An unsigned JWT naming the account, as the ID token carries it.
    public static String idToken(String id, String email, String name) {
        try {
            JSONObject claims = new JSONObject().put("sub", id).put("email", email).put("name", name == null ? "" : name);
            int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
            return Base64.encodeToString("{\"alg\":\"none\"}".getBytes(), flags) + "."
                    + Base64.encodeToString(claims.toString().getBytes(), flags) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
