// Stand-in for datatransport's WorkInitializer.
package scheduling;

import java.util.concurrent.Executor;

import store.EventStoreHandle;
import sync.SyncGuard;

/**
 * Lacks datatransport's ensureContextsScheduled, so it schedules nothing.
 */
public class WorkInitializer {
    public final Executor executor;
    public final EventStoreHandle store;
    public final WorkScheduling scheduler;
    public final SyncGuard guard;

    public WorkInitializer(Executor executor, EventStoreHandle store, WorkScheduling scheduler, SyncGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
