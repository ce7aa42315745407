package app.inject;

import app.login.ActivityInjector;
import app.splash.SplashFlowEntryPoint;

import com.mivatia.faceyogaexercises.quiz.QuizActivityComponent;

/**
 * Aggregates every injector interface an activity component must provide.
 */
public abstract class ActivityComponentBase implements ActivityInjector, QuizActivityComponent,
		SplashFlowEntryPoint, cg.a_2.a_3, fg.a_2 {
}
