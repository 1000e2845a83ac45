// Stand-in for FirebaseUI's linking continuation: the credential still to link.
package linking;

import login.LoginCredential;

public final class LinkingSignIn {
    public LoginCredential pendingCredential;
}
