/*
 * Robolectric driver for end-to-end tests: runFromLauncher starts the launcher activity, follows
 * every activity start the shadow application records, and leaves the last one in current and the
 * whole path in screens. writePng and texts read current, so they must come after runFromLauncher,
 * or current is null.
 */
package com.ixrerex.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a phone would from its launcher (the manifest's SplashActivity under the
 * Application UApp), following each activity it starts, until no new screen comes for a while.
 * The stand-in bank server must already be running with bank.url set (BankServer.start()).
 */
public final class AppRunner {

    /** The screens the app went through, by class name, launcher first. */
    public final List<String> screens = new ArrayList<>();
    /**
     * The newest activity started; earlier ones are left as they were, not finished.
     */
    public Activity current;

    /** Starts SplashActivity and follows the app until it settles (no new activity for quietMillis). */
    public Activity runFromLauncher(long quietMillis, long timeoutMillis) throws Exception {
        current = start(Robolectric.buildActivity(SplashActivity.class));
        long deadline = System.currentTimeMillis() + timeoutMillis;
        // Quiet time is measured on the wall clock, not on the looper's clock that idleFor moves.
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            // runs the main thread's queue and moves its clock on, so animations and delayed posts fire;
            // answers from the server arrive on other threads and are posted here
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Pops the oldest intent recorded since the last call, so each start is followed once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component, such as implicit ones, are dropped and not followed.
            if (next != null && next.getComponent() != null) {
                // The named class must be on the test classpath and extend Activity, or this
                // throws and ends the run.
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // Built with the intent so the new screen sees its extras.
                current = start(Robolectric.buildActivity(type, next));
                quietSince = System.currentTimeMillis();
                continue;
            }
            // E.g. quietMillis 3000 with the last start at second 5 ends near second 8, unless the
            // timeout comes first.
            if (System.currentTimeMillis() - quietSince > quietMillis) break;
            // Real pause so background threads can post server answers to the main looper.
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    private Activity start(ActivityController<? extends Activity> controller) {
        Activity activity = controller.setup().get();
        screens.add(activity.getClass().getName());
        return activity;
    }

    /** Draws the current screen into a PNG file. */
    File writePng(File file) throws IOException {
        View root = current.getWindow().getDecorView();
        // A decor view that was never laid out reports 0 width, so a 1080 by 1920 canvas is
        // assumed and laid out below.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The texts shown on the current screen (and the hints of empty fields), top to bottom. */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown checks the view and all its ancestors, so a hidden group skips its whole
        // subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            // Trimmed non-blank text wins; only an EditText with no text falls back to its hint,
            // in brackets.
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
            else if (tv instanceof EditText && tv.getHint() != null) texts.add("[" + tv.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
