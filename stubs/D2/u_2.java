// Stand-in for Firestore's FirestoreClient, as the callbacks name it: the in-memory document store (by path) and write.
package D2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class u_2 {
    public final Map<String, G2.m_2> documents = new LinkedHashMap<>();

    public Task write(List mutations) {
        synchronized (documents) {
            for (Object mutation : mutations) {
                ((H2.h_2) mutation).applyTo(documents);
            }
        }
        return Tasks.forResult(null);
    }
}
