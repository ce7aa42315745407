package countdown;

import timing.WorkoutTimer;

/**
 * The workout timer under the name ActivityWorkout uses; see WorkoutTimer.
 */
public class ExerciseTimer extends WorkoutTimer {

    public ExerciseTimer(long millisInFuture) {
        super(millisInFuture);
    }
}
