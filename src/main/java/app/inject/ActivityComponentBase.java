/*
 * Gathers the injector and entry-point interfaces that ActivityCImpl implements, so one object
 * answers each activity-level request.
 */
package app.inject;

import app.login.ActivityInjector;
import app.splash.SplashFlowEntryPoint;

import com.mivatia.faceyogaexercises.quiz.QuizActivityComponent;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements ActivityInjector, QuizActivityComponent,
		SplashFlowEntryPoint, cg.a_2.a_3, GeneratedComponent {
}
