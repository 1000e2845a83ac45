// Stand-in for FirebaseUI's IdpResponse.Builder.
package androidx.emoji2.text;

import data.UserInfo;

import ui.ProviderResponse;

public final class s_2 {
    public final UserInfo user;
    public boolean a;

    public s_2(UserInfo user) {
        this.user = user;
    }

    public ProviderResponse b() {
        return new ProviderResponse(user, a, null);
    }
}
