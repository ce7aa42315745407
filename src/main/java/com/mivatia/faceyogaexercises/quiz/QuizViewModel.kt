/*
 * Holds the state for a quiz flow. It exposes the current step as a StateFlow and one-off outcomes
 * as a SharedFlow. When it is created, it fills in a stored country code if one is missing. It
 * writes and reads quiz progress in preferences, sends analytics events to two loggers, and sets a
 * daily repeating alarm. It also restores a purchase from a database callback, stores it, checks
 * whether any bought product is still within its window, and emits the matching QuizState.
 */
package com.mivatia.faceyogaexercises.quiz

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inject.LazyValue
import com.google.firebase.auth.FirebaseAuth
import com.mivatia.faceyogaexercises.notification.NotificationReceiver
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics.AnalyticsLogger
import app.analytics.PurchaseStorage
import app.analytics.PurchaseStore
import app.fbevents.EventsLogger
import app.repository.IpRepository
import java.util.Calendar
import java.util.Date

@SuppressLint("StaticFieldLeak")
class QuizViewModel(
    private val context: Context,
    val sharedPreferenceManager: LazyValue<PurchaseStorage>,
    var loggerManager: LazyValue<AnalyticsLogger>,
    val ipRepository: IpRepository,
    val notificationPushManager: PurchaseStore
) : ViewModel() {

    /**
     * Starts at 1, which is the same default checkProgress uses when no progress has been saved.
     */
    private val _quizProgress = MutableStateFlow(1)
    val quizProgress: StateFlow<Int> = _quizProgress
    /**
     * Has no replay or buffer, so an effect emitted while nothing is collecting is dropped, not
     * kept for later collectors.
     */
    private val _effect = MutableSharedFlow<QuizState>()
    val effect: SharedFlow<QuizState> = _effect

    init {
        // Runs once for each instance, so the country lookup is tried each time the ViewModel is
        // created.
        getIpAddress()
    }

    private fun getIpAddress() {
        // The attached handler swallows failures, so a failed lookup leaves the stored country
        // empty and the next instance tries again.
        viewModelScope.launch(Dispatchers.IO + RestoreExceptionHandler()) {
            val country = sharedPreferenceManager.get().preferences.getString("key.country", "")

            // Calls fetchCountry only when the stored value is present and empty, so a stored
            // country is never fetched again.
            if (country != null && country.isEmpty()) {
                val fetchedCountry = withContext(Dispatchers.IO) {
                    ipRepository.fetchCountry()
                }
                // The edit extension applies asynchronously by default, so the write is not yet on
                // disk when this block returns.
                sharedPreferenceManager.get().preferences.edit {
                    putString("key.country", fetchedCountry)
                }
            }
        }
    }

    /**
     * Coroutine exception handler with an empty body, so any uncaught failure in a coroutine
     * launched with it is dropped without logging.
     */
    class RestoreExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // Errors are ignored on purpose.
        }
    }

    /**
     * Sends the same event name to two sinks: the event client's impl with no parameters, and the
     * logger's logEvent.
     */
    fun completeRegistrationEvent() {
        val logger = loggerManager.get()
        (logger.fbEventClient.value as EventsLogger).impl.a(null, "fb_mobile_complete_registration")
        logger.logEvent("fb_mobile_complete_registration", null)
    }

    /**
     * update applies the increment atomically, so two overlapping calls add 2 rather than losing
     * one.
     */
    fun increaseProgress() {
        viewModelScope.launch(Dispatchers.IO) {
            _quizProgress.update { it + 1 }
        }
    }

    fun levelAchievedEvent(level: Int) {
        val logger = loggerManager.get()
        val params = Bundle()
        val levelStr = level.toString()
        params.putString("fb_level", levelStr)
        (logger.fbEventClient.value as EventsLogger).impl.a(
            params,
            "fb_mobile_level_achieved"
        )
        // The level goes to both sinks as the same string, for example level 3 becomes "3" under
        // fb_level.
        logger.logEvent(
            "fb_mobile_level_achieved",
            mapOf("fb_level" to levelStr)
        )
    }

    fun openPushEvent() {
        loggerManager.get().logEvent("push_open", null)
    }

    /**
     * Saves under the key that checkProgress reads. apply commits in the background.
     */
    fun saveProgress(progress: Int) {
        val sharedPreferenceManagerPrefEdit = sharedPreferenceManager.get().preferences.edit()
        sharedPreferenceManagerPrefEdit.putInt("key.quiz_progress", progress)
        sharedPreferenceManagerPrefEdit.apply()
    }

    /**
     * Uses request code 1 with FLAG_UPDATE_CURRENT, so calling this again gives the same
     * PendingIntent and replaces the earlier alarm instead of adding a second one. The first alarm
     * fires 24 hours from now by wall-clock time, then once a day after that.
     */
    @SuppressLint("ScheduleExactAlarm")
    fun scheduleNotifications() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, NotificationReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, 1, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val calendar = Calendar.getInstance().apply {
            add(Calendar.HOUR, 24)
        }
        val notificationInterval: Long = AlarmManager.INTERVAL_DAY
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            notificationInterval,
            pendingIntent
        )
    }

    fun checkProgress(reentry: Boolean) {
        // StateFlow skips values equal to the current one, so emitting the stored 1 over the
        // initial 1 does not notify collectors.
        viewModelScope.launch {
            val progress = sharedPreferenceManager.get().preferences.getInt("key.quiz_progress", 1)
            _quizProgress.emit(progress)
        }
    }

    /**
     * The result arrives later in the callback. The registration event at the end is logged right
     * away, before the outcome is known.
     */
    fun restorePurchase() {
        UserPurchaseDatabase.restorePurchase(
            FirebaseAuth.getInstance().currentUser?.Y()
        ) { dataSnapshot ->
            viewModelScope.launch {
                dataSnapshot.a.a.getValue()
                    .let { dbPurchaseObject ->
                        val dbPurchase =
                            od.a_2.b(PurchaseRecord::class.java, dbPurchaseObject)
                        // When the snapshot cannot be mapped to a PurchaseRecord, Success is
                        // emitted and nothing is stored.
                        if (dbPurchase == null) {
                            _effect.emit(QuizState.Success.INSTANCE)
                            return@launch
                        }
                        // Stores the record and marks the user subscribed. It then reads the
                        // record back through getPurchase, so the checks below use the stored
                        // copy.
                        sharedPreferenceManager.get().savePurchase(dbPurchase)
                        sharedPreferenceManager.get().markSubscribed()
                        var purchasedBundles = false
                        sharedPreferenceManager.get().getPurchase()
                            ?.also { purchaseData ->
                                val purchaseTime = purchaseData.purchaseTime
                                val purchaseDate = purchaseTime
                                val curDate = Date().time
                                // One week in milliseconds: 7 × 86,400,000 = 604,800,000.
                                val sevenDays = 7L * 24 * 60 * 60 * 1000
                                purchaseData.products?.forEach { sku ->
                                    when (sku) {
                                        "twelwe_weeks" -> {
                                            // Counts as active within 84 days of purchase. For
                                            // example, 80 days ago passes and 85 days ago does
                                            // not.
                                            if (curDate - purchaseDate <= 12 * sevenDays) {
                                                purchasedBundles = true
                                            }
                                        }

                                        "half_year" -> {
                                            val calendarDate = Calendar.getInstance()
                                            // Counts as active when the purchase is later than the
                                            // date six calendar months before now.
                                            calendarDate.add(Calendar.MONTH, -6)
                                            val sixMonthsDate = calendarDate.time
                                            val purchasedDate = Date(purchaseDate)
                                            if (sixMonthsDate.before(
                                                    purchasedDate
                                                )
                                            ) {
                                                purchasedBundles = true
                                            }
                                        }

                                        "one_week" -> {
                                            // Counts as active within 42 days (6 weeks) of
                                            // purchase.
                                            if (curDate - purchaseDate <= 6 * sevenDays) {
                                                purchasedBundles = true
                                            }
                                        }

                                        "triale_twetve_weeks" -> {
                                            val cal2 = Calendar.getInstance()
                                            // Same test as half_year, but the window is 18
                                            // calendar months.
                                            cal2.add(Calendar.MONTH, -18)
                                            val date2 = cal2.time
                                            val purchasedDate = Date(purchaseDate)
                                            if (date2.before(purchasedDate)) {
                                                purchasedBundles = true
                                            }
                                        }

                                        "always" -> {
                                            // Always counts as active, whatever the purchase time.
                                            purchasedBundles = true
                                        }

                                        else -> Unit
                                    }
                                }
                            }
                        // One active product is enough for Loading. Failure is emitted when none
                        // matches, including when getPurchase returns null or products is null.
                        if (purchasedBundles) {
                            _effect.emit(QuizState.Loading.INSTANCE)
                        } else {
                            _effect.emit(QuizState.Failure.INSTANCE)
                        }
                    }
            }
        }
        // Runs on the calling thread as soon as the restore request has been issued.
        completeRegistrationEvent()
    }
}
