// Stand-in for Firebase Auth's user info: a uid, c display name, f e-mail.
package r2;

public class E_2 {
    public final String a;
    public final String c;
    public final String f;

    public E_2(String uid, String displayName, String email) {
        this.a = uid;
        this.c = displayName;
        this.f = email;
    }
}
