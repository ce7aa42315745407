package callbacks;

import com.mivatia.faceyogaexercises.login.LoginActivity;

import java.util.concurrent.Callable;

/**
 * Runs after the login's purchase was written to the user's node. The login has already set its
 * result and finished by then, so nothing is left to do.
 */
public final class DatabaseCallback implements Callable<Void> {
    public final LoginActivity activity;

    public DatabaseCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() {
        return null;
    }
}
