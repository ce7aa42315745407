/*
 * Application-wide component holding nine providers, one per SingletonProvider id, and injecting
 * NotificationReceiver from two of them. Each provider is wrapped in DoubleCheck, so an object is
 * built on its first get() and reused afterwards. Objects that need others fetch them through
 * these same fields, so a request to inAppBillingProvider also builds the analytics logger and its
 * three logger holders if they do not exist yet. ActivityCImpl and ViewModelCImpl read these
 * fields directly, and c() starts the activity-retained layer.
 */
package app.inject;

import android.content.Context;

import app.amplitude.AndroidClient;
import app.analytics.AnalyticsLogger;
import app.analytics.PurchaseStorage;
import app.analytics.PurchaseStore;
import app.api.IpApi;
import app.billing.InAppBilling;
import app.fbevents.EventsLogger;
import app.holders.AmplitudeHolder;
import app.holders.AnalyticsLoggerHolder;
import app.holders.FacebookLoggerHolder;
import app.holders.FirebaseAnalyticsHolder;
import app.holders.SharedPreferenceManagerHolder;
import app.repository.IpRepository;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mivatia.faceyogaexercises.notification.NotificationReceiver;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ih.w;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import xh.b0_2;
import xh.c0_2;
import xh.x_2;

public final class SingletonCImpl extends SingletonComponentBase {
    /**
     * One class serves every binding: id picks what get() builds. The Context and any needed
     * dependency are read from the owning component only when get() runs.
     */
    public static final class SingletonProvider<T> implements Provider<T> {
        public final SingletonCImpl singletonCImpl;
        public final int id;
        @Override
        public final T get() {
            dg.a_2 applicationModule;
            Context context;
            // Ids as the constructor assigns them: 0 analyticsLogger, 1 amplitude, 2
            // fbEventLogger, 3 firebaseAnalytics, 4 notificationHelper, 5 purchaseStorage, 6
            // inAppBilling, 7 ipRepository, 8 ipApi.
            switch (this.id) {
                case 0: {
                    applicationModule = this.singletonCImpl.applicationModule;
                    context = applicationModule.a;
                    // A null Context throws NullPointerException here; every case that reads the
                    // Context performs the same check.
                    Preconditions.checkNotNullFromProvides(context);
                    LazyValue<AndroidClient> amplitude = this.singletonCImpl.amplitudeProvider.get();
                    LazyValue<EventsLogger> fbEventLogger = this.singletonCImpl.fbEventLoggerProvider.get();
                    LazyValue<FirebaseAnalytics> firebaseAnalytics = this.singletonCImpl.firebaseAnalyticsProvider.get();
                    return (T) new AnalyticsLoggerHolder(context, amplitude, fbEventLogger, firebaseAnalytics);
                }
                case 1: {
                    applicationModule = this.singletonCImpl.applicationModule;
                    context = applicationModule.a;
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new AmplitudeHolder(context);
                }
                case 2: {
                    applicationModule = this.singletonCImpl.applicationModule;
                    context = applicationModule.a;
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new FacebookLoggerHolder(context);
                }
                case 3:
                    return (T) new FirebaseAnalyticsHolder();
                // Needs the id 5 object, so the first notificationHelper request also creates the
                // shared purchase-storage holder.
                case 4: {
                    applicationModule = this.singletonCImpl.applicationModule;
                    context = applicationModule.a;
                    Preconditions.checkNotNullFromProvides(context);
                    LazyValue<PurchaseStorage> sharedPreferenceManager =
                            this.singletonCImpl.purchaseStorageProvider.get();
                    return (T) new PurchaseStore(context, sharedPreferenceManager);
                }
                case 5: {
                    applicationModule = this.singletonCImpl.applicationModule;
                    context = applicationModule.a;
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new SharedPreferenceManagerHolder(context);
                }
                // Receives the same memoized analytics logger that NotificationReceiver and
                // QuizViewModel get.
                case 6: {
                    applicationModule = this.singletonCImpl.applicationModule;
                    context = applicationModule.a;
                    Preconditions.checkNotNullFromProvides(context);
                    LazyValue<AnalyticsLogger> analyticsLogger = this.singletonCImpl.analyticsLoggerProvider.get();
                    return (T) new InAppBilling(context, analyticsLogger);
                }
                // Triggers id 8 on first use, so one IpApi proxy is shared.
                case 7: {
                    IpApi api = this.singletonCImpl.ipApiProvider.get();
                    return (T) new IpRepository(api);
                }
                case 8: {
                    // Builds the Retrofit client for the IP lookup API and creates its proxy.
                    th.b_2 loggingInterceptor = new th.b_2(0);
                    loggingInterceptor.b = 4;
                    w.a_2 clientBuilder = new w.a_2();
                    clientBuilder.c.add(loggingInterceptor);
                    // loggingInterceptor has been added to clientBuilder.c before okHttpClient is
                    // built from that builder.
                    w okHttpClient = new w(clientBuilder);
                    x_2 platform = x_2.c;
                    ArrayList converterFactories = new ArrayList<>();
                    ArrayList callAdapterFactories = new ArrayList<>();
                    ih.s_2.a_2 urlBuilder = new ih.s_2.a_2();
                    urlBuilder.c(null, "https://api.ipify.org/");
                    ih.s_2 baseUrl = urlBuilder.a();
                    List<String> pathSegments = baseUrl.g;
                    // The check passes only when the last entry of baseUrl.g is the empty string;
                    // otherwise the exception names the base URL and asks for a trailing slash.
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        String message = "baseUrl must end in /: " + baseUrl;
                        throw new IllegalArgumentException(message);
                    }
                    converterFactories.add(new yh.b_2());
                    Executor defaultCallbackExecutor = platform.a();
                    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                    xh.h_2 executorCallAdapterFactory = new xh.h_2(defaultCallbackExecutor);
                    // Since callAdapterFactories is empty, adapterFactories ends with two entries
                    // when platform.a is true and with executorCallAdapterFactory alone otherwise.
                    adapterFactories.addAll(platform.a
                            ? Arrays.asList(new xh.c_2.a_2[]{xh.e_2.a, executorCallAdapterFactory})
                            : Collections.singletonList(executorCallAdapterFactory));
                    // Capacity counts the built-in first entry, the user converter factories and
                    // the optional platform entry. With the one factory added above it is 3 when
                    // platform.a is true and 2 otherwise.
                    int capacity = converterFactories.size() + 1 + (platform.a ? 1 : 0);
                    ArrayList allConverterFactories = new ArrayList<>(capacity);
                    allConverterFactories.add(new xh.a_2());
                    allConverterFactories.addAll(converterFactories);
                    allConverterFactories.addAll(platform.a
                            ? Collections.singletonList(xh.t_2.a)
                            : Collections.emptyList());
                    List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
                    List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
                    c0_2 retrofit = new c0_2(okHttpClient, baseUrl, unmodifiableConverters, unmodifiableAdapters);
                    // java.lang.reflect.Proxy can only implement interfaces, so any other type is
                    // rejected before the proxy is made.
                    if (!IpApi.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Breadth-first walk over IpApi and every interface it extends, rejecting any
                    // that declares type parameters; for a parent interface the message also names
                    // IpApi.
                    ArrayDeque<Class<?>> arrayDeque = new ArrayDeque<>(1);
                    arrayDeque.add(IpApi.class);
                    while (!arrayDeque.isEmpty()) {
                        Class<?> cls = arrayDeque.removeFirst();
                        if (cls.getTypeParameters().length != 0) {
                            StringBuilder stringBuilder = new StringBuilder("Type parameters are unsupported on ");
                            stringBuilder.append(cls.getName());
                            if (cls != IpApi.class) {
                                stringBuilder.append(" which is an interface of ");
                                stringBuilder.append(IpApi.class.getName());
                            }
                            throw new IllegalArgumentException(stringBuilder.toString());
                        }
                        Collections.addAll(arrayDeque, cls.getInterfaces());
                    }
                    // Only when retrofit.f is true, each declared IpApi method is passed to
                    // retrofit.b now. Static methods are skipped, and so are default methods when
                    // currentPlatform.a is true.
                    if (retrofit.f) {
                        x_2 currentPlatform = x_2.c;
                        for (Method method : IpApi.class.getDeclaredMethods()) {
                            if (!(currentPlatform.a && method.isDefault())
                                    && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.b(method);
                            }
                        }
                    }
                    // Every IpApi call on the returned proxy is routed to the b0_2 invocation
                    // handler holding retrofit.
                    Object api = Proxy.newProxyInstance(IpApi.class.getClassLoader(), new Class[]{IpApi.class},
                            new b0_2(retrofit));
                    return (T) api;
                }
                default:
                    throw new AssertionError(this.id);
            }
        }

        public SingletonProvider(SingletonCImpl singletonCImpl, int i) {
            this.singletonCImpl = singletonCImpl;
            this.id = i;
        }
    }
    public final SingletonCImpl singletonCImpl;
    public final dg.a_2 applicationModule;
    public Provider<LazyValue<AndroidClient>> amplitudeProvider;
    public Provider<LazyValue<EventsLogger>> fbEventLoggerProvider;
    public Provider<LazyValue<FirebaseAnalytics>> firebaseAnalyticsProvider;
    public Provider<LazyValue<AnalyticsLogger>> analyticsLoggerProvider;
    public Provider<LazyValue<PurchaseStorage>> purchaseStorageProvider;
    /**
     * Yields the PurchaseStore built by id 4; injectQuizActivity passes it as the notification
     * manager and injectNotificationReceiver stores it as notificationHelper.
     */
    public Provider<PurchaseStore> notificationHelperProvider;
    public Provider<InAppBilling> inAppBillingProvider;
    public Provider<IpApi> ipApiProvider;
    public Provider<IpRepository> ipRepositoryProvider;

    @Override
    public final ServiceCBuilder c() {
        return new ServiceCBuilder(this.singletonCImpl);
    }

    @Override
    public void injectNotificationReceiver(NotificationReceiver notificationReceiver) {
        // Both values come from memoized providers, so every receiver shares one logger and one
        // PurchaseStore.
        notificationReceiver.eventLogger = this.analyticsLoggerProvider.get();
        notificationReceiver.notificationHelper = this.notificationHelperProvider.get();
    }
    public SingletonCImpl(dg.a_2 applicationModule) {
        this.singletonCImpl = this;
        this.applicationModule = applicationModule;
        // Each SingletonProvider reads sibling providers only inside get(). These assignments can
        // therefore run in any order, as long as no get() happens before the constructor returns.
        this.amplitudeProvider = DoubleCheck.provider(new SingletonProvider<>(this, 1));
        this.fbEventLoggerProvider = DoubleCheck.provider(new SingletonProvider<>(this, 2));
        this.firebaseAnalyticsProvider = DoubleCheck.provider(new SingletonProvider<>(this, 3));
        this.analyticsLoggerProvider = DoubleCheck.provider(new SingletonProvider<>(this, 0));
        this.purchaseStorageProvider = DoubleCheck.provider(new SingletonProvider<>(this, 5));
        this.notificationHelperProvider = DoubleCheck.provider(new SingletonProvider<>(this, 4));
        this.inAppBillingProvider = DoubleCheck.provider(new SingletonProvider<>(this, 6));
        this.ipApiProvider = DoubleCheck.provider(new SingletonProvider<>(this, 8));
        this.ipRepositoryProvider = DoubleCheck.provider(new SingletonProvider<>(this, 7));
    }

    @Override
    public final void release() {
    }
}
