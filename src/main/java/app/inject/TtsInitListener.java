/*
 * Handles the end of text-to-speech setup for a workout. On success it sets the UK locale and
 * queues the first exercise's name, its reps value with Seconds and its localized name, then logs
 * if the language is unavailable; on failure it only logs.
 */
package app.inject;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.mivatia.faceyogaexercises.ActivityWorkout;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final ActivityWorkout activity;

    @Override
    public final void onInit(int status) {
        String message;
        ActivityWorkout workout = this.activity;
        if (status == TextToSpeech.SUCCESS) {
            Locale locale = Locale.UK;
            int languageResult = workout.tts.setLanguage(locale);
            TextToSpeech tts1 = workout.tts;
            // Mode 0 (QUEUE_FLUSH) drops earlier speech; the next two use 1 (QUEUE_ADD) and follow
            // it.
            tts1.speak(workout.workoutNames[0], 0, workout.speechParams, null);
            tts1.speak(Integer.toString(workout.reps[0]) + "Seconds", 1, workout.speechParams, null);
            TextToSpeech tts2 = workout.tts;
            String localizedName = workout.getLocalizedName(workout.workoutNames[0]);
            tts2.speak(localizedName, 1, workout.speechParams, null);
            // -1 and -2 are setLanguage's missing-data and not-supported results; speech is
            // already queued before this check.
            if (languageResult != -2 && languageResult != -1) {
                return;
            }
            message = "Language Not Supported";
        } else {
            int zero = ActivityWorkout.DEFAULT_VALUE;
            message = "Text TO Speech Initialization Failed";
        }
        Log.e("TTS", message);
    }

    public TtsInitListener(ActivityWorkout activity) {
        this.activity = activity;
    }
}
