package callbacks;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.mivatia.faceyogaexercises.ActivityWorkout;

/**
 * Handles a failed download. Kind 1: ActivityWorkout's video; the progress bar is hidden and the
 * countdown is left stopped.
 */
public final class DownloadFailureListener implements OnFailureListener {
    public final Object target;
    public final int kind;

    public DownloadFailureListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exception) {
        ActivityWorkout workout = (ActivityWorkout) target;
        Log.e("ActivityWorkout", "Video download failed", exception);
        workout.progressBar.setVisibility(View.GONE);
    }
}
