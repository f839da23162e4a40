/*
 * Drives a RefreshHeaderView through each SwipeState by calling onSwipeStateChanged directly, then
 * reads the refresh_text text and the level of the refresh_image drawable. The main looper stays
 * paused under Robolectric, so the loading and completion animations only advance when idleFor
 * moves its clock, which lets the level be sampled at chosen moments. Every call passes the same
 * third argument, 600.
 */
package com.brinofen.imclass.app_base.data.util.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinofen.imclass.app_base.R;
import com.brinofen.imclass.app_base.data.util.refresh.SwipeRefresher.SwipeState;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefreshHeaderViewTest {

    @Test
    public void followsTheSwipeStates() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        RefreshHeaderView header = new RefreshHeaderView(activity, parent);
        parent.addView(header.getHeaderView());
        ImageView image = header.getHeaderView().findViewById(R.id.refresh_image);
        TextView text = header.getHeaderView().findViewById(R.id.refresh_text);

        header.onSwipeStateChanged(SwipeState.SWIPE_HEAD_TOAST, 270, 600);
        assertEquals("下拉可以刷新|10", text.getText() + "|" + image.getDrawable().getLevel());
        // Blanking the text first lets the next assert show that a pull of 100 leaves the text
        // unwritten, unlike the pull of 270, while the level drops to 0.
        text.setText("");
        header.onSwipeStateChanged(SwipeState.SWIPE_HEAD_TOAST, 100, 600);
        assertEquals("|0", text.getText() + "|" + image.getDrawable().getLevel());
        header.onSwipeStateChanged(SwipeState.SWIPE_HEAD_OVER, 900, 600);
        assertEquals("松开立即刷新|16", text.getText() + "|" + image.getDrawable().getLevel());

        header.onSwipeStateChanged(SwipeState.SWIPE_HEAD_LOADING, 0, 600);
        assertEquals("数据更新中…", text.getText().toString());
        // After 200 ms of loading animation the level has moved off the 16 left by the over-pull.
        // Another 100 ms moves it again, so the animation is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        int level = image.getDrawable().getLevel();
        assertNotEquals(16, level);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotEquals(level, image.getDrawable().getLevel());

        header.onSwipeStateChanged(SwipeState.SWIPE_HEAD_COMPLETE_OK, 0, 600);
        assertEquals("刷新完成", text.getText().toString());
        // After 2 s of completion animation the level rests at 34. One more second leaves it at
        // 34, so that animation has ended instead of looping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(34, image.getDrawable().getLevel());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(34, image.getDrawable().getLevel());
        header.onSwipeStateChanged(SwipeState.SWIPE_HEAD_COMPLETE_ERROR, 0, 600);
        assertEquals("刷新失败", text.getText().toString());
    }
}
