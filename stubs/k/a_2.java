// Stand-in for Firestore's direct executor, as the callbacks name it.
package k;

import java.util.concurrent.Executor;

public class a_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
