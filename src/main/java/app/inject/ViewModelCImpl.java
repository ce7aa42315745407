/*
 * View-model component that offers one provider for QuizViewModel and one for SplashViewModel,
 * listed under their fully qualified class names by a(). Each provider builds a new view model on
 * every get() from the singleton component's memoized dependencies. The view models therefore
 * differ but share the objects they are given.
 */
package app.inject;

import android.content.Context;

import app.analytics.AnalyticsLogger;
import app.analytics.PurchaseStorage;
import app.analytics.PurchaseStore;
import app.repository.IpRepository;

import com.google.common.collect.i0_2;
import com.mivatia.faceyogaexercises.quiz.QuizViewModel;
import com.mivatia.faceyogaexercises.splash.SplashViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelCImpl extends ViewModelComponentBase {
    /**
     * id 0 builds a QuizViewModel and id 1 a SplashViewModel; the provider is not memoized.
     */
    public static final class ViewModelFactoryProvider<T> implements Provider<T> {
        public final SingletonCImpl singletonCImpl;
        public final int id;
        @Override
        public final T get() {
            switch (this.id) {
                // Purchase storage, analytics logger, IP repository and PurchaseStore all come
                // from DoubleCheck providers, so this view model shares them with every other user
                // of the singleton.
                case 0:
                    Context context = this.singletonCImpl.applicationModule.a;
                    // A null Context throws NullPointerException before any dependency is fetched.
                    Preconditions.checkNotNullFromProvides(context);
                    LazyValue<PurchaseStorage> sharedPreferenceManager =
                            this.singletonCImpl.purchaseStorageProvider.get();
                    LazyValue<AnalyticsLogger> analyticsLogger;
                    SingletonCImpl singletonCImpl = this.singletonCImpl;
                    analyticsLogger = singletonCImpl.analyticsLoggerProvider.get();
                    IpRepository ipRepository;
                    singletonCImpl = this.singletonCImpl;
                    ipRepository = singletonCImpl.ipRepositoryProvider.get();
                    PurchaseStore notificationHelper = this.singletonCImpl.notificationHelperProvider.get();
                    return (T) new QuizViewModel(context, sharedPreferenceManager, analyticsLogger, ipRepository, notificationHelper);
                case 1:
                    SplashViewModel splashViewModel =
                            new SplashViewModel(this.singletonCImpl.purchaseStorageProvider.get());
                    return (T) splashViewModel;
                // The constructor creates only ids 0 and 1.
                default:
                    throw new AssertionError(id);
            }
        }
        public ViewModelFactoryProvider(SingletonCImpl singletonCImpl, int i) {
            this.singletonCImpl = singletonCImpl;
            this.id = i;
        }
    }
    public ViewModelFactoryProvider quizViewModelProvider;
    public ViewModelFactoryProvider splashViewModelProvider;

    @Override
    public final i0_2 a() {
        ViewModelFactoryProvider quizProvider = this.quizViewModelProvider;
        ViewModelFactoryProvider splashProvider = this.splashViewModelProvider;
        ea.a_2.m("com.mivatia.faceyogaexercises.quiz.QuizViewModel", quizProvider);
        ea.a_2.m("com.mivatia.faceyogaexercises.splash.SplashViewModel", splashProvider);
        return i0_2.f(2,
                new Object[]{"com.mivatia.faceyogaexercises.quiz.QuizViewModel", quizProvider,
                "com.mivatia.faceyogaexercises.splash.SplashViewModel", splashProvider});
    }
    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.quizViewModelProvider = new ViewModelFactoryProvider(singletonCImpl, 0);
        this.splashViewModelProvider = new ViewModelFactoryProvider(singletonCImpl, 1);
    }
}
