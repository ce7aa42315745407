package app.inject;

/**
 * Injects the application; BaseApp has no injected fields, so there is nothing to set.
 */
public interface AppInjector {
    void release();
}
