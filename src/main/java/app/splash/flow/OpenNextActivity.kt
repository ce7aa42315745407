/*
 * Decides where the splash screen leads. It reads the stored quiz-passed flag and emits OpenMain
 * or OpenQuiz into the view model's stateFlow.
 */
package app.splash.flow

import com.mivatia.faceyogaexercises.splash.SplashViewModel

class OpenNextActivity(private val viewModel: SplashViewModel) {

    suspend fun run() {
        val isQuizPassed = viewModel.preferenceManager.get().preferences.getBoolean("key.is_quiz_passed", false)
        val isHasSubscription = viewModel.preferenceManager.get().preferences.getBoolean("key.is_has_subscription", false)
        val isLogin = viewModel.preferenceManager.get().preferences.getBoolean("key.is_login", false)
        val stateMp = viewModel.stateFlow
        // A missing key reads as false, so without a saved flag the flow goes to the quiz.
        if (isQuizPassed) {
            stateMp.emit(SplashFlowState.OpenMain)
        }
        else {
            stateMp.emit(SplashFlowState.OpenQuiz)
        }
    }
}
