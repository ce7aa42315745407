/*
 * Sends analytics to three clients: the amplitude, fbEventLogger and Firebase ones. Each is
 * fetched from its injected LazyValue on first use through a kotlin Lazy. Construction starts a
 * background coroutine that sets a device id and, when a Firebase user is signed in, that user's
 * uid on all three clients. createPurchaseEvent records one purchase on every client and reuses
 * logEvent for the amplitude one; logEvent alone feeds only the amplitude client. The identify
 * coroutine runs on the IO dispatcher, so events logged right after construction may be sent
 * before the ids are set.
 */
package app.analytics;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import app.amplitude.AndroidClient;
import app.autolog.AutoLogging;
import app.eventcore.EventClient;
import app.eventcore.SetUserIdTask;
import app.fbevents.EventsLogger;
import app.fbevents.EventsLoggerImpl;
import app.fbevents.UserIdStore;
import app.firebase.EventParams;
import app.inject.LazyValue;
import app.tasks.StringTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AnalyticsLogger {
    public final LazyValue<AndroidClient> amplitude;
    public final LazyValue<EventsLogger> fbEventLogger;
    public final LazyValue<FirebaseAnalytics> firebaseAnalyticsLazy;

    /**
     * Kotlin lazies over the LazyValue fields: getValue calls get() once and keeps the client for
     * later calls, so no client is fetched until something is logged or the identify coroutine
     * runs.
     */
    public final Lazy amplitudeClient;
    public final Lazy fbEventClient;
    public final Lazy firebaseAnalytics;

    public AnalyticsLogger(
            Context context,
            LazyValue<AndroidClient> amplitude,
            LazyValue<EventsLogger> fbEventLogger,
            LazyValue<FirebaseAnalytics> firebaseAnalyticsLazy
    ) {
        this.amplitude = amplitude;
        this.fbEventLogger = fbEventLogger;
        this.firebaseAnalyticsLazy = firebaseAnalyticsLazy;

        this.amplitudeClient = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return AnalyticsLogger.this.amplitude.get();
            }
        });

        this.fbEventClient = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return AnalyticsLogger.this.fbEventLogger.get();
            }
        });

        this.firebaseAnalytics = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return AnalyticsLogger.this.firebaseAnalyticsLazy.get();
            }
        });

        // Sets the device id and, for a signed-in user, the user id on all analytics clients.
        final class IdentifyUserTask extends SuspendLambda implements Function2<Object, Object, Object> {
            IdentifyUserTask(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // Standard suspend-lambda entry: it builds a fresh instance bound to the
                // completion and runs its body with Unit as the resumed result.
                return ((IdentifyUserTask) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation) new IdentifyUserTask(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure, before any client is
                // touched.
                ResultKt.throwOnFailure(result);
                final Object get = AnalyticsLogger.this.amplitudeClient.getValue();
                EventClient s = (AndroidClient) get;
                String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                // A missing or empty android_id, or the literal "null", falls back to a random
                // UUID, so the device id is never built from an absent value.
                String combined = (androidId == null || androidId.isEmpty() || "null".equals(androidId))
                        ? UUID.randomUUID().toString()
                        : androidId;
                // Only the decimal hash code of the chosen string is sent, not the raw identifier;
                // for example "abc" hashes to 96354, so the device id would be "96354".
                s.setDeviceId(String.valueOf(combined.hashCode()));
                final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                // With no signed-in user, or no uid, the coroutine ends after setting the device
                // id, and no user id is set on any client.
                if (user == null) {
                    return Unit.INSTANCE;
                }
                String uid = user.getUid();
                if (uid == null) {
                    return Unit.INSTANCE;
                }
                AnalyticsLogger logger = AnalyticsLogger.this;
                EventClient client = (AndroidClient) logger.amplitudeClient.getValue();
                // The amplitude user id is set in a further coroutine on that client's own scope
                // and dispatcher, so it may finish after this coroutine does.
                BuildersKt.launch(client.scope, client.dispatcher, CoroutineStart.DEFAULT, new SetUserIdTask(client, uid, null));
                // The fbevents side needs UserIdStore and the analytics executor set up first, and
                // each is initialised here if that has not happened yet. A still-null executor
                // ends the coroutine with IllegalStateException before Firebase gets the uid.
                if (!UserIdStore.initialized) {
                    Log.w(UserIdStore.TAG, "initStore should have been called before calling setUserID");
                    UserIdStore.initStore();
                }
                if (EventsLoggerImpl.analyticsExecutor == null) {
                    EventsLoggerImpl.Companion.initializeExecutor();
                }
                Executor executor = EventsLoggerImpl.analyticsExecutor;
                if (executor == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // Hands the uid to the fbevents executor, then sets it on Firebase Analytics
                // directly from this IO coroutine.
                executor.execute(new StringTask(uid, 4));
                ((FirebaseAnalytics) logger.firebaseAnalytics.getValue()).setUserId(uid);
                return Unit.INSTANCE;
            }
        }
        // The new IO scope is created here and not kept, so the coroutine cannot be cancelled from
        // this class, and the constructor returns without waiting for it.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new IdentifyUserTask(null)
        );
    }

    /**
     * Records the same purchase on all three clients in this order: fbEventLogger's impl, then
     * amplitude through logEvent, then Firebase.
     */
    public final void createPurchaseEvent(BigDecimal price, Currency currency) {
        Object o0 = fbEventClient.getValue();
        EventsLoggerImpl impl = ((EventsLogger) o0).impl;
        // Enabled purchase auto-logging only draws a warning. The purchase is still logged, so
        // that client can count it twice.
        if (AutoLogging.isPurchaseLoggingEnabled()) {
            Log.w(EventsLoggerImpl.TAG,
                    "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
        }
        impl.logPurchase(price, currency, null, false);

        // Price goes out as its plain string, so 1E+1 becomes "10", and currency as its ISO code,
        // such as "USD".
        logEvent("purchase", MapsKt.mapOf(new Pair[]{new Pair("price", price.toPlainString()), new Pair("currency", currency.getCurrencyCode())}));

        // PurchaseParams fills the Firebase bundle with the same two keys and string forms that
        // were sent to amplitude above.
        PurchaseParams purchaseParams = new PurchaseParams(price, currency);
        Object o02 = firebaseAnalytics.getValue();
        FirebaseAnalytics s = (FirebaseAnalytics) o02;
        EventParams eventParams = new EventParams();
        purchaseParams.invoke(eventParams);
        s.logEvent("purchase", eventParams.bundle);
    }

    /**
     * Forwards the event name and property map only to the amplitude client, through
     * EventClient.track.
     */
    public final void logEvent(String eventType, Map<String, ? extends Object> eventProperties) {
        final Object getValue = amplitudeClient.getValue();
        EventClient.track((AndroidClient) getValue, eventType, eventProperties, 4);
    }
}
