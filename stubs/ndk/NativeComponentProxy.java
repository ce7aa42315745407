package ndk;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy (not served): holds the native
 * component once it becomes available.
 */
public final class NativeComponentProxy {

    public final AtomicReference<NativeComponent> component = new AtomicReference<>(null);
}
