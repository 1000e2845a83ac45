/*
 * Builds a scheduling object from four providers whose meaning depends on the variant, because get
 * casts each one to a different type in each branch. The providers are read on every get call, so
 * each call returns a newly built object.
 */
package app.core;

import factory.ValueFactory;
import inject.ValueProvider;
import scheduling.JobScheduling;
import scheduling.SchedulerSettings;
import scheduling.WorkInitializer;
import scheduling.WorkScheduling;
import store.EventStoreHandle;
import sync.SyncGuard;
import time.TimeSource;

import android.content.Context;

import java.util.concurrent.Executor;

// Variant 0 builds the job scheduling, any other variant the work initializer
public final class ServiceFactory implements ValueFactory {
    /**
     * Chooses the branch in get; it is fixed at construction.
     */
    public final int variant;
    public final ValueProvider contextProvider;
    public final ValueProvider schedulerProvider;
    public final ValueProvider storeProvider;
    public final ValueProvider clockProvider;

    public ServiceFactory(ValueProvider contextProvider, ValueProvider schedulerProvider,ValueFactory storeProvider, ValueProvider clockProvider, int i) {
        this.variant = i;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        switch (variant) {
            case 0: {
                // In variant 0 the first three providers must yield a Context, an EventStoreHandle
                // and SchedulerSettings, or the casts throw ClassCastException.
                Context context=((Context) contextProvider.get());

                EventStoreHandle schedulerConfig=((EventStoreHandle) schedulerProvider.get());
                SchedulerSettings store=((SchedulerSettings) storeProvider.get());
                TimeSource clock=((TimeSource) clockProvider.get());
                return new JobScheduling(context, schedulerConfig, store);
            }
            default: {
                // Here the providers are read as an Executor, an EventStoreHandle, a
                // WorkScheduling and a SyncGuard, in field order.
                Executor executor= ((Executor) contextProvider.get());
                EventStoreHandle uploader=((EventStoreHandle) schedulerProvider.get());
                WorkScheduling requestStore=((WorkScheduling) storeProvider.get());
                SyncGuard workScheduler=((SyncGuard) clockProvider.get());
                return new WorkInitializer(executor, uploader, requestStore,
                        workScheduler);
            }
        }
    }
}
