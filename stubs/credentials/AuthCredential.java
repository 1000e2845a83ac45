// Stand-in for Firebase Auth's GoogleAuthCredential (GoogleAuthProvider.getCredential).
package credentials;

public class AuthCredential {
    public final String idToken;
    public final String accessToken;

    /**
     * Unlike the library, both tokens may be null or empty.
     */
    public AuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
