// Stand-in for Firebase Auth's AuthResult.
package q2;

public interface e_2 {
}
