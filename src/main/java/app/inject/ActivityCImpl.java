/*
 * Activity-level component: it fills fields of LoginActivity and QuizActivity from objects the
 * singleton component holds. Through a() it hands out view-model component builders under the same
 * singleton and activity-retained parents, both fixed at construction.
 */
package app.inject;

import android.content.Context;

import app.amplitude.AndroidClient;
import app.analytics.AnalyticsLogger;
import app.fbevents.EventsLogger;

import com.google.common.collect.u_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mivatia.faceyogaexercises.login.LoginActivity;
import com.mivatia.faceyogaexercises.quiz.QuizActivity;
import com.mivatia.faceyogaexercises.quiz.QuizActivityMembersInjector;
import com.mivatia.faceyogaexercises.quiz.QuizViewModelNameProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityCImpl extends ActivityComponentBase {

	/**
	 * Builds a new AnalyticsLogger on every get() from the application Context and the singleton's
	 * three memoized LazyValue providers. It is not wrapped in DoubleCheck, so each call yields a
	 * distinct logger.
	 */
	public static final class AnalyticsLoggerProvider<T> implements Provider<T> {

		public final SingletonCImpl singletonCImpl;

		@Override
		public final T get() {
			SingletonCImpl singletonCImpl = this.singletonCImpl;
			Context context = singletonCImpl.applicationModule.a;
			Preconditions.checkNotNullFromProvides(context);
			LazyValue<AndroidClient> amplitude = singletonCImpl.amplitudeProvider.get();
			LazyValue<EventsLogger> fbEventLogger = singletonCImpl.fbEventLoggerProvider.get();
			LazyValue<FirebaseAnalytics> firebaseAnalytics = singletonCImpl.firebaseAnalyticsProvider.get();
			return (T) new AnalyticsLogger(context, amplitude, fbEventLogger, firebaseAnalytics);
		}
		public AnalyticsLoggerProvider(SingletonCImpl singletonCImpl) {
			this.singletonCImpl = singletonCImpl;
		}
	}

	public final SingletonCImpl singletonCImpl;
	public final ActivityRetainedCImpl activityRetainedCImpl;
	public AnalyticsLoggerProvider analyticsLoggerProvider;

	@Override
	public final cg.a_2.b_2 a() {
		// The quiz name from QuizViewModelNameProvider and the splash class name are passed with
		// the count 2. The splash name is the key that ViewModelCImpl.a() maps to its provider.
		return new cg.a_2.b_2(
				u_2.o(
					2,
					QuizViewModelNameProvider.provide(),
					"com.mivatia.faceyogaexercises.splash.SplashViewModel"),
				new ViewModelComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl));
	}

	@Override
	public void injectLoginActivity(LoginActivity loginActivity) {
		// Each injection gets its own memoizing Lazy, so a LoginActivity builds at most one
		// AnalyticsLogger, on its first get().
		AnalyticsLoggerProvider provider = this.analyticsLoggerProvider;
		// A provider that is already a Lazy is used as is; otherwise it is wrapped. A null
		// provider throws NullPointerException.
		loginActivity.eventLoggerProvider = (Object) provider instanceof Lazy
				? (Lazy) (Object) provider
				: DoubleCheck.lazy(Objects.requireNonNull(provider));
	}
	@Override
	public void injectQuizActivity(QuizActivity quizActivity) {
		// Both providers are DoubleCheck-wrapped in SingletonCImpl. Every quiz activity under one
		// singleton therefore gets the same billing object and the same PurchaseStore, which
		// NotificationReceiver and QuizViewModel also receive.
		SingletonCImpl singletonCImpl = this.singletonCImpl;
		QuizActivityMembersInjector.injectInAppBilling(quizActivity, singletonCImpl.inAppBillingProvider.get());
		QuizActivityMembersInjector.
				injectNotificationManager(quizActivity, singletonCImpl.notificationHelperProvider.get());
	}
	public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
		this.singletonCImpl = singletonCImpl;
		this.activityRetainedCImpl = activityRetainedCImpl;
		this.analyticsLoggerProvider = new AnalyticsLoggerProvider(singletonCImpl);
	}

	@Override
	public final void release() {
	}
}
