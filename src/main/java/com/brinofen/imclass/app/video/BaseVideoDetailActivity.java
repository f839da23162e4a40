/*
 * Plays a network video from the path extra in a texture view, with a seek bar, position and
 * duration labels, a play button and a portrait/landscape toggle. VideoPlayer reports back through
 * the PlayerCallback methods: onFirstFrame starts playback and records the duration, onProgress
 * moves the seek bar on a 0 to 1000 scale, and onCompletion shows the controls. The callbacks and
 * the seek and click handlers share the duration, seeking and fullScreen fields, and fullScreen
 * follows the real orientation reported to onConfigurationChanged. Playback pauses in onPause and
 * resumes when the app returns to the foreground; on destroy the player is released and set to
 * null.
 */
package com.brinofen.imclass.app.video;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.brinofen.imclass.app.ui.base.BaseActivity;
import com.brinofen.imclass.app.video.callback.PlayerCallback;
import com.brinofen.imclass.app.video.player.VideoPlayer;
import com.brinofen.imclass.app_base.data.util.AppUtils;
import com.brinofen.imclass.util.DisplayUtils;
import com.brinofen.imclassmini.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.soulwolf.widget.ratiolayout.RatioDatumMode;
import net.soulwolf.widget.ratiolayout.widget.RatioRelativeLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.SeekBarProgressChange;
import org.androidannotations.annotations.SeekBarTouchStart;
import org.androidannotations.annotations.SeekBarTouchStop;
import org.androidannotations.annotations.ViewById;

/**
 * 网络视频播放基类
 */
@EActivity(R.layout.activity_video_detail)
public class BaseVideoDetailActivity extends BaseActivity implements PlayerCallback {

    @Extra
    String path;
    @Extra
    String date = "";

    @ViewById(R.id.video_view)
    PLVideoTextureView videoView;
    @ViewById(R.id.tv_position)
    TextView positionText;
    @ViewById(R.id.seekBar)
    SeekBar seekBar;
    @ViewById(R.id.tv_duration)
    TextView durationText;

    @ViewById(R.id.video_control_layout)
    RelativeLayout controlLayout;
    @ViewById(R.id.tv_video_title)
    TextView titleText;
    @ViewById(R.id.tv_video_modify_time)
    TextView modifyTimeText;
    @ViewById(R.id.btn_video_play)
    ImageView playButton;
    @ViewById(R.id.btn_full_screen)
    ImageView fullScreenButton;
    @ViewById(R.id.btn_back_full_screen)
    ImageView backFullScreenButton;
    @ViewById(R.id.fl_full_back)
    FrameLayout fullBackLayout;
    @ViewById(R.id.btn_back)
    ImageView backButton;
    @ViewById(R.id.fl_title)
    FrameLayout titleLayout;
    @ViewById(R.id.video_layout)
    RatioRelativeLayout videoLayout;


    /**
     * Ratio of real screen height to screen width, used for the video area in landscape; a 2340 by
     * 1080 screen gives about 2.17.
     */
    float aspectRatio;

    private VideoPlayer player;

    /**
     * Stays 0 until the first frame, so the duration > 0 checks keep the progress and seek maths
     * from dividing by zero.
     */
    private int duration;
    /**
     * True while the user drags the seek bar, so onProgress does not overwrite the dragged
     * position.
     */
    private boolean seeking;
    /**
     * Set only from the reported orientation, not from requests, so it reflects the layout
     * actually shown.
     */
    private boolean fullScreen;

    @Override
    protected void initComponent() {
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).statusBarColor(R.color.gray_ffe0e0e0).statusBarDarkFont(false).init();

        // Starts in portrait, with system UI shown and the controls hidden.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AppUtils.showSystemUi(this);
        setControlsVisible(false);
        modifyTimeText.setText(date);

        // The cast to float comes before the division, so the fraction is kept.
        aspectRatio = (float) DisplayUtils.getRealScreenHeight(this) / DisplayUtils.getScreenWidth(this);
    }

    @Override
    protected void initData() {
        initPlayer();
    }

    private void initPlayer() {
        player = new VideoPlayer();
        player.open(path,
                videoView, this);

    }

    @Override
    public void onFirstFrame() {
        // Throughout this class, image level 2 is the playing icon and level 1 the paused icon.
        player.play();
        playButton.setImageLevel(2);
        duration = player.getDuration();
        if (duration > 0) {
            durationText.setText(AppUtils.formatDuration(duration));
        }
    }

    @Override
    public void onProgress(int timestamp) {
        if (!seeking) {
            if (duration > 0) {
                // Maps the timestamp onto the bar's 0 to 1000 scale: timestamp 50000 with duration
                // 200000 gives progress 250.
                seekBar.setProgress((int) ((float) timestamp * 1000 / duration));

                // The seek bar has already moved, but the position label keeps its last value once
                // the timestamp passes the duration.
                if (duration < timestamp) {
                    // 播放位置超出时长时不更新显示
                    return;
                }
            }

            positionText.setText(AppUtils.formatDuration(timestamp));
        }
    }

    @Override
    public void onCompletion() {
        hideKeyboard(controlLayout);
        if (!controlLayout.isShown()) {
            setControlsVisible(true);
        }

        playButton.setImageLevel(1);

    }

    @SeekBarProgressChange(R.id.seekBar)
    void onSeekProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && duration > 0) {
            // The reverse of the onProgress mapping: while dragging, progress 250 with duration
            // 200000 shows 50000 in the label.
            int position = (int) (((float) progress / 1000) * duration);
            positionText.setText(AppUtils.formatDuration(position));
        }
    }

    @SeekBarTouchStart(R.id.seekBar)
    void onSeekStart() {
        seeking = true;
        hideKeyboard(controlLayout);
    }

    @SeekBarTouchStop(R.id.seekBar)
    void onSeekStop() {
        seeking = false;
        if (player.isPlaying()) {
            showControlsTemporarily();
        } else {
            player.play();
            playButton.setImageLevel(2);
            showControlsTemporarily();
        }

        // The target is duration times progress divided by the bar's maximum; with max 1000,
        // progress 250 and duration 200000 it seeks to 50000. Paused playback is started before
        // the seek.
        player.seekTo((int) ((float) duration * seekBar.getProgress() / seekBar.getMax()));
    }

    @Click({R.id.btn_back_full_screen, R.id.btn_back})
    void onBackClick() {
        // In landscape, both back paths return to portrait instead of closing the screen.
        if (fullScreen) {
            toggleOrientation();
        } else {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        if (fullScreen) {
            toggleOrientation();
        } else {
            super.onBackPressed();
        }
    }

    @Click(R.id.btn_full_screen)
    void toggleOrientation() {
        // Decides from the requested orientation: a portrait request switches to landscape, and
        // anything else switches back to portrait.
        applyOrientation(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Click(R.id.btn_video_play)
    void onPlayClick() {
        if (player.isPlaying()) {
            player.pause();
            playButton.setImageLevel(1);
            hideKeyboard(controlLayout);
        } else {
            player.play();
            playButton.setImageLevel(2);
            showControlsTemporarily();
        }
    }

    @Click(R.id.video_layout)
    void onVideoAreaClick() {
        // Flips the controls' visibility and, while playing, schedules them to hide again.
        setControlsVisible(!controlLayout.isShown());
        if (player.isPlaying()) {
            showControlsTemporarily();
        }
    }

    private void showControlsTemporarily() {
        hideKeyboard(controlLayout);
        // Passes the hide action, the control layout and 3000 to the inherited postAtTime.
        postAtTime(() -> setControlsVisible(false), controlLayout, 3000);
    }

    private void setControlsVisible(boolean visible) {
        if (visible) {
            controlLayout.setVisibility(View.VISIBLE);
        } else {
            hideKeyboard(controlLayout);
            controlLayout.setVisibility(View.GONE);
        }
    }

    private void applyOrientation(boolean fullScreen) {
        if (fullScreen) {
            titleLayout.setVisibility(View.GONE);
            fullBackLayout.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            AppUtils.hideSystemUi(this);
            // Landscape sizes the video area from its width using the screen's own ratio, while
            // portrait uses 16:9.
            videoLayout.setRatio(RatioDatumMode.DATUM_WIDTH, aspectRatio, 1.0F);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            fullBackLayout.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            AppUtils.showSystemUi(this);
            videoLayout.setRatio(RatioDatumMode.DATUM_WIDTH, 16F, 9F);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fullScreen = Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation;
        fullScreenButton.setActivated(fullScreen);
    }

    @Override
    protected void onReturnToForeground() {
        super.onReturnToForeground();
        // The player is null after destroy, so this check avoids touching a released player.
        if (player != null) {
            player.resumeIfPaused();
            if (player.isPlaying()) {
                playButton.setImageLevel(2);
                showControlsTemporarily();
            }
        }

        if (fullScreen) {
            // Hides system UI again in landscape so the full-screen layout is restored on return.
            AppUtils.hideSystemUi(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pauseIfPlaying();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            // Set to null so the null checks elsewhere skip the released player.
            player = null;
        }
    }
}
