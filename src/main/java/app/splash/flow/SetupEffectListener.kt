/*
 * Turns splash states into screen changes. run collects the view model's uiStateFlow with an
 * EffectNavigator. For each emitted state, the navigator starts MainActivity or QuizActivity and
 * finishes the splash activity. Idle, and any state not matched, leaves the screen as it is. run
 * suspends while the collection lasts, so it needs a coroutine.
 */
package app.splash.flow

import com.mivatia.faceyogaexercises.MainActivity
import com.mivatia.faceyogaexercises.quiz.QuizActivity
import com.mivatia.faceyogaexercises.splash.SplashActivity
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

class SetupEffectListener(private val activity: com.mivatia.faceyogaexercises.splash.SplashActivity) {
    class EffectNavigator(private val activity: com.mivatia.faceyogaexercises.splash.SplashActivity) : FlowCollector<SplashFlowState> {
        override suspend fun emit(value: SplashFlowState) {

            if (value == SplashFlowState.Idle) {
                // Nothing to do while idle
            }
            else if (value == SplashFlowState.OpenMain) {
                Intent(activity, MainActivity::class.java).also {
                    activity.startActivity(it)
                    // Finishing right after starting the next screen drops the splash from the
                    // back stack, so Back does not return to it.
                    activity.finish()
                }
            }
            else if (value == SplashFlowState.OpenQuiz) {
                Intent(activity, QuizActivity::class.java).also {
                    activity.startActivity(it)
                    activity.finish()
                }
            }
            else if (value == SplashFlowState.OpenQuizWithSubscription) {
                Intent(activity, QuizActivity::class.java).also {
                    // Same as OpenQuiz except that the intent carries the boolean extra
                    // showSubscription set to true.
                    it.putExtra("showSubscription", true)
                    activity.startActivity(it)
                    activity.finish()
                }
            }
        }
    }
    suspend fun run() {
        val viewModel = activity.viewModel.value
        viewModel.uiStateFlow.collect(EffectNavigator(activity))
    }
}
