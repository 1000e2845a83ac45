// Stand-in for Firestore's UserData.ParseContext: the accumulator (a) and the path being parsed (b).
package d0;

public class b_2 {
    public final f.d_2 a;
    public final G2.l_2 b;

    public b_2(f.d_2 accumulator, G2.l_2 path) {
        this.a = accumulator;
        this.b = path;
    }
}
