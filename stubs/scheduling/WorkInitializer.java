package scheduling;

import persistence.EventStore;

/**
 * Stand-in for datatransport's WorkInitializer (not served): the event store and the scheduler
 * that reschedules its contexts.
 */
public final class WorkInitializer {

    public final EventStore store;
    public final WorkScheduler scheduler;

    public WorkInitializer(EventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
