package synchronization;

/**
 * Stand-in for datatransport's SynchronizationGuard (not served); only its critical section type
 * is used.
 */
public interface SynchronizationGuard {

    /** Work run under the guard. */
    interface CriticalSection<T> {

        T execute();
    }
}
