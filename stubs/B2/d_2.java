// Stand-in for the write call inside Firestore's DocumentReference.set: sends the mutations to the client.
package B2;

import com.google.android.gms.tasks.Task;

import java.util.List;

public class d_2 {
    public final List mutations;
    public final int kind;

    public d_2(List mutations, int kind) {
        this.mutations = mutations;
        this.kind = kind;
    }

    public Task apply(D2.u_2 client) {
        return client.write(mutations);
    }
}
