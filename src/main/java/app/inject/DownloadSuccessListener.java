/*
 * Runs after a file download succeeds: it passes the file to the workout's preparePlayer, then,
 * unless the timer is already running, marks it running and unpaused from zero elapsed and sends
 * its handler message 1, and finally hides the progress bar.
 */
package app.inject;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.mivatia.faceyogaexercises.ActivityWorkout;

import timing.WorkoutTimer;

import java.io.File;

public final class DownloadSuccessListener implements OnSuccessListener {

    public final File file;
    public final ActivityWorkout activity;

    @Override
    public final void onSuccess(Object result) {
        FileDownloadTask.TaskSnapshot taskSnapshot = (FileDownloadTask.TaskSnapshot) result;
        int zero = ActivityWorkout.DEFAULT_VALUE;
        File file = this.file;
        ActivityWorkout workout = this.activity;
        workout.preparePlayer(file);
        WorkoutTimer timer = workout.timer;
        // Starting only when idle keeps a running timer's elapsed time and avoids a second queued
        // message with code 1, the code ExitClickListener removes to stop the timer.
        if (!timer.running) {
            timer.running = true;
            timer.paused = false;
            timer.elapsed = 0L;
            timer.handler.sendMessage(timer.handler.obtainMessage(1));
        }
        workout.progressBar.setVisibility(View.GONE);
    }

    public DownloadSuccessListener(ActivityWorkout activity, File file) {
        this.activity = activity;
        this.file = file;
    }
}
