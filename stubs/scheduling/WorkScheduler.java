package scheduling;

import runtime.TransportContext;

/**
 * Stand-in for datatransport's WorkScheduler (not served).
 */
public interface WorkScheduler {

    void schedule(TransportContext context, int attemptNumber);
}
