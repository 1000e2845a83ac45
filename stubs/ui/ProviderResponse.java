// Stand-in for FirebaseUI's IdpResponse: the signed-in user, or the error, carried in an Intent.
package ui;

import android.content.Intent;

import data.UserInfo;

import java.io.Serializable;

public final class ProviderResponse implements Serializable {
    public final UserInfo user;
    public final boolean newUser;
    public final Exception exception;

    public ProviderResponse(UserInfo user, boolean newUser, Exception exception) {
        this.user = user;
        this.newUser = newUser;
        this.exception = exception;
    }

    public static Intent fromError(UiException exception) {
        return new Intent().putExtra("extra_idp_response", new ProviderResponse(null, false, exception));
    }
}
