/*
 * Tests BaseActivity and BaseParentFragment through two small subclasses. Screen reuses the join
 * layout and excludes only the course-number input from keyboard hiding. Page counts how many
 * times its views are set up. Touches are sent with tap(), and fragments are moved with immediate
 * transactions before back is pressed, so each assertion sees a settled state.
 */
package com.brinofen.imclass.app.ui.base;

import static com.brinofen.imclass.data.ServerFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brinofen.imclass.app.main.JoinCourseActivity_;
import com.brinofen.imclass.data.config.AppConfig;
import com.brinofen.imclassmini.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * Native graphics puts it in AppStartTest's sandbox: the launcher's boot config fetch leaves its
 * statics loaded there, not under the data tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseActivityTest {

    /** The join layout on the app's base screen, with only the course number input excluded. */
    public static class Screen extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_join_course);
        }

        /**
         * Touches that land on these ids leave the soft keyboard showing; touches anywhere else
         * hide it.
         */
        @Override
        public int[] getExcludeViewIds() {
            return new int[] {R.id.et_course_num};
        }

        /**
         * The set-up hooks are left empty, so only the base class's own behaviour runs.
         */
        protected void initComponent() {
        }

        protected void initViews() {
        }

        protected void initData() {
        }
    }

    /** A page on the base fragments that counts its setups. */
    public static class Page extends BaseParentFragment {
        /**
         * Counts initViews calls on this instance, one for each view the page creates.
         */
        int setups;

        protected void initComponent() {
        }

        protected void initViews() {
            setups++;
        }

        protected void initData() {
        }
    }

    /**
     * Sends only an ACTION_DOWN at the view's on-screen centre, with no ACTION_UP, so no click
     * fires; only the screen's own touch dispatch sees it.
     */
    private static void tap(BaseActivity screen, int id) {
        View view = screen.findViewById(id);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
    }

    @Test
    public void tapsOutsideTheExcludedViewsHideTheKeyboard() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // Idling first lets pending work on the main looper finish before locations are read.
        ShadowLooper.idleMainLooper();
        View input = screen.findViewById(R.id.et_course_num);
        input.requestFocus();
        shadowOf(screen).setCurrentFocus(input); // Robolectric's activity reports only this focus
        InputMethodManager imm = screen.getSystemService(InputMethodManager.class);
        imm.showSoftInput(input, 0);
        ShadowInputMethodManager keyboard = shadowOf(imm);

        // The first tap lands on the excluded input and keeps the keyboard; the second lands on
        // the join button and hides it.
        tap(screen, R.id.et_course_num);
        assertTrue(keyboard.isSoftInputVisible());
        tap(screen, R.id.bt_add_course);
        assertFalse(keyboard.isSoftInputVisible());
    }

    @Test
    public void pagesSetUpEachNewViewAndAShownChildKeepsBackOnTheScreen() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        FragmentManager fragments = screen.getSupportFragmentManager();
        Page page = new Page();
        // commitNow creates the page's view once, so setups is 1. Replacing the page on the back
        // stack drops its view, and popping creates a new one, making 2.
        fragments.beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(1, page.setups);
        fragments.beginTransaction().replace(android.R.id.content, new Page()).addToBackStack(null).commit();
        fragments.executePendingTransactions();
        fragments.popBackStackImmediate();
        assertEquals(2, page.setups);

        // The child has no container; while it is shown, back is held by the screen and the
        // activity does not finish.
        Page child = new Page();
        page.getChildFragmentManager().beginTransaction().add(child, "child").commitNow();
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        // hiding the page after its child left passes over the child's empty place
        page.getChildFragmentManager().beginTransaction().remove(child).commitNow();
        fragments.beginTransaction().hide(page).commitNow();
        assertTrue(page.isHidden());
        screen.onBackPressed();
        // With the page hidden and its child gone, nothing holds back, so the screen finishes.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void volumeKeysTurnTheMusicVolume() throws Exception {
        JoinCourseActivity_ join = Robolectric.buildActivity(JoinCourseActivity_.class).setup().get();
        // Waits for the boot config fetch the join screen starts, which this class's sandbox
        // shares with AppStartTest.
        await(AppConfig::isBootConfigLoaded);
        assertEquals(AudioManager.STREAM_MUSIC, join.getVolumeControlStream());
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

        // Volume keys are consumed and move the music stream by one step each: 5 goes up to 6,
        // then two downs bring it to 4.
        assertTrue(join.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        join.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        join.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
