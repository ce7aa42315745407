package app.splash.flow

/**
 * What the splash screen does next: nothing yet, or open the main screen, the quiz, or the quiz
 * at its subscription page.
 */
sealed class SplashFlowState {
    object Idle : SplashFlowState()
    object OpenMain : SplashFlowState()
    object OpenQuiz : SplashFlowState()
    object OpenQuizWithSubscription : SplashFlowState()
}
