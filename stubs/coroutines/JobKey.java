// Stand-in for Job.Key.
package coroutines;

public final class JobKey {
    public static final JobKey KEY = new JobKey();
}
