// Stand-in for Firestore's DocumentSnapshot.ServerTimestampBehavior (a = NONE).
package B2;

public class f_2 {
    public static final f_2 a = new f_2();
}
