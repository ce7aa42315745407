/*
 * Launches ActivityWorkout under Robolectric with a two-exercise workout and checks how the video
 * is found, the countdown, next and previous, pause and resume, the Back sheet and the release of
 * the player. The storage.dir property names a temporary folder the activity downloads from, and a
 * file there named Blowfish.mp4 ends up as blowfish.mp4 in the app's files directory. A file
 * already in that directory is played with no download. The main looper is paused, so countdown
 * ticks appear only when a test idles it, which lets each test step time by whole seconds.
 * Assertions read the activity's fields directly.
 */
package com.mivatia.faceyogaexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import face.yoga.premium.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The workout screen: download or cached video, countdown, next/previous, pause, Back, release. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWorkoutTest {
    @Rule
    public final TemporaryFolder bucket = new TemporaryFolder();

    @Before
    public void setUp() {
        // Set before each launch so the activity downloads from this test's folder.
        System.setProperty("storage.dir", bucket.getRoot().getPath());
    }

    @After
    public void tearDown() {
        // Cleared so later tests do not read a folder that no longer exists.
        System.clearProperty("storage.dir");
    }

    private ActivityController<ActivityWorkout> launch() {
        // Rep counts 3 and 5 become the starting countdown for Blowfish and Lip Tuck, which the
        // tests below check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityWorkout.class)
                .putExtra("Workout Name", new String[] {"Blowfish", "Lip Tuck"})
                .putExtra("Workout Images", new int[] {0, 0})
                .putExtra("Workout Reps", new int[] {3, 5})
                .putExtra("Color", "green");
        // setup drives create, start, resume and visible, so the activity is on screen when it is
        // returned.
        return Robolectric.buildActivity(ActivityWorkout.class, intent).setup();
    }

    private static File cache(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // Names passed in are lower case, the form the download test shows files saved under.
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        return file;
    }

    /** Runs the main looper until the condition holds (the download runs on its own thread). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten-second budget; when it runs out, the assertTrue fails with "timed out" instead of
        // hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            // Idling after each sleep runs the callbacks the download thread posted to the main
            // thread, which is what hides the progress bar.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void assertBar(ActivityWorkout activity, int index, int drawable) {
        // Compares constant states because getDrawable returns a new Drawable on each call, while
        // drawables from the same resource share one constant state.
        assertEquals(activity.getDrawable(drawable).getConstantState(),
                activity.indicators.get(index).getBackground().getConstantState());
    }

    private static Uri playing(ActivityWorkout activity) {
        // Reads the current item's URI from the ExoPlayer that the activity's player wraps.
        MediaItem item = activity.player.getWrappedPlayer().getCurrentMediaItem();
        return item.localConfiguration.uri;
    }

    @Test
    public void downloadsTheFirstVideoThenCountsDown() throws Exception {
        // The copy in the folder is three bytes, so a length of 3 below shows it was copied into
        // files under the lower-case name.
        Files.write(bucket.newFile("Blowfish.mp4").toPath(), new byte[] {7, 7, 7});
        ActivityWorkout activity = launch().get();
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
        File file = new File(activity.getFilesDir(), "blowfish.mp4");
        assertEquals(3, file.length());
        assertEquals(Uri.fromFile(file), playing(activity));
        assertEquals(Player.REPEAT_MODE_ALL, activity.player.getWrappedPlayer().getRepeatMode());
        assertTrue(activity.player.getWrappedPlayer().getPlayWhenReady());
        // Worked trace: 3 at start, 2 after one second, then five more seconds would go below
        // zero, yet the text stays at 0 and the timer stops running.
        assertEquals("3", activity.timerText.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2", activity.timerText.getText().toString());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("0", activity.timerText.getText().toString());
        assertFalse(activity.timer.running);
    }

    @Test
    public void cachedVideoPlaysWithoutDownload() throws Exception {
        File file = cache("blowfish.mp4");
        ActivityWorkout activity = launch().get();
        // With the video cached, the progress bar is already gone and the timer runs straight
        // after launch, with no waiting.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertTrue(activity.timer.running);
        assertEquals(Uri.fromFile(file), playing(activity));
        assertEquals("Blowfish", activity.workoutNameText.getText().toString());
        assertEquals(activity.getString(R.string.blowfish), activity.instructionText.getText().toString());
        // Once the speech engine is ready it reads out the name, the length and the instructions.
        ShadowTextToSpeech speech = shadowOf(activity.tts);
        // The test fires the init callback with SUCCESS itself to make the engine ready.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertFalse(speech.isStopped());
        // Three utterances in order: the name, the rep count joined with Seconds (3 for Blowfish)
        // and the instruction text.
        assertEquals(Arrays.asList("Blowfish", "3Seconds", activity.getString(R.string.blowfish)),
                speech.getSpokenTextList());
    }

    @Test
    public void nextAndPreviousMoveTheExerciseAndHideTheArrowsAtTheEnds() throws Exception {
        cache("blowfish.mp4");
        File second = cache("lip tuck.mp4");
        ActivityWorkout activity = launch().get();
        // The last indicator bar fits inside its row.
        View lastBar = activity.indicators.get(1);
        // The bar's right edge must not pass its parent's width.
        assertTrue(lastBar.getRight() <= ((View) lastBar.getParent()).getWidth());
        // The first exercise has nothing before it; INVISIBLE hides the arrow but keeps its space
        // in the layout.
        assertEquals(View.INVISIBLE, activity.previousImage.getVisibility());
        assertBar(activity, 0, R.drawable.rounded_corner_green);

        // Moving to index 1, the last of two: the timer resets to Lip Tuck's 5, previous shows,
        // next hides and the second cached file plays.
        activity.next(activity.nextImage);
        assertEquals("Lip Tuck", activity.workoutNameText.getText().toString());
        assertEquals("5", activity.timerText.getText().toString());
        assertEquals(View.VISIBLE, activity.previousImage.getVisibility());
        assertEquals(View.INVISIBLE, activity.nextImage.getVisibility());
        assertBar(activity, 1, R.drawable.rounded_corner_green);
        assertEquals(Uri.fromFile(second), playing(activity));

        activity.previous(activity.previousImage);
        assertEquals("Blowfish", activity.workoutNameText.getText().toString());
        assertEquals(View.VISIBLE, activity.nextImage.getVisibility());
        // Bar 1 goes back to the blue drawable once its exercise is left.
        assertBar(activity, 1, R.drawable.rounded_corner_blue);
    }

    @Test
    public void pauseStopsTheCountdownAndResumeContinuesIt() throws Exception {
        cache("blowfish.mp4");
        ActivityController<ActivityWorkout> controller = launch();
        ActivityWorkout activity = controller.get();
        // One second of Blowfish's 3 passes, leaving 2.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2", activity.timerText.getText().toString());

        // The same button toggles; while paused it reads PLAY and the player stops playing.
        activity.playPauseCenter(activity.playPauseButton);
        assertEquals("PLAY", activity.playPauseButton.getText().toString());
        assertFalse(activity.player.getWrappedPlayer().getPlayWhenReady());
        // Three idle seconds while paused leave the text at 2.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("2", activity.timerText.getText().toString());
        // Leaving the app and coming back keeps the user's pause.
        controller.pause().stop().start().resume();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("2", activity.timerText.getText().toString());

        activity.playPauseCenter(activity.playPauseButton);
        assertEquals("PAUSE", activity.playPauseButton.getText().toString());
        assertTrue(activity.player.getWrappedPlayer().getPlayWhenReady());
        // One second after resuming turns 2 into 1, so the count continues from where it stopped
        // instead of restarting.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("1", activity.timerText.getText().toString());
    }

    @Test
    public void destroyReleasesThePlayer() throws Exception {
        cache("blowfish.mp4");
        ActivityController<ActivityWorkout> controller = launch();
        ActivityWorkout activity = controller.get();
        // The player is checked only after destroy; the test does not pin down which lifecycle
        // step releases it.
        controller.pause().stop().destroy();
        assertTrue(((ExoPlayer) activity.player.getWrappedPlayer()).isReleased());
    }

    @Test
    public void backShowsTheSheetAndOkFinishes() throws Exception {
        cache("blowfish.mp4");
        ActivityWorkout activity = launch().get();
        // Back does not finish the activity at once; it opens a bottom sheet first.
        activity.onBackPressed();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertFalse(activity.isFinishing());
        ((Button) sheet.findViewById(R.id.okButton)).performClick();
        // OK both finishes the activity and stops the countdown.
        assertTrue(activity.isFinishing());
        assertFalse(activity.timer.running);
    }

    @Test
    public void missingObjectLeavesTheCountdownStopped() throws Exception {
        // Neither the files directory nor the storage folder holds the video here.
        ActivityWorkout activity = launch().get();
        // The progress bar is still hidden when the download finds nothing.
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
        // Two idle seconds leave the text at 3 with the timer stopped, and no partial file is left
        // behind.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(activity.timer.running);
        assertEquals("3", activity.timerText.getText().toString());
        assertFalse(new File(activity.getFilesDir(), "blowfish.mp4").exists());
    }
}
