// Stand-in for Firestore's Executors.DIRECT_EXECUTOR.
package util;

import executors.DirectExecutor;

public final class ExecutorUtil {
    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor();
}
