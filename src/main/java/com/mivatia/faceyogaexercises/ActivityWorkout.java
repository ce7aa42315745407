/*
 * Plays a list of exercises given by the launching intent, one at a time, showing each one's name,
 * localized instruction text, seconds count, a video and a segmented progress bar. onCreate reads
 * the intent through init, builds one bar segment per exercise, creates the player and loads index
 * 0; next and previous halt the timer, step workoutIndex and currentIndex together and call
 * loadCurrentWorkout again. A cached video in the app files directory plays at once; otherwise it
 * is downloaded from the default Firebase Storage bucket and handed to DownloadSuccessListener
 * with this activity.
 */
package com.mivatia.faceyogaexercises;

import a3.i0_2;
import a3.r_2;
import a3.u_2;

import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.k_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.ui.PlayerView;

import callbacks.DownloadFailureListener;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.collect.ImmutableList;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;

import countdown.ExerciseTimer;

import face.yoga.premium.R;

import gc.f;
import gc.i_2;

import app.inject.DialogDismissListener;
import app.inject.DownloadSuccessListener;
import app.inject.ExitClickListener;
import app.inject.TtsInitListener;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;

import l2.v_2;
import l2.w;

import app.dispatch.d1_2;
import app.dispatch.e0_2;
import app.dispatch.e1_2;
import app.dispatch.g1_2;
import app.dispatch.j0_2;
import app.dispatch.n1_2;

 public class ActivityWorkout extends AppCompatActivity {
     public static final int DEFAULT_VALUE = 0;
     /**
      * When true, back stops the timer and speech and finishes at once; onCreate sets it false, so
      * back opens the confirmation sheet instead.
      */
     public boolean finishOnBack;
     public LinearLayout viewsLayout;
     /**
      * Seconds per exercise, parallel to workoutNames: reps[i] is shown in timerText and, times
      * 1000, becomes the timer length in milliseconds.
      */
     public int[] reps;
     /**
      * Pixel width of each progress segment, computed once in onCreate from the screen width.
      */
     public int barWidth;
     public int workoutCount;
     /**
      * Bound to playerView; preparePlayer loads each local video into it, playPauseCenter pauses
      * and resumes it, and onDestroy stops and releases it.
      */
     public e0_2 player;
     /**
      * Set true only by the resume branch of playPauseCenter; pausing, next, previous and back
      * clear it, and onResume reads it.
      */
     public boolean isPlaying;
     /**
      * Theme name from the "Color" extra; "green", "orange" and "purple" pick drawables, null
      * falls back to the purple colour for indicators, any other value changes nothing.
      */
     public String color;
     /**
      * Empty bundle passed to every speak call.
      */
     public Bundle speechParams;
     /**
      * Preferences file named after the package; volume stores the isVolumeOn flag here.
      */
     public SharedPreferences prefs;
     public boolean volumeOn;
     /**
      * Index into workoutNames and reps of the exercise on screen, starting at 0.
      */
     public int workoutIndex;
     public String[] workoutNames;
     /**
      * Name of the exercise on screen, used by readInstructions and volume.
      */
     public String currentName;
     public FrameLayout progressBar;
     public TextView instructionText;
     public TextToSpeech tts;
     public AppCompatButton playPauseButton;
     public PlayerView playerView;
     /**
      * Replaced with a new instance on every loadCurrentWorkout; its running, paused, elapsed and
      * handler fields are changed directly from this class.
      */
     public ExerciseTimer timer;
     /**
      * One segment view per exercise, in order; only the one at currentIndex is recoloured by
      * updateIndicatorColor.
      */
     public final ArrayList<View> indicators=new ArrayList<>();
     /**
      * Moves in step with workoutIndex in next and previous and selects the indicator segment.
      */
     public int currentIndex=0;
     public ImageView nextImage;
     public ImageView previousImage;
     public TextView workoutNameText;
     public TextView timerText;

     /**
      * Back either exits at once when finishOnBack is set, or shows a bottom sheet whose OK button
      * gets an ExitClickListener holding this activity and whose Cancel button only dismisses the
      * sheet.
      */
     @Override
     public final void onBackPressed() {
         if (finishOnBack) {
             try{
                 // Stops the exercise countdown
                 ExerciseTimer currentTimer = timer;
                 // Clearing running and removing pending message 1 halts the timer's handler loop;
                 // the try keeps a failure here from skipping the speech stop and finish below.
                 currentTimer.running = false;
                 currentTimer.handler.removeMessages(1);
                 isPlaying = false;
             }
             catch (Exception e){
                 e.printStackTrace();
             }
             tts.stop();
             super.onBackPressed();
             finish();
         }
         else{
             BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
             View sheetView = getLayoutInflater().inflate(R.layout.onbackpressed_bottom_sheet_dialog, null);
             bottomSheetDialog.setContentView(sheetView);
             bottomSheetDialog.show();
             ((Button) sheetView.findViewById(R.id.okButton)).setOnClickListener(new ExitClickListener(this));
             ((Button) sheetView.findViewById(R.id.cancelButton)).setOnClickListener(new DialogDismissListener(bottomSheetDialog));
         }
     }

     /**
      * Order matters: init must fill workoutNames, color and viewsLayout before the segment loop
      * reads them, and the player must exist before loadCurrentWorkout can prepare a video.
      */
     @Override
     public final void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
         setContentView(R.layout.workout_activity);
         finishOnBack = false;
         init();
         speechParams = new Bundle();
         // The speech engine starts asynchronously; TtsInitListener receives this activity for the
         // moment it is ready.
         tts = new TextToSpeech(this, new TtsInitListener(this));
         prefs = getSharedPreferences(getPackageName(), 0);
         volumeOn = false;
         final DisplayMetrics metrics = new DisplayMetrics();
         getWindowManager().getDefaultDisplay().getMetrics(metrics);
         // Each segment takes 8 px margin on both sides, 16 per segment, plus 16 spare: barWidth =
         // (width - (count*16 + 16)) / count. Example: 1080 px and 5 exercises gives (1080 - 96) /
         // 5 = 196 px, with integer division dropping any remainder.
         barWidth = metrics.widthPixels;
         workoutCount = workoutNames.length;
         barWidth -= workoutCount * 16 + 16;
         barWidth /= workoutCount;
         for (int i = 0; i < workoutCount; i++) {
             // Every segment is barWidth wide and 20 px tall, starting blue.
             final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(barWidth, 20);
             layoutParams.setMargins(8, 0, 8, 0);
             final View view0 = new View(this);
             view0.setLayoutParams(layoutParams);
             indicators.add(view0);
             view0.setBackground(getDrawable(R.drawable.rounded_corner_blue));
             viewsLayout.addView(view0);
         }
         // Colours segment 0 in the theme colour, since currentIndex starts at 0.
         updateIndicatorColor();
         workoutIndex = 0;
         instructionText = findViewById(R.id.instruction);
         playerView = findViewById(R.id.playerView);
         r2.s_2 playerBuilder = new r2.s_2(getApplicationContext());
         // The state check throws if t is already true and t is set right after, so running these
         // two lines twice on one builder would throw.
         Assertions.checkState(!playerBuilder.t);
         playerBuilder.t = true;
         player = new e0_2(playerBuilder);
         progressBar = findViewById(R.id.progress_bar);
         playerView.setPlayer(player);
         loadCurrentWorkout();
     }

     /**
      * Binds the views and copies the "Workout Name", "Workout Reps" and "Color" extras; the two
      * arrays are later read with the same index.
      */
     public final void init() {

         workoutNameText = findViewById(R.id.workoutNameTV);
         timerText = findViewById(R.id.timerTV);
         ImageView workoutImage = findViewById(R.id.workoutImageView);
         nextImage = findViewById(R.id.nextImageView);
         previousImage = findViewById(R.id.previousImageView);
         playPauseButton = findViewById(R.id.playPauseButton);
         viewsLayout = findViewById(R.id.layout_views);

         workoutNames = getIntent().getStringArrayExtra("Workout Name");
         getIntent().getIntArrayExtra("Workout Images");
         reps = getIntent().getIntArrayExtra("Workout Reps");
         color = getIntent().getStringExtra("Color");
         // Only the three known colour names change the play button background; null or any other
         // value keeps the layout's default.
         if (color != null) {
             if (color.equals("green")) {
                 playPauseButton.setBackground(getDrawable(R.drawable.start_exercise_green));
             }
             if (color.equals("orange")) {
                 playPauseButton.setBackground(getDrawable(R.drawable.start_exercise_orange));
             }
             if (color.equals("purple")) {
                 playPauseButton.setBackground(getDrawable(R.drawable.start_button_purple));
             }
         }
     }

     /**
      * Shows the exercise at workoutIndex: arrows, texts and a fresh timer are set, a storage
      * reference to its video is built, then the video plays from the local file or is downloaded
      * into it.
      */
     public final void loadCurrentWorkout() {
         String str = "aaaaaaaa";
         Log.e("aaaaaaaaaaa",str);
         // Example: with 3 exercises, index 0 hides previous, index 2 hides next and index 1 shows
         // both arrows.
         if (workoutIndex == 0) {
             previousImage.setVisibility(View.INVISIBLE);
         }
         else {
             previousImage.setVisibility(View.VISIBLE);
         }

         if (workoutIndex == workoutNames.length - 1) {
             nextImage.setVisibility(View.INVISIBLE);
         }
         else {
             nextImage.setVisibility(View.VISIBLE);
         }
         final String workoutName = workoutNames[workoutIndex];
         currentName = workoutName;
         instructionText.setText(getLocalizedName(workoutName));
         playPauseButton.setText("Pause");
         workoutNameText.setText(workoutNames[workoutIndex]);
         timerText.setText(Integer.toString(reps[workoutIndex]));
         // The timer runs reps seconds in milliseconds, e.g. 30 gives 30000; the empty braces make
         // an anonymous subclass.
         timer = new ExerciseTimer(reps[workoutIndex] * 1000) {
         };
         // Stores this activity on the timer for its own use.
         timer.workout = this;

         // Resolves the storage instance of the default bucket
         f firebaseApp = f.d();
         firebaseApp.b();
         i_2 options = firebaseApp.c;
         String bucket = options.f;
         FirebaseStorage storage;
         if (bucket == null) {
             storage = FirebaseStorage.a(firebaseApp, null);
         }
         else {
             try {
                 firebaseApp.b();
                 storage = FirebaseStorage.a(firebaseApp, ne.e_2.c("gs://" + options.f));
             }
             catch (UnsupportedEncodingException exception) {
                 // A bucket that fails to parse is logged and rethrown as
                 // IllegalArgumentException, aborting this load.
                 Log.e("FirebaseStorage", "Unable to parse bucket:".concat(bucket), exception);
                 throw new IllegalArgumentException("The storage Uri could not be parsed.");
             }
         }
         String bucketName = storage.d;
         // An empty bucket name throws here, before any reference or download is built.
         if (TextUtils.isEmpty(bucketName)) {
             throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
         }

         // Builds the reference to the workout video under the bucket root
         Uri rootUri = new Uri.Builder().scheme("gs").authority(bucketName).path("/").build();
         Preconditions.checkNotNull(rootUri, "uri must not be null");
         // Always passes, since rootUri's authority is built from bucketName itself and bucketName
         // is known to be non-empty.
         Preconditions.checkArgument(TextUtils.isEmpty(bucketName) || rootUri.getAuthority().equalsIgnoreCase(bucketName),
                 "The supplied bucketname does not match the storage bucket of the current instance.");
         // Remote object name is the exercise name as given plus .mp4, e.g. "Lion Pose.mp4", while
         // the local copy below uses the lowercase "lion pose.mp4".
         String childName = workoutNames[workoutIndex] + ".mp4";
         Preconditions.checkArgument(!TextUtils.isEmpty(childName), "childName cannot be null or empty");
         String normalizedPath = j0.i_2.Z(childName);
         Uri.Builder uriBuilder = rootUri.buildUpon();
         String encodedPath;
         if (TextUtils.isEmpty(normalizedPath)) {
             encodedPath = "";
         }
         else {
             // Uri.encode escapes slashes as %2F; putting them back keeps nested segments as
             // separators. Example: a/b c.mp4 encodes to a%2Fb%20c.mp4 and ends as a/b%20c.mp4.
             String encoded = Uri.encode(normalizedPath);
             Preconditions.checkNotNull(encoded);
             encodedPath = encoded.replace("%2F", "/");
         }
         Uri childUri = uriBuilder.appendEncodedPath(encodedPath).build();
         StorageReference httpsReference = new StorageReference(childUri, storage);

          // Whether this file exists decides between immediate playback and a download into it.
          File file = new File(getFilesDir(), workoutNames[workoutIndex].toLowerCase() + ".mp4");
         if (file.exists()) {
             preparePlayer(file);
             // Starts the countdown unless it is already running
             ExerciseTimer currentTimer = timer;
             if (!currentTimer.running) {
                 currentTimer.running = true;
                 currentTimer.paused = false;
                 // Resetting elapsed to 0 and posting message 1 starts the countdown from the full
                 // length.
                 currentTimer.elapsed = 0L;
                 Handler handler = currentTimer.handler;
                 handler.sendMessage(handler.obtainMessage(1));
             }
         }
         else {
             // The progress frame shows while downloading; since the destination is this same
             // file, returning to the exercise later finds it cached.
             progressBar.setVisibility(View.VISIBLE);
             Uri destination = Uri.fromFile(file);
             StorageTask downloadTask = new FileDownloadTask(httpsReference, destination);
             // Only when k(2) returns true is the task wrapped and queued on the executor in
             // o8.b_2.a.
             if (downloadTask.k(2)) {
                 k_2 queueTask = new k_2(downloadTask, 15);
                 o8.b_2.a.execute(queueTask);
             }
             // Success listener gets this activity and the target file, the failure listener this
             // activity and the code 1; the timer is not started on this path.
             DownloadSuccessListener successListener = new DownloadSuccessListener(this, file);
             downloadTask.b.a(null, null, successListener);
             DownloadFailureListener failureListener = new DownloadFailureListener(this, 1);
             downloadTask.c.a(null, null, failureListener);
         }
     }

     /**
      * Installs the local file as the player's only media item: old entries are cleared, new
      * holders and a timeline are built, a start state is chosen, and the list is posted to k as
      * message 17 before f and g are called.
      */
     public final void preparePlayer(File file) {
         Uri parse = Uri.fromFile(file);
         v_2 emptyItem = v_2.t;
         v_2.a_2 itemBuilder = new v_2.a_2();
         itemBuilder.b = parse;
         v_2 mediaItem = itemBuilder.a();
         // Starts at 2 and is passed to L; below it stays 2, becomes 4 or takes the computed
         // state's e.
         int playbackState = 2;
         player.L(2);

         // Replaces the playlist with the single local video
         e0_2 exoPlayer = player;
         ImmutableList<v_2> mediaItems = ImmutableList.of(mediaItem);
         exoPlayer.B0();
         ArrayList mediaSources = new ArrayList<>();
         // Each media item becomes one source through q; with the single item here the list has
         // one entry.
         for (int i = 0; i < mediaItems.size(); i++) {
             v_2 item = (v_2) mediaItems.get(i);
             mediaSources.add(exoPlayer.q.b(item));
         }
         exoPlayer.B0();
         exoPlayer.m0();
         exoPlayer.a0();
         exoPlayer.H++;
         ArrayList holders = exoPlayer.o;
         // Old entries are removed back to front, and M is updated through b with the removed
         // count before new ones are added.
         if (!holders.isEmpty()) {
             int size = holders.size();
             for (int i = size - 1; i >= 0; i--) {
                 holders.remove(i);
             }
             exoPlayer.M = exoPlayer.M.b(size);
         }
         ArrayList sourceHolders = new ArrayList<>();
         for (int i = 0; i < mediaSources.size(); i++) {
             u_2 mediaSource = (u_2) mediaSources.get(i);
             boolean useLazyPreparation = exoPlayer.p;
             d1_2.c_2 holder = new d1_2.c_2(mediaSource, useLazyPreparation);
             sourceHolders.add(holder);
             Object uid = holder.b;
             r_2.a_2 maskingTimeline = holder.a.o;
             // Each new entry is inserted at its own index in o, pairing the holder's o timeline
             // with its uid b.
             holders.add(i, new e0_2.d_2(maskingTimeline, uid));
         }
         exoPlayer.M = exoPlayer.M.e(sourceHolders.size());
         g1_2 timeline = new g1_2(holders, exoPlayer.M);
         boolean timelineEmpty = timeline.q();
         int windowCount = timeline.v;
         // Throws when the timeline is not empty and its window count is -1 or less.
         if (!timelineEmpty && -1 >= windowCount) {
             throw new fh.i_2();
         }
         int startWindowIndex = timeline.b(exoPlayer.G);
         e1_2 playbackInfo = exoPlayer.p0(exoPlayer.h0, timeline, exoPlayer.q0(timeline, startWindowIndex, C.TIME_UNSET));
         int currentState = playbackInfo.e;
         // Example with one item and start index 0: state e of 1 takes the else branch and gives
         // 1; state e of 3 keeps 2, since index 0 is below the window count 1; an empty timeline
         // gives 4.
         if (startWindowIndex != -1 && currentState != 1) {
             if (timeline.q() || startWindowIndex >= windowCount) {
                 playbackState = 4;
             }
         }
         else {
             playbackState = currentState;
         }
         e1_2 newPlaybackInfo = playbackInfo.f(playbackState);
         long startPositionUs = Util.msToUs(C.TIME_UNSET);
         i0_2 shuffleOrder = exoPlayer.M;
         j0_2 internalPlayer = exoPlayer.k;
         j0_2.a_2 playlistUpdate = new j0_2.a_2(sourceHolders, shuffleOrder, startWindowIndex, startPositionUs);
         // The playlist change reaches the internal player as message 17 carrying the holders, M,
         // start index and unset start position.
         internalPlayer.u.j(17, playlistUpdate).a();
         exoPlayer.z0(newPlaybackInfo, 0, 1, false, !exoPlayer.h0.b.a.equals(newPlaybackInfo.b.a) && !exoPlayer.h0.a.q(), 4, exoPlayer.l0(newPlaybackInfo), -1, false);
         // Called in this order once the playlist is in place; playPauseCenter calls g again when
         // resuming and a when pausing.
         player.f();
         player.g();
     }

     /**
      * Moves one exercise forward: the new segment is coloured, the old timer halted, then the
      * next exercise loaded. Earlier segments keep their colour, so the bar fills up to the
      * current one.
      */
     public void next(View view) {
         currentIndex++;
         updateIndicatorColor();
         try{
             ExerciseTimer currentTimer = timer;
             // Halting happens before loadCurrentWorkout replaces timer, after which this
             // reference to the old instance is gone.
             currentTimer.running = false;
             currentTimer.handler.removeMessages(1);
             isPlaying = false;
         }
         catch (Exception e){
             e.printStackTrace();
         }
         workoutIndex++;
         loadCurrentWorkout();
     }


     /**
      * Reverts the current segment to blue before stepping back, so only segments up to the new
      * index stay coloured.
      */
     public void previous(View view) {
         indicators.get(currentIndex).setBackground(getDrawable(R.drawable.rounded_corner_blue));
         currentIndex--;
         try{
             ExerciseTimer currentTimer = timer;
             currentTimer.running = false;
             currentTimer.handler.removeMessages(1);
             isPlaying = false;
         }
         catch (Exception e){
             e.printStackTrace();
         }
         workoutIndex--;
         loadCurrentWorkout();

     }

     /**
      * Colours the segment at currentIndex: a matching drawable for green, orange or purple, the
      * purple colour when color is null, and no change for any other name.
      */
     public final void updateIndicatorColor() {
         String str = "fffffffffff";
         Log.e("aaaaaaaaaaa",str);
         if (color != null) {
             if (color.equals("green")) {
                 indicators.get(currentIndex).setBackground(getDrawable(R.drawable.rounded_corner_green));
             }
             if (color.equals("orange")) {
                 indicators.get(currentIndex).setBackground(getDrawable(R.drawable.rounded_corner_orange));
             }
             if (color.equals("purple")) {
                 indicators.get(currentIndex).setBackground(getDrawable(R.drawable.rounded_corner_purple));
             }
         }
         else {
             indicators.get(currentIndex).setBackgroundColor(getColor(R.color.colorPurple));
         }
     }

     /**
      * Maps 19 exact, case-sensitive English names to string resources; any other name, even one
      * differing only in case, yields an empty string, and a null name throws
      * NullPointerException.
      */
     public final String getLocalizedName(String name) {
         if (name.equals("Blowfish")) {
             return getString(R.string.blowfish);
         }
         if (name.equals("Cheek Sculptor")) {
             return getString(R.string.cheekSculptor);
         }
         if (name.equals("Firm Up Soggy Cheeks")) {
             return getString(R.string.firmUpSoggyCheeks);
         }
         if (name.equals("For Horizontal Wrinkles")) {
             return getString(R.string.forHorizontalWrinkles);
         }
         if (name.equals("Hug The Forehead")) {
             return getString(R.string.hugTheForehead);
         }
         if (name.equals("Jowl Buster")) {
             return getString(R.string.jowlBuster);
         }
         if (name.equals("Lion Pose")) {
             return getString(R.string.lionPose);
         }
         if (name.equals("Lip Tuck")) {
             return getString(R.string.lipTuck);
         }
         if (name.equals("Relax Your Eye Muscles")) {
             return getString(R.string.relaxYourEyeMuscles);
         }
         if (name.equals("Sharpen Your Nose")) {
             return getString(R.string.sharpenYourNose);
         }
         if (name.equals("Smooth Out Smile Lines")) {
             return getString(R.string.smoothOutSmileLines);
         }
         if (name.equals("Nose to Cheeks")) {
             return getString(R.string.smoothTransitionOfTheNoseToCheeks);
         }
         if (name.equals("Surprise Me")) {
             return getString(R.string.surpriseMe);
         }
         if (name.equals("The Eyebrow Lift")) {
             return getString(R.string.theEyebrowLift);
         }
         if (name.equals("The Handy Face Lift")) {
             return getString(R.string.theHandyFaceLift);
         }
         if (name.equals("The Owl")) {
             return getString(R.string.theOwl);
         }
         if (name.equals("Tighten Your Eye Area")) {
             return getString(R.string.tightenYourEyeArea);
         }
         if (name.equals("Tough Kiss")) {
             return getString(R.string.toughKiss);
         }
         if (name.equals("Wrinkle Relaxer")) {
             return getString(R.string.wrinklesRelaxer);
         }
         return "";
     }

     /**
      * Pausing stops the timer under its lock, the same lock onPause and onResume use, calls a on
      * the player, stops speech and clears volumeOn; resuming calls timer.resume and g. Because
      * loadCurrentWorkout leaves isPlaying false, the first tap after a load takes the resume
      * branch.
      */
     public void playPauseCenter(View view) {
         if (isPlaying)
         {
             synchronized (timer) {
                 timer.pause(true);
             }
             playPauseButton.setText("PLAY");
             player.a();
             isPlaying = false;
             tts.stop();
             volumeOn = false;

         }
         else {

             timer.resume();

             playPauseButton.setText("PAUSE");
             player.g();
             isPlaying = true;

         }
     }

     /**
      * Shows a bottom sheet with the localized text of currentName, closed by its OK button
      * through DismissClickListener.
      */
     public void readInstructions(View view) {
         BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
         View sheetView = getLayoutInflater().inflate(R.layout.read_instructions, null);
         bottomSheetDialog.setContentView(sheetView);
         bottomSheetDialog.show();
         ((Button) sheetView.findViewById(R.id.okButton)).setOnClickListener(new DismissClickListener(bottomSheetDialog));
         ((TextView) sheetView.findViewById(R.id.descriptionTV)).setText(getLocalizedName(currentName));
     }

     /**
      * Toggles spoken instructions and saves the new state as isVolumeOn. Turning on speaks the
      * name with queue mode 0, which flushes pending speech, then adds e.g. "30Seconds" and the
      * localized text with mode 1.
      */
     public void volume(View view) {
         if (volumeOn) {
             tts.stop();
             volumeOn = false;

         }
         else {
             tts.speak(currentName, 0, speechParams, null);
             tts.speak(Integer.toString(reps[workoutIndex]) + "Seconds", 1, speechParams, null);
             tts.speak(getLocalizedName(currentName), 1, speechParams, null);
             volumeOn = true;
         }
         prefs.edit().putBoolean("isVolumeOn", volumeOn).apply();
     }

     @Override
     public final void onPause() {
         // Speech always stops here; the timer is paused only while its running flag is set.
         tts.stop();
         try {
             if (timer.running)
             {
                 synchronized (timer) {
                     timer.pause(true);
                 }
             }
         }
         catch (Exception exception){
             exception.printStackTrace();
         }
         super.onPause();
     }

     @Override
     public final void onResume() {
         // Reads paused under the same lock that guards pause.
         try {
             boolean paused;
             synchronized (timer) {
                 paused = timer.paused;
             }
             // Only a timer that onPause paused is resumed: one the user paused (isPlaying false)
             // stays paused with its video, and a timer that never started is left alone.
             if(paused && isPlaying)
             {
                 timer.resume();
             }

         }catch (Exception exception){
             exception.printStackTrace();
         }
         super.onResume();
     }

     @Override
     public final void onDestroy() {
         // Speech stops and its engine shuts down, and the player is stopped before release, so no
         // playback callbacks arrive during teardown.
         tts.stop();
         tts.shutdown();
         e0_2 stoppingPlayer = player;
         stoppingPlayer.B0();
         stoppingPlayer.B0();
         // From here the player is stopped: A gets e with 1 and k(), w0 gets null, and the cues in
         // b0 are replaced by an empty list at position r.
         stoppingPlayer.A.e(1, stoppingPlayer.k());
         stoppingPlayer.w0(null);
         Object emptyCues = n2.b_2.c;
         ImmutableList<Object> noCues = ImmutableList.of();
         long positionUs = stoppingPlayer.h0.r;
         stoppingPlayer.b0 = new n2.b_2(positionUs, noCues);

         // Releases the player and all of its components
         e0_2 releasedPlayer = player;
         // Logs a release line with the player's identity hash, device info and the module string
         // b, read under the lock on w.
         StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(releasedPlayer)))
                 .append(" [AndroidXMedia3/1.0.1] [").append(Util.DEVICE_DEBUG_INFO).append("] [");
         HashSet<String> registeredModules = w.a;
         String modulesInfo;
         synchronized (w.class) {
             modulesInfo = w.b;
         }
         androidx.media3.common.util.Log.i("ExoPlayerImpl", builder.append(modulesInfo).append("]").toString());
         releasedPlayer.B0();
         // Below API 21 the held AudioTrack P is released and cleared explicitly.
         if (Util.SDK_INT < 21) {
             AudioTrack track = releasedPlayer.P;
             if (track != null) {
                 track.release();
                 releasedPlayer.P = null;
             }
         }
         releasedPlayer.z.a();
         n1_2 volumeManager = releasedPlayer.B;
         n1_2.b_2 volumeReceiver = volumeManager.e;
         // A failed unregister is logged and skipped so release continues; e is nulled either way,
         // so the receiver is unregistered only once.
         if (volumeReceiver != null) {
             try {
                 volumeManager.a.unregisterReceiver(volumeReceiver);
             }
             catch (RuntimeException exception) {
                 androidx.media3.common.util.Log.w("StreamVolumeManager", "Error unregistering stream volume receiver", exception);
             }
             volumeManager.e = null;
         }
         r2.d_2 audioFocusManager = releasedPlayer.A;
         audioFocusManager.c = null;
         audioFocusManager.a();
         // When k.z() returns false, l gets event 10 with an l2.e_2(6) before l.c() runs.
         if (!releasedPlayer.k.z()) {
             releasedPlayer.l.d(10, new l2.e_2(6));
         }
         releasedPlayer.l.c();
         releasedPlayer.i.f();
         releasedPlayer.t.f(releasedPlayer.r);
         // State is set to 1, then rebuilt from its own b, with p copied from r and q zeroed.
         e1_2 idleInfo = releasedPlayer.h0.f(1);
         releasedPlayer.h0 = idleInfo;
         e1_2 resetInfo = idleInfo.a(idleInfo.b);
         releasedPlayer.h0 = resetInfo;
         resetInfo.p = resetInfo.r;
         releasedPlayer.h0.q = 0L;
         releasedPlayer.r.a();
         releasedPlayer.h.c();
         releasedPlayer.s0();
         Surface surface = releasedPlayer.R;
         // Surface R is released and cleared if present; super.onDestroy runs only after all of
         // this.
         if (surface != null) {
             surface.release();
             releasedPlayer.R = null;
         }
         releasedPlayer.b0 = n2.b_2.c;
         super.onDestroy();

     }


}
