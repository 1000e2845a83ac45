// Stand-in for Firestore's direct executor: runs each task at once on the calling thread.
package executors;

public class DirectExecutor implements TaskExecutor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
