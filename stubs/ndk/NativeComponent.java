package ndk;

/**
 * Stand-in for Crashlytics' CrashlyticsNativeComponent (not served); used as a type only.
 */
public interface NativeComponent {
}
