// Stand-in for com.google.firebase.auth.AuthResult, as FirebaseUI names it.
package login;

public interface SignInResult extends q2.e_2 {
}
