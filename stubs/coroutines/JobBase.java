// Stand-in for kotlinx.coroutines JobSupport: a job element that is active until its state is set.
package coroutines;

import java.util.concurrent.CancellationException;

import contexts.TaskContext;

public class JobBase extends TaskContext implements JobHandle {
    public boolean active;
    public Object state;

    public JobBase(boolean active) {
        this.active = active;
        elements.put(JobKey.KEY, this);
    }

    @Override
    public boolean isActive() {
        return active;
    }

    public CancellationException getCancellation() {
        return new CancellationException("Job was cancelled");
    }

    public Object getState() {
        return state;
    }
}
