package timing;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mivatia.faceyogaexercises.ActivityWorkout;

/**
 * The countdown of one exercise. Message 1 on handler is one tick: it shows the seconds left on
 * the workout's timer text and, while running and not paused, posts the next tick a second later.
 * At zero the countdown stops.
 */
public class WorkoutTimer {
    /** Delay between two ticks, in milliseconds. */
    public static final long TICK_MS = 1000L;

    /** Length of the countdown, in milliseconds. */
    public final long millisInFuture;
    public boolean running;
    public boolean paused;
    /** Milliseconds counted down so far; 0 for a fresh start. */
    public long elapsed;
    /** The screen whose timer text the ticks update. */
    public ActivityWorkout workout;
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);

    public WorkoutTimer(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    private boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        synchronized (this) {
            if (!running || paused) {
                return true;
            }
        }
        long remaining = Math.max(0L, millisInFuture - elapsed);
        workout.timerText.setText(Long.toString((remaining + TICK_MS - 1) / TICK_MS));
        if (remaining == 0L) {
            running = false;
            workout.isPlaying = false;
            return true;
        }
        workout.isPlaying = true;
        elapsed += TICK_MS;
        handler.sendMessageDelayed(handler.obtainMessage(1), TICK_MS);
        return true;
    }

    /** Sets the paused state; a paused timer drops its pending tick. */
    public synchronized void pause(boolean paused) {
        this.paused = paused;
        if (paused) {
            handler.removeMessages(1);
        }
    }

    /**
     * Goes on counting down from where it was paused; a timer that never started starts here.
     */
    public void resume() {
        synchronized (this) {
            paused = false;
            running = true;
        }
        handler.removeMessages(1);
        // The last tick already counted the second it showed, so the next one is a second away
        handler.sendMessageDelayed(handler.obtainMessage(1), elapsed > 0L ? TICK_MS : 0L);
    }
}
