// Stand-in for the executor type Firestore listeners run on.
package executors;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
