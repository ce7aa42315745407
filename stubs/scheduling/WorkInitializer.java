package scheduling;

import persistence.EventStore;

/**
 * Stand-in for datatransport's WorkInitializer (not served): the event store and the scheduler
 * that reschedules its contexts.
 */
public final class WorkInitializer {

    public EventStore store;
    public WorkScheduler scheduler;
}
