// Stand-in for datatransport's JobInfoScheduler: the context, event store and scheduler settings it schedules with.
package scheduling;

import android.content.Context;

import store.EventStoreHandle;

public class JobScheduling implements WorkScheduling {
    public final Context context;
    public final EventStoreHandle eventStore;
    public final SchedulerSettings config;

    public JobScheduling(Context context, EventStoreHandle eventStore, SchedulerSettings config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
