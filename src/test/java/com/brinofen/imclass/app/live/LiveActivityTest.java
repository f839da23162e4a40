/*
 * Drives LiveActivity_ under Robolectric on a 640x360 dp landscape screen. Each test first fills
 * the shared Room with participants and their audio and video tracks, then starts the activity and
 * idles the main looper. It then reports the whiteboard page as fully loaded through its
 * WebChromeClient, which is the point where the class becomes visible. Assertions read the
 * activity's views and the tracks' renderers and playback flags. Further cases cover a bad or
 * full-room join, the teacher-video placeholder, leaving back to the join screen, and headset
 * broadcasts switching the speakerphone.
 */
package com.brinofen.imclass.app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brinofen.imclass.app.main.JoinCourseActivity_;
import com.brinofen.imclass.data.ServerFixture;
import com.brinofen.imclassmini.R;
import com.twilio.video.RemoteAudioTrackPublication;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.Room;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The live room, started with the intent the join screen builds, on a landscape screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class LiveActivityTest {
    /**
     * TEACHER goes into the intent as the creator identity, so the participant with this identity
     * is the one expected in the teacher layout and video view.
     */
    private static final String ROOM = "math-101", TEACHER = "teacher-li";
    /** The course server's grant for the room. */
    private static final String TOKEN = java.util.Base64.getEncoder().encodeToString((ROOM + ":pupil-2:1").getBytes());
    /**
     * Each test gets its own handle on the math-101 room; the tests add participants, tracks and
     * capacity to it before or after starting the activity.
     */
    private Room room;

    /**
     * Room.clear() runs before Room.get, so participants, capacity and state from an earlier test
     * do not leak into this one.
     */
    @Before
    public void setUp() {
        Room.clear();
        room = Room.get(ROOM);
    }

    /**
     * Fills the generated intent builder with the room, token and creator, runs
     * create/start/resume through setup(), then idles so work posted during startup has reached
     * the views before the test asserts.
     */
    private LiveActivity_ start(String token) {
        Intent intent = LiveActivity_.intent(RuntimeEnvironment.getApplication())
                .roomName(ROOM).accessToken(token).createrIdentity(TEACHER).get();
        LiveActivity_ live = Robolectric.buildActivity(LiveActivity_.class, intent).setup().get();
        idle();
        return live;
    }

    /**
     * Runs every task queued on the paused main looper; tests call it after each room change so
     * posted UI updates land before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reports 100 percent progress to the whiteboard's chrome client; the assertions show that
     * this hides the loading animation and shows the leave button, the teacher layout and the
     * audio.
     */
    private static void pageLoaded(LiveActivity_ live) {
        shadowOf(live.whiteboardWebView).getWebChromeClient().onProgressChanged(live.whiteboardWebView, 100);
        idle();
    }

    /**
     * Draws the view into a bitmap of its own size and reads the centre pixel, so 0 means nothing
     * painted there. The view must already be laid out, because Bitmap.createBitmap rejects a zero
     * width or height.
     */
    private static int pixel(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /**
     * Gives the resource id the background drawable was inflated from, or 0 when there is no
     * background, so it can be compared with R.mipmap.default_icon.
     */
    private static int background(View view) {
        return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Native graphics mode makes pixel() read real drawn pixels; the participant named
     * "math-101_RecordUser" must publish video yet never get a renderer.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void connectAndPageShowTheClassWithSound() throws Exception {
        RemoteParticipant teacher = room.addParticipant(TEACHER);
        RemoteAudioTrackPublication teacherAudio = teacher.addAudioTrack();
        RemoteVideoTrackPublication teacherVideo = teacher.addVideoTrack();
        RemoteVideoTrackPublication recorder = room.addParticipant(ROOM + "_RecordUser").addVideoTrack();
        LiveActivity_ live = start(TOKEN);

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                live.getPackageManager().getActivityInfo(live.getComponentName(), 0).screenOrientation);
        assertEquals(View.VISIBLE, live.loadingAnimation.getVisibility());
        assertNotNull(live.loadingAnimation.getDrawable());
        assertEquals(View.GONE, live.leaveButton.getVisibility());
        // Audio stays off until the page has loaded, even though the teacher's track is already
        // there.
        assertFalse(teacherAudio.getRemoteAudioTrack().isPlaybackEnabled());

        pageLoaded(live);
        assertEquals(View.GONE, live.loadingAnimation.getVisibility());
        assertEquals(View.VISIBLE, live.leaveButton.getVisibility());
        assertEquals(View.VISIBLE, live.teacherLayout.getVisibility());
        assertTrue(teacherVideo.getRemoteVideoTrack().getRenderers().contains(live.teacherVideo));
        assertTrue(teacherAudio.getRemoteAudioTrack().isPlaybackEnabled());

        // a pupil who comes in later lands in the pupil view, with sound once the video is in
        RemoteParticipant pupil = room.addParticipant("pupil-2");
        // Idling between the join and the track publications lets the join be handled before any
        // track arrives.
        idle();
        RemoteAudioTrackPublication pupilAudio = pupil.addAudioTrack();
        RemoteVideoTrackPublication pupilVideo = pupil.addVideoTrack();
        idle();
        assertEquals(View.VISIBLE, live.studentLayout.getVisibility());
        assertEquals(live.studentVideo, pupilVideo.getRemoteVideoTrack().getRenderers().get(0));
        // Both layouts must have a real width after the pupil appears, which pixel() also needs.
        assertTrue(live.teacherLayout.getWidth() > 0 && live.studentLayout.getWidth() > 0);
        // a frame paints the video over its view
        assertEquals(0, pixel(live.studentVideo));
        pupilVideo.getRemoteVideoTrack().sendFrame(640, 480, 0);
        assertEquals(0xFF, Color.alpha(pixel(live.studentVideo)));
        assertTrue(pupilAudio.getRemoteAudioTrack().isPlaybackEnabled());
        // sound that comes once the class shows plays at once
        RemoteAudioTrackPublication lateAudio = room.addParticipant("pupil-3").addAudioTrack();
        idle();
        assertTrue(lateAudio.getRemoteAudioTrack().isPlaybackEnabled());
        assertTrue(recorder.getRemoteVideoTrack().getRenderers().isEmpty());
    }

    /**
     * The placeholder follows each change of the teacher's video track, both before and after the
     * page loads: disabled shows default_icon, enabled removes the background.
     */
    @Test
    public void disabledVideoShowsThePlaceholder() {
        RemoteParticipant teacher = room.addParticipant(TEACHER);
        RemoteVideoTrackPublication video = teacher.addVideoTrack();
        teacher.setVideoTrackEnabled(video, false);
        LiveActivity_ live = start(TOKEN);
        pageLoaded(live);
        assertEquals(R.mipmap.default_icon, background(live.teacherVideo));

        teacher.setVideoTrackEnabled(video, true);
        idle();
        assertEquals(0, background(live.teacherVideo));
        teacher.setVideoTrackEnabled(video, false);
        idle();
        assertEquals(R.mipmap.default_icon, background(live.teacherVideo));
    }

    /**
     * The first start uses a token the course server never granted. The second sets the capacity
     * to 1 with the teacher already inside, so a valid token still cannot get in. Each case shows
     * its own toast and finishes.
     */
    @Test
    public void failedOrFullRoomToastsAndCloses() {
        LiveActivity_ live = start("unknown"); // no grant of the course server
        assertEquals("进入房间失败", ShadowToast.getTextOfLatestToast());
        assertTrue(live.isFinishing());

        room.setCapacity(1);
        room.addParticipant(TEACHER);
        live = start(TOKEN);
        assertEquals("房间已关闭", ShadowToast.getTextOfLatestToast());
        assertTrue(live.isFinishing());
    }

    /**
     * The live screen is started here with the exact intent the join screen started for result.
     * After leaving, its result code and intent are handed back to the join screen, which must
     * then show 123456 as its current room.
     */
    @Test
    public void leaveClosesTheRoomAndTheJoinScreenRefreshesItsCard() throws Exception {
        JoinCourseActivity_ join = Robolectric.buildActivity(JoinCourseActivity_.class).setup().get();
        ((TextView) join.findViewById(R.id.et_course_num)).setText("123456");
        join.findViewById(R.id.bt_add_course).performClick();
        ServerFixture.await(() -> shadowOf(join).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(join).getNextStartedActivityForResult().intent;
        LiveActivity_ live = Robolectric.buildActivity(LiveActivity_.class, intent).setup().get();
        idle();
        pageLoaded(live);
        assertEquals(Room.State.CONNECTED, room.getState());

        live.leaveButton.performClick();
        idle();
        assertEquals(Room.State.DISCONNECTED, room.getState());
        assertTrue(live.isFinishing());
        shadowOf(join).receiveResult(intent, shadowOf(live).getResultCode(), shadowOf(live).getResultIntent());
        assertEquals("123456", ((TextView) join.findViewById(R.id.tv_curent_room)).getText().toString());
    }

    /**
     * The speakerphone is on after start; a headset-plug broadcast with state 1 turns it off and
     * state 0 turns it back on.
     */
    @Test
    public void headsetPlugTurnsTheSpeakerOff() {
        LiveActivity_ live = start(TOKEN);
        AudioManager audio = (AudioManager) live.getSystemService(Context.AUDIO_SERVICE);
        assertTrue(audio.isSpeakerphoneOn());
        live.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        idle();
        assertFalse(audio.isSpeakerphoneOn());
        live.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        idle();
        assertTrue(audio.isSpeakerphoneOn());
    }
}
