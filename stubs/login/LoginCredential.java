// Stand-in for com.google.firebase.auth.AuthCredential as FirebaseUI passes it.
package login;

public class LoginCredential {
}
