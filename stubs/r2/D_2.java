// Stand-in for Firebase Auth's AuthResult implementation: the user and b, the additional user info.
package r2;

public class D_2 implements q2.e_2 {
    public final c_2 a;
    public final AdditionalUserInfo b;

    public D_2(c_2 user, AdditionalUserInfo info) {
        this.a = user;
        this.b = info;
    }
}
