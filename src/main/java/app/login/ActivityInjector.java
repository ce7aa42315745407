package app.login;

import com.mivatia.faceyogaexercises.login.LoginActivity;

/**
 * Injects LoginActivity's fields from its activity component.
 */
public interface ActivityInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
