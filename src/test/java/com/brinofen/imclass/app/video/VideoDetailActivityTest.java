/*
 * Plays a one-hour media entry registered with ShadowMediaPlayer through VideoDetailActivity_.
 * Tests move time with run(), which advances the main looper's clock, then waits for the progress
 * timer to post before idling again. The cases check the duration, position and seek bar, the
 * controls hiding 3 s after a tap, seeking, play and pause toggling, full-screen rotation with
 * back, and the state at completion. A controller kept per test lets it deliver configuration
 * changes and tear the activity down afterwards.
 */
package com.brinofen.imclass.app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brinofen.imclassmini.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {
    private static final String PATH = "/sdcard/class/lesson1.mp4";
    /**
     * One hour in milliseconds, 3,600,000, used both as the media duration and as the seek bar's
     * reference.
     */
    private static final int HOUR = 3600000;

    private ActivityController<VideoDetailActivity_> controller;
    private VideoDetailActivity_ activity;

    @Before
    public void openVideo() throws Exception {
        // The duration is HOUR with a 100 ms preparation delay; rendering start is reported 1 ms
        // into playback. run(200) therefore passes both before any test begins.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(HOUR, 100);
        info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity_.class)
                .putExtra("path", PATH).putExtra("date", "2018-03-21");
        controller = Robolectric.buildActivity(VideoDetailActivity_.class, intent).setup();
        activity = controller.get();
        run(200);
    }

    @After
    public void close() {
        // Pauses, stops and destroys the activity after each test, so its lifecycle ends before
        // the next one starts.
        controller.pause().stop().destroy();
    }

    /** Lets media time pass, then lets the progress timer's posts reach the screen. */
    private void run(long millis) throws InterruptedException {
        // The media clock moves with the looper, but the progress timer posts from elsewhere. The
        // sleeps give it time: up to 100 x 20 ms = 2 s while nothing is queued and the player
        // still plays, then a final idle delivers what was posted.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idleFor(Duration.ofMillis(millis));
        Thread.sleep(100);
        for (int i = 0; i < 100 && main.isIdle() && player().isPlaying(); i++) {
            Thread.sleep(20);
        }
        main.idle();
    }

    /**
     * Unchecked cast: the caller's declared type decides T.
     */
    private <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    private PLVideoTextureView player() {
        return view(R.id.video_view);
    }

    /**
     * The play button image's drawable level tells the state: 2 while playing and 1 when paused or
     * finished.
     */
    private int playLevel() {
        return ((ImageView) view(R.id.btn_video_play)).getDrawable().getLevel();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void firstFramePlaysTheGivenPathShowingDurationAndProgress() throws Exception {
        assertTrue(player().isPlaying());
        assertEquals(2, playLevel());
        assertEquals("1:00:00", text(R.id.tv_duration));
        assertEquals("2018-03-21", text(R.id.tv_video_modify_time));
        assertEquals(View.GONE, view(R.id.video_control_layout).getVisibility());

        // 200 ms from set-up plus 90 s gives 90,200 ms, shown as 1:30. On the 1000-step bar that
        // is 90200 / 3600000 * 1000 = 25.05, so 25.
        run(90000);
        assertEquals("1:30", text(R.id.tv_position));
        assertEquals(25, ((SeekBar) view(R.id.seekBar)).getProgress());

        // a tap shows the controls; while playing they hide again after 3 s
        view(R.id.video_layout).performClick();
        assertEquals(View.VISIBLE, view(R.id.video_control_layout).getVisibility());
        run(3000);
        assertEquals(View.GONE, view(R.id.video_control_layout).getVisibility());
    }

    @Test
    public void seekLandsAtTheBarShareAndProgressFollowsPastHalfAnHour() throws Exception {
        SeekBar bar = view(R.id.seekBar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        // 900 of 1000 steps is 0.9 h = 3,240,000 ms, shown as 54:00 while dragging and applied as
        // the position when tracking stops.
        bar.setProgress(900);
        listener.onProgressChanged(bar, 900, true);
        assertEquals("54:00", text(R.id.tv_position));
        listener.onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HOUR * 9 / 10, player().getCurrentPosition());

        // 60 s later the position is 3,300,000 ms, shown as 55:00; on the bar, 3300000 / 3600000 *
        // 1000 = 916.67, which truncates to 916.
        run(60000);
        assertEquals("55:00", text(R.id.tv_position));
        assertEquals(916, bar.getProgress());
    }

    @Test
    public void playTogglesPause() {
        view(R.id.btn_video_play).performClick();
        assertFalse(player().isPlaying());
        assertEquals(1, playLevel());
        view(R.id.btn_video_play).performClick();
        assertTrue(player().isPlaying());
        assertEquals(2, playLevel());
    }

    @Test
    public void fullScreenTurnsLandscapeAndBackReturnsToPortraitBeforeClosing() {
        // Full screen requests landscape, hides the title bar and shows the full-screen back bar.
        // The rotation then delivers the landscape configuration, after which the button is
        // activated.
        view(R.id.btn_full_screen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.GONE, view(R.id.fl_title).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.fl_full_back).getVisibility());
        rotate(Configuration.ORIENTATION_LANDSCAPE);
        assertTrue(view(R.id.btn_full_screen).isActivated());

        // Back while in full screen only returns to portrait and restores the title, without
        // finishing; the back button then closes the screen.
        activity.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, view(R.id.fl_title).getVisibility());
        assertFalse(activity.isFinishing());
        rotate(Configuration.ORIENTATION_PORTRAIT);

        view(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Copies the current configuration and changes only its orientation before passing it to the
     * controller as a configuration change.
     */
    private void rotate(int orientation) {
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = orientation;
        controller.configurationChange(config);
    }

    @Test
    public void completionShowsControlsWithThePlayImage() throws Exception {
        // Running for a full hour reaches the end: the position stays at exactly HOUR, playback
        // stops, the play image returns to level 1 and the controls stay visible.
        run(HOUR);
        assertEquals(HOUR, player().getCurrentPosition());
        assertFalse(player().isPlaying());
        assertEquals(1, playLevel());
        assertEquals(View.VISIBLE, view(R.id.video_control_layout).getVisibility());
    }
}
