package app.tasks;

import app.fbevents.UserIdStore;

/**
 * Stand-in for an R8-merged lambda of facebook-core; id 4 is AnalyticsUserIDStore.setUserID's
 * write of the user id.
 */
public final class StringTask implements Runnable {
    private final String value;
    private final int id;

    public StringTask(String value, int id) {
        this.value = value;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 4) {
            UserIdStore.userId = value;
            return;
        }
        throw new AssertionError(id);
    }
}
