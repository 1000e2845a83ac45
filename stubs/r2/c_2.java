// Stand-in for Firebase Auth's FirebaseUser implementation, as the callbacks name it (b = its user info).
package r2;

public class c_2 extends users.FirebaseUserImpl {
    public final E_2 b;

    public c_2(String uid, String email, String displayName) {
        super(uid, email, displayName);
        this.b = new E_2(uid, displayName, email);
    }
}
