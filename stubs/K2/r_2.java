// Stand-in for Firestore's Util: a = its random source, b = voidErrorTransformer.
package K2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;
import java.util.Random;

public final class r_2 {
    public static final Random a = new SecureRandom();

    public static final Continuation b = new Continuation() {
        @Override
        public Object then(Task task) throws Exception {
            if (!task.isSuccessful()) {
                throw task.getException();
            }
            return null;
        }
    };
}
