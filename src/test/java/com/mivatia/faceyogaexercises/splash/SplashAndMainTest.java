/*
 * Robolectric tests check where the splash screen sends the user after its delay, and that the
 * main screen lists every exercise and opens a workout with their names, durations, images and
 * color. screenAfterSplash builds the splash, confirms nothing starts at once, advances the main
 * looper clock by one second, and returns the intent the splash started.
 */
package com.mivatia.faceyogaexercises.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.holders.SharedPreferenceManagerHolder;
import app.inject.ExerciseViewHolder;

import com.mivatia.faceyogaexercises.ActivityWorkout;
import com.mivatia.faceyogaexercises.MainActivity;
import com.mivatia.faceyogaexercises.quiz.QuizActivity;

import face.yoga.premium.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash opens the next screen; MainActivity lists the exercises and starts a workout. */
@RunWith(RobolectricTestRunner.class)
public class SplashAndMainTest {

    private static Intent screenAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Navigation is posted with a delay, so nothing has started right after setup.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the clock by one second runs the delayed navigation, which starts the next
        // screen and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void freshInstallOpensTheQuiz() {
        // With no preferences stored, the splash opens the quiz without the showSubscription
        // extra.
        Intent next = screenAfterSplash();
        assertEquals(QuizActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("showSubscription"));
    }

    @Test
    public void passedQuizOpensTheMainScreen() {
        // Setting the passed flag in the app's preference file is what sends the splash to the
        // main screen instead of the quiz.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(SharedPreferenceManagerHolder.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("key.is_quiz_passed", true).commit();
        assertEquals(MainActivity.class.getName(), screenAfterSplash().getComponent().getClassName());
    }

    @Test
    public void mainListsTheExercisesAndARowStartsTheWorkout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.exerciseRecyclerView);
        // A measure and layout pass at 1080 by 1920 makes the RecyclerView create its rows; the
        // child count must then equal the number of names, so every row fits on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String[] names = main.getResources().getStringArray(R.array.exercise_names);
        assertEquals(names.length, list.getChildCount());

        // Position 2 is the third row, and its "45 sec" matches the third value of the reps array
        // checked below.
        ExerciseViewHolder row = (ExerciseViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals(names[2], row.scheduleText.getText().toString());
        assertEquals("45 sec", row.repsText.getText().toString());
        row.itemsLayout.performClick();

        Intent workout = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityWorkout.class.getName(), workout.getComponent().getClassName());
        assertArrayEquals(names, workout.getStringArrayExtra("Workout Name"));
        // Reps are given in seconds per exercise, in the same order as the names.
        assertArrayEquals(new int[]{30, 30, 45, 45, 60}, workout.getIntArrayExtra("Workout Reps"));
        assertEquals(names.length, workout.getIntArrayExtra("Workout Images").length);
        assertEquals("green", workout.getStringExtra("Color"));

        // Every listed name is one the workout screen has instructions for.
        ActivityWorkout screen = Robolectric.buildActivity(ActivityWorkout.class).get();
        for (String name : names) {
            assertFalse(name, screen.getLocalizedName(name).isEmpty());
        }
    }
}
