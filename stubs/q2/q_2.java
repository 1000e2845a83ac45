// Stand-in for Firebase Auth's FirebaseUser.
package q2;

import credentials.UserInfo;

public abstract class q_2 implements UserInfo {
}
