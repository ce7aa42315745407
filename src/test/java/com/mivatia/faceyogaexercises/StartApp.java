/*
 * Drives the app from its launcher activity to the screen it settles on and reports that screen;
 * it asserts nothing. Each round idles the main looper for two seconds and follows the activity
 * the current one started, if any, up to five times. The final screen's class, visible texts and a
 * PNG of its window go to standard output and to a file.
 */
package com.mivatia.faceyogaexercises;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here (not part of the test run; see README): launches the
 * manifest's launcher activity, lets the main looper run through the splash delay, follows the activity that
 * it opens, then prints the activity on screen with its visible texts and writes a screenshot
 * (-Dstart.png, default target/start.png). -Dstart.quizPassed=true starts as a user who passed the quiz.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean is true only when the system property equals true, ignoring case;
        // commit writes at once, so the flag is set before launch.
        if (Boolean.getBoolean("start.quizPassed")) {
            context.getSharedPreferences("face_yoga_prefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("key.is_quiz_passed", true).commit();
        }
        // The manifest's launcher activity, or null if the manifest declares none.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = launch(intent);
        // Stops at the first screen that starts nothing within its two seconds, or after five
        // hops.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // getNextStartedActivity consumes the intent it returns, so each started activity is
            // followed only once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = launch(next);
        }
        // A last half second lets the final screen settle before it is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        System.out.println("ON SCREEN: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Width and height are raised to at least 1 because createBitmap rejects zero, which a
        // view not yet laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        java.io.File png = new java.io.File(System.getProperty("start.png", "target/start.png"));
        // Made absolute first so that a bare file name still has a parent directory to create.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT: " + png);
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Depth-first, so texts print in view-tree order; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  TEXT: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
