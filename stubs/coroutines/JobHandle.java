// Stand-in for kotlinx.coroutines.Job.
package coroutines;

public interface JobHandle {
    boolean isActive();
}
