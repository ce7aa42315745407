/*
 * Click handler that stops the workout timer, halts speech and closes the workout activity.
 */
package app.inject;

import android.view.View;

import com.mivatia.faceyogaexercises.ActivityWorkout;

import timing.WorkoutTimer;

public final class ExitClickListener implements View.OnClickListener {

    public final ActivityWorkout activity;

    @Override
    public final void onClick(View v) {
        ActivityWorkout workout = this.activity;
        // Timer shutdown is guarded so a failure there is only printed, and speech still stops and
        // the activity still finishes.
        try {
            WorkoutTimer timer = workout.timer;
            timer.running = false;
            timer.handler.removeMessages(1);
            timer.workout.isPlaying = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        workout.tts.stop();
        workout.finish();
    }

    public ExitClickListener(ActivityWorkout activity) {
        this.activity = activity;
    }
}
