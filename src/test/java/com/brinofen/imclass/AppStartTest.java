/*
 * Runs one end-to-end start. It checks that the manifest's launcher is JoinCourseActivity_, drives
 * that activity through its lifecycle, and watches the splash fragment through callbacks
 * registered before the later lifecycle steps. It then waits for the boot config, the crash-report
 * setup and the splash's removal, and checks that the splash was shown for at least 2 s. Finally
 * it draws the first content child to a PNG and lists its visible texts, which must mention the
 * course number.
 */
package com.brinofen.imclass;

import static com.brinofen.imclass.data.ServerFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinofen.imclass.app.main.JoinCourseActivity_;
import com.brinofen.imclass.app.main.splash.SplashFragment;
import com.brinofen.imclass.data.config.AppConfig;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program in its host: LiveApplication and the manifest's launcher activity against the
 * course server stand-in; writes target/screen.png and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsWithTheSplashOverTheJoinScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric takes the application class from the manifest here, so this shows the app's
        // own start-up ran.
        assertTrue(app instanceof LiveApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity.
        assertEquals(JoinCourseActivity_.class.getName(), launch.getComponent().getClassName());
        // Only create runs at this point, so the callbacks below are in place before the later
        // lifecycle steps.
        ActivityController<JoinCourseActivity_> controller = Robolectric.buildActivity(JoinCourseActivity_.class, launch).create();
        FragmentActivity activity = controller.get();
        // The splash's 2 s run from its start, which may come and go inside a slow setup: watch it.
        long started = System.nanoTime();
        // One-element arrays let the anonymous callbacks record times; 0 means the event has not
        // been seen yet.
        long[] shownAt = {0}, goneAt = {0};
        // false watches only this activity's fragment manager, not the managers of child
        // fragments.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                // Only a visible splash view that sits directly in the content frame counts as
                // shown.
                if (f instanceof SplashFragment && v.getParent() == activity.findViewById(android.R.id.content)
                        && v.getVisibility() == View.VISIBLE) {
                    shownAt[0] = System.nanoTime();
                }
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                if (f instanceof SplashFragment) {
                    goneAt[0] = System.nanoTime();
                }
            }
        }, false);
        // visible attaches the window, so the views get measured and laid out before they are
        // drawn below.
        controller.start().postCreate(null).resume().visible().topActivityResumed(true);

        // The channel check below reads config that is set once the boot config has loaded.
        await(AppConfig::isBootConfigLoaded);
        assertEquals("official", AppConfig.getChannelId()); // the manifest's channel_id
        // Waits until the crash-report user strategy exists and marks this as the upload process.
        await(() -> CrashReport.getUserStrategy() != null && CrashReport.getUserStrategy().isUploadProcess());
        await(() -> goneAt[0] != 0);
        // The splash must have been seen, and by now it must no longer be the fragment held by the
        // content frame.
        assertTrue(shownAt[0] != 0 && splash(activity) == null);
        // 2 s in nanoseconds, counted from just before the lifecycle steps, so the splash is
        // checked to have lasted its full run.
        assertTrue(goneAt[0] - started >= 2_000_000_000L);

        // The screen's own layout, without the splash's view that is still fading out above it.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The root must have been laid out by now, because a width or height of 0 makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white background makes transparent areas save as white rather than as clear pixels.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // The path is relative to the working directory; mkdirs does nothing when target already
        // exists.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder shown = new StringBuilder();
        print(root, shown);
        System.out.println("target/screen.png shows " + activity.getClass().getSimpleName() + ":" + shown);
        // The listing is also the failure message, so a miss shows what the screen actually held.
        assertTrue(shown.toString(), shown.toString().contains("Course number"));
    }

    private static SplashFragment splash(FragmentActivity activity) {
        // Looks the fragment up by container id, so after its removal this gives null even while
        // its view may still be fading out.
        return (SplashFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void print(View view, StringBuilder out) {
        // isShown is false when the view or any of its ancestors is not visible, so hidden
        // branches are left out.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text is listed with its hint, so an empty input still shows what it asks
            // for; a disabled view is marked as such.
            out.append("\n  ").append(view.getClass().getSimpleName()).append(" \"").append(text.getText())
                    .append("\"").append(text.getText().length() == 0 ? " hint \"" + text.getHint() + "\"" : "")
                    .append(view.isEnabled() ? "" : " (disabled)");
        } else if (view instanceof ViewGroup) {
            // Buttons and other TextView subclasses are handled above, so only the remaining
            // ViewGroups are descended into.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
