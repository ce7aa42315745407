package com.mivatia.faceyogaexercises.quiz

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.PurchaseStore
import app.billing.InAppBilling
import com.mivatia.faceyogaexercises.MainActivity
import com.mivatia.faceyogaexercises.login.LoginActivity
import com.mivatia.faceyogaexercises.quiz.views.QuizPage10View
import com.mivatia.faceyogaexercises.quiz.views.QuizPage11View
import com.mivatia.faceyogaexercises.quiz.views.QuizPage12View
import com.mivatia.faceyogaexercises.quiz.views.QuizPage13View
import com.mivatia.faceyogaexercises.quiz.views.QuizPage1View
import com.mivatia.faceyogaexercises.quiz.views.QuizPage2View
import com.mivatia.faceyogaexercises.quiz.views.QuizPage3View
import com.mivatia.faceyogaexercises.quiz.views.QuizPage4View
import com.mivatia.faceyogaexercises.quiz.views.QuizPage5View
import com.mivatia.faceyogaexercises.quiz.views.QuizPage6View
import com.mivatia.faceyogaexercises.quiz.views.QuizPage7Views
import com.mivatia.faceyogaexercises.quiz.views.QuizPage8Views
import com.mivatia.faceyogaexercises.quiz.views.QuizPage9Views
import face.yoga.premium.R
import kotlinx.coroutines.launch

/**
 * Hosts the 13 quiz pages in one container. The page shown follows the view model's progress;
 * every page's next button comes back to onClick. Page 13 is the subscription page: a purchase
 * leads to the login, and a restored purchase to the main screen.
 */
class QuizActivity : HiltQuizBaseActivity(), View.OnClickListener {

    // Set by QuizActivityMembersInjector.
    lateinit var inAppBilling: InAppBilling
    lateinit var notificationManager: PurchaseStore

    // Built by the Hilt default factory of HiltQuizBaseActivity.
    val viewModel: QuizViewModel by lazy { ViewModelProvider(this)[QuizViewModel::class.java] }

    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz)
        container = ActivityCompat.requireViewById(this, R.id.quiz_container)

        if (intent.getBooleanExtra("extra.OPEN_NOTIFICATION", false)) {
            viewModel.openPushEvent()
        }
        // The splash asks for the subscription page directly; the saved progress then points at it.
        if (intent.getBooleanExtra("showSubscription", false)) {
            viewModel.saveProgress(SUBSCRIPTION_PAGE)
        }
        viewModel.checkProgress(savedInstanceState != null)
        viewModel.scheduleNotifications()

        lifecycleScope.launch {
            viewModel.quizProgress.collect { page -> showPage(page) }
        }
        lifecycleScope.launch {
            viewModel.effect.collect { state ->
                // Only a still valid restored purchase opens the main screen; Success and Failure
                // keep the subscription page.
                if (state == QuizState.Loading.INSTANCE) {
                    startActivity(Intent(this@QuizActivity, MainActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * Shows page N, saves it as the quiz progress and reports it as the level reached.
     */
    private fun showPage(page: Int) {
        when (page) {
            1 -> QuizPage1View.showView(this, container)
            2 -> QuizPage2View.showView(this, container)
            3 -> QuizPage3View.showView(this, container)
            4 -> QuizPage4View.showView(this, container)
            5 -> QuizPage5View.showView(this, container)
            6 -> QuizPage6View.showView(this, container)
            7 -> QuizPage7Views.showView(this, container)
            8 -> QuizPage8Views.showView(this, container)
            9 -> QuizPage9Views.showView(this, container)
            10 -> QuizPage10View.showView(this, container)
            11 -> QuizPage11View.showView(this, container)
            12 -> QuizPage12View.showView(this, container, viewModel.sharedPreferenceManager.get())
            else -> QuizPage13View.showView(this, container)
        }
        viewModel.saveProgress(page)
        viewModel.levelAchievedEvent(page)
    }

    /**
     * Next of pages 1 to 12 moves on one page; next of page 13 starts the purchase, and a
     * completed purchase goes on to the login.
     */
    override fun onClick(v: View) {
        if (viewModel.quizProgress.value < SUBSCRIPTION_PAGE) {
            viewModel.increaseProgress()
        } else {
            inAppBilling.purchase(this) {
                @Suppress("DEPRECATION")
                startActivityForResult(Intent(this, LoginActivity::class.java), LoginActivity.DEFAULT_CODE)
            }
        }
    }

    /**
     * After a successful login the purchase is read back from the user's node; the effect decides
     * what follows.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LoginActivity.DEFAULT_CODE && resultCode == RESULT_OK) {
            viewModel.restorePurchase()
        }
    }

    companion object {
        const val SUBSCRIPTION_PAGE = 13
    }
}
