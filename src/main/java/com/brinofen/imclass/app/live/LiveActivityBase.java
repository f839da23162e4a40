/*
 * Runs the live class screen. It joins a video room through liveController, loads a whiteboard
 * page for the room, and renders each remote participant either in the teacher view or in the
 * student view. The loading animation stays up until the whiteboard reports the page loaded and
 * the room reports a connection. checkStopLoading is the shared gate called from both events, and
 * it also turns on audio that was held back while waiting. videoViews remembers which view shows
 * which identity, so enable and disable events can swap the placeholder background. Headset plug
 * events switch speakerphone, and onDestroy releases the web view, the receiver and the room
 * connection.
 */
package com.brinofen.imclass.app.live;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.brinofen.imclass.app.live.contract.LiveContract;
import com.brinofen.imclass.app.live.di.LiveComponent;
import com.brinofen.imclass.app.live.di.module.LiveModule;
import com.brinofen.imclass.app.live.state.HeadsetReceiver;
import com.brinofen.imclass.app.live.state.HeadsetStateListener;
import com.brinofen.imclass.app.live.state.RoomRecorder;
import com.brinofen.imclass.app.live.weight.ProgressWebView;
import com.brinofen.imclass.app.ui.base.BaseActivity;
import com.brinofen.imclass.data.http.ApiProxyHandler;
import com.brinofen.imclassmini.R;
import com.brinevik.app.util.ToastUtils;
import com.qiniu.android.utils.StringUtils;
import com.twilio.video.RemoteAudioTrack;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.VideoRenderer;
import com.twilio.video.VideoView;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_live)
public class LiveActivityBase extends BaseActivity implements LiveContract.LiveCallback, HeadsetStateListener, ProgressWebView.PageLoadListener {

    private static final String TAG = "LiveActivity";

    @ViewById(R.id.whiteboard_webView)
    ProgressWebView whiteboardWebView;
    @ViewById(R.id.live_video_stu)
    VideoView studentVideo;
    @ViewById(R.id.stu_layout)
    View studentLayout;
    @ViewById(R.id.live_video_tea)
    VideoView teacherVideo;
    @ViewById(R.id.tea_layout)
    View teacherLayout;
    @ViewById(R.id.animateView)
    LottieAnimationView loadingAnimation;
    @ViewById(R.id.btn_leave_room)
    ImageButton leaveButton;

    /**
     * Set by the injector during initComponent; initViews, initData and the exit paths all call
     * it, so it must be assigned before they run.
     */
    LiveContract.LiveView liveController;

    /**
     * The three extras are filled from the launching intent's extras; createrIdentity must be
     * non-null because addRemoteParticipantVideo calls equals on it.
     */
    @Extra
    String roomName;
    @Extra
    String accessToken;
    @Extra
    String createrIdentity;

    private AudioManager audioManager2;
    private Timer outTimer;
    private HeadsetReceiver headsetReceiver;
    /**
     * The two gate flags: pageLoaded is set by onPageLoaded and videoConnected by
     * onConnectionChanged(true); media is shown only once both are true.
     */
    private boolean pageLoaded;
    private boolean videoConnected;
    private int outTimeSeconds = 0;
    private RoomRecorder roomRecorder;
    /**
     * Remote audio keyed by participant identity; a second track from the same identity replaces
     * the first, and checkStopLoading enables every entry once the gate opens.
     */
    private Map<String, RemoteAudioTrack> audioTracks = new HashMap<>();
    /**
     * Identity to the VideoView currently rendering that participant, used by onVideoEnabled and
     * onVideoDisabled; set to null in onDestroy, hence the null checks there.
     */
    private Map<String, VideoView> videoViews = new HashMap<>();

    @Override
    protected void initComponent() {
        // Builds the DI graph and injects this activity, which is what assigns liveController
        // through LiveActivityMembersInjector.
        LiveComponent.builder()
                .appComponent(getAppComponent())
                .liveModule(new LiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        keepScreenOn(true);
        // Hardware volume keys then adjust the voice-call stream that call audio plays on.
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        audioManager2 = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Speaker is the default; onHeadsetStateChanged turns it off when the receiver reports a
        // plugged headset.
        audioManager2.setSpeakerphoneOn(true);
        registerHeadsetReceiver();

        whiteboardWebView.setWebChromeClient(new ProgressWebView.ProgressChromeClient());
        whiteboardWebView.setOnWebViewLoadListener(this);
        // The animation is shown before joining, and only checkStopLoading,
        // onConnectionChanged(false) or onDestroy hide it.
        startLoading();
        // The join is asynchronous; its outcome arrives through the LiveCallback methods below.
        liveController.joinRoom(roomName, accessToken);
        setupVideoListener(teacherVideo, "teacher");
        setupVideoListener(studentVideo, "student");
    }

    @Override
    protected void initData() {
        String whiteBoardUrl = "https://board.example/app/canvas/draw";
        if (!StringUtils.isNullOrEmpty(whiteBoardUrl)) {
            WebSettings wbs = whiteboardWebView.getSettings();
            wbs.setJavaScriptEnabled(true); // 支持js
            wbs.setJavaScriptCanOpenWindowsAutomatically(true);//让JavaScript自动打开窗口
            wbs.setDomStorageEnabled(true);
            wbs.setUseWideViewPort(true); // 将图片调整到适合webview的大小
            wbs.setSupportZoom(true); // 支持缩放
            wbs.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 自适应屏幕
            wbs.setLoadWithOverviewMode(true);
            // A plain WebViewClient makes the view load navigations itself instead of handing them
            // to an external browser.
            whiteboardWebView.setWebViewClient(new WebViewClient());
            // The room name is appended as a path segment, e.g. roomName "r42" loads
            // .../draw/r42?role=1.
            whiteboardWebView.loadUrl(whiteBoardUrl + "/" + roomName + "?role=1");
        }
        liveController.showRecord();
    }

    @Override
    public void onAudioTrackAdded(RemoteParticipant participant, RemoteAudioTrack audioTrack) {
        // Playback starts right away only if the gate is already open; otherwise the track waits
        // in audioTracks.
        audioTrack.enablePlayback(pageLoaded && videoConnected);
        audioTracks.put(participant.getIdentity(), audioTrack);
    }

    @Override
    public void onVideoTrackAdded(RemoteParticipant participant, RemoteVideoTrack videoTrack) {
        // Tracks arriving before the gate opens are not rendered here; checkStopLoading asks the
        // controller to show videos once both flags are set.
        if (pageLoaded && videoConnected) {
            leaveButton.setVisibility(View.VISIBLE);
            stopLoading();
            addRemoteParticipantVideo(participant.getIdentity(), videoTrack);
            if (audioTracks.containsKey(participant.getIdentity())) {
                // Audio for the same participant may have arrived earlier with playback off, so it
                // is switched on together with the video.
                audioTracks.get(participant.getIdentity()).enablePlayback(true);
            }
        }
    }

    /**
     * Called from both onPageLoaded and onConnectionChanged, so whichever event arrives second
     * does the work; it may run again on a later connection event and simply repeats the same
     * steps.
     */
    public void checkStopLoading() {
        Log.i(TAG, "checkStopLoading: ");
        if (pageLoaded && videoConnected) {
            leaveButton.setVisibility(View.VISIBLE);
            stopLoading();
            liveController.showVideos();
            for (Map.Entry<String, RemoteAudioTrack> entry : audioTracks.entrySet()) {
                entry.getValue().enablePlayback(true);
            }
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        Log.i(TAG, "setVideoConnected: " + isConnected);
        if (isConnected) {
            //连接成功
            roomRecorder = new RoomRecorder();
            // A fresh RoomRecorder per successful connection; until then it is null, which is why
            // the add and remove paths check it.
            videoConnected = true;
            checkStopLoading();
        } else {
            // On disconnect the whiteboard is hidden, but neither gate flag is cleared.
            stopLoading();
            whiteboardWebView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageLoaded() {
        Log.i(TAG, "onWebViewComplete: ");
        pageLoaded = true;
        checkStopLoading();
    }

    public void startLoading() {
        Log.i(TAG, "startLoading: ");
        loadingAnimation.setVisibility(View.VISIBLE);
    }

    public void stopLoading() {
        Log.i(TAG, "stopLoading: ");
        loadingAnimation.setVisibility(View.GONE);
        // Hiding alone leaves the Lottie animation running, so it is also cancelled.
        loadingAnimation.cancelAnimation();
    }

    @Override
    public void onConnectError() {
        Log.i(TAG, "onConnectFail: ");
        ToastUtils.showToast("进入房间失败", Toast.LENGTH_SHORT);
        // A failed join closes the screen after a short toast.
        finish();
    }

    @Override
    public void onRoomFull() {
        Log.i(TAG, "onRoomClosed: ");
        ToastUtils.showToast("房间已关闭", Toast.LENGTH_SHORT);
        finish();
    }

    @Override
    public void onParticipantJoined(RemoteParticipant remoteParticipant) {
        Log.i(TAG, "addRemoteParticipant: ");
        String identity = remoteParticipant.getIdentity();
        // Only the first video publication is examined, and it is rendered only if already
        // subscribed; later subscriptions come through onVideoTrackAdded. This path does not check
        // the loading gate.
        if (remoteParticipant.getRemoteVideoTracks().size() > 0) {
            RemoteVideoTrackPublication videoTrackPublication = remoteParticipant.getRemoteVideoTracks().get(0);
            Log.i(TAG, "addRemoteParticipant: subscribe:::::::" + videoTrackPublication.isTrackSubscribed());
            if (videoTrackPublication.isTrackSubscribed()) {
                addRemoteParticipantVideo(identity, videoTrackPublication.getRemoteVideoTrack());
            }
        }
    }

    private void setupVideoListener(VideoView video, String label) {
        video.setListener(new VideoRenderer.Listener() {

            @Override
            public void onFirstFrame() {
                Log.i(TAG, "onFirstFrame: " + label);
                // The first frame replaces the placeholder background, posted to the UI thread
                // because view changes must happen there.
                runOnUiThread(() -> video.setBackgroundResource(0));
            }

            @Override
            public void onFrameDimensionsChanged(int width, int height, int rotation) {
                Log.i(TAG, "onFrameDimensionsChanged: " + label + ", width:" + width + ",height:" + height + ",rotation:" + rotation);
            }
        });
    }

    public void addRemoteParticipantVideo(String identity, RemoteVideoTrack videoTrack) {
        Log.i(TAG, "addRemoteParticipantVideo: ");
        // Identity equal to createrIdentity goes to the teacher view; every other identity shares
        // the single student view, so a second student replaces the first in videoViews' view.
        if (createrIdentity.equals(identity)) {
            //老师
            if (roomRecorder != null) {
                // The teacher identity is recorded as the title, while the student branch records
                // its identity as the url.
                roomRecorder.setTitle(identity);
            }
            videoViews.put(identity, teacherVideo);

            Log.i(TAG, "addRemoteParticipantVideo: videoEnable::::" + videoTrack.isEnabled());
            // The renderer is attached in both cases; a disabled track keeps the default icon as
            // background until onVideoEnabled clears it.
            if (videoTrack.isEnabled()) {
                videoTrack.addRenderer(teacherVideo);
                teacherVideo.setBackgroundResource(0);
            } else {
                videoTrack.addRenderer(teacherVideo);
                teacherVideo.setBackgroundResource(R.mipmap.default_icon);
            }

            teacherLayout.setVisibility(View.VISIBLE);
        } else {
            //学生
            if (roomRecorder != null) {
                roomRecorder.setUrl(identity);
            }
            videoViews.put(identity, studentVideo);
            videoTrack.addRenderer(studentVideo);
            // The student branch clears the placeholder without checking whether the track is
            // enabled.
            studentVideo.setBackgroundResource(0);
            studentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVideoTrackRemoved(RemoteParticipant participant, RemoteVideoTrack videoTrack) {
        Log.i(TAG, "removeRemoteParticipant: ");
        // Mirrors the routing in addRemoteParticipantVideo: the renderer is detached, the layout
        // hidden and the placeholder restored, and the recorder field is reset to an empty string.
        if (participant.getIdentity().equals(createrIdentity)) {
            if (roomRecorder != null) {
                roomRecorder.setTitle("");
            }
            videoTrack.removeRenderer(teacherVideo);
            teacherLayout.setVisibility(View.GONE);
            teacherVideo.setBackgroundResource(R.mipmap.default_icon);

        } else {
            if (roomRecorder != null) {
                roomRecorder.setUrl("");
            }
            videoTrack.removeRenderer(studentVideo);
            studentLayout.setVisibility(View.GONE);
            studentVideo.setBackgroundResource(R.mipmap.default_icon);
        }
        // Dropping the mapping makes later enable and disable events for this identity do nothing.
        videoViews.remove(participant.getIdentity());
    }

    @Override
    public void onVideoDisabled(RemoteParticipant participant) {
        String identity = participant.getIdentity();
        // Ignored for identities with no mapped view, and after onDestroy has cleared the map.
        if (videoViews != null && videoViews.containsKey(identity)) {
            videoViews.get(identity).setBackgroundResource(R.mipmap.default_icon);
        }
    }

    @Override
    public void onVideoEnabled(RemoteParticipant participant) {
        String identity = participant.getIdentity();
        if (videoViews != null && videoViews.containsKey(identity)) {
            videoViews.get(identity).setBackgroundResource(0);
        }
    }

    public void stopOutTimer() {
        //当前定时器停止时，计时秒变为0
        Log.i(TAG, "stopOutTimer: ");
        // Cancels and drops the timer if one exists, then resets the elapsed count so a later
        // timer starts from zero.
        if (outTimer != null) {
            outTimer.cancel();
            outTimer = null;
        }
        outTimeSeconds = 0;
    }

    @Click(R.id.btn_leave_room)
    public void leaveRoom() {
        //退出视频房间
        Log.i(TAG, "leaveRoom: ");
        // The controller is told to leave before finishing; onDestroy then also calls disconnect.
        liveController.exitRoom();
        //结束视频播放
        finish();
    }

    @Override
    public void onDataLoaded(ApiProxyHandler data) {

    }

    @Override
    public void onHeadsetStateChanged(int state) {
        Log.i(TAG, "onAudioChange: ");
        // State 0 routes audio to the speaker; any other value turns speakerphone off.
        if (state == 0) {
            audioManager2.setSpeakerphoneOn(true);
        } else {
            audioManager2.setSpeakerphoneOn(false);
        }

    }

    private void registerHeadsetReceiver() {
        headsetReceiver = new HeadsetReceiver(this);
        IntentFilter headsetFilter = new IntentFilter();
        headsetFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        // Only headset plug broadcasts are delivered; the receiver is unregistered in onDestroy.
        registerReceiver(headsetReceiver, headsetFilter);
    }

    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: ");
        // The room is left before the default back handling finishes the activity.
        liveController.exitRoom();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (whiteboardWebView != null) {
            // Forwarding lifecycle to the WebView lets it pause and resume its page processing
            // with the activity.
            whiteboardWebView.onResume();
        }
        Log.i(TAG, "onResume: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (whiteboardWebView != null) {
            whiteboardWebView.onPause();
        }
        Log.i(TAG, "onPause: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "onStop: ");
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy: ");
        // Each resource is checked for null, so the steps tolerate partial setup or a repeated
        // call.
        if (whiteboardWebView != null) {
            whiteboardWebView.destroy();
            whiteboardWebView = null;
        }

        if (roomRecorder != null) {
            roomRecorder = null;
        }

        if (videoViews != null) {
            videoViews.clear();
            videoViews = null;
        }

        if (headsetReceiver != null) {
            unregisterReceiver(headsetReceiver);
            headsetReceiver = null;
        }

        if (loadingAnimation != null) {
            if (loadingAnimation.isAnimating()) {
                loadingAnimation.cancelAnimation();
            }
            loadingAnimation = null;
        }

        // The room disconnect and timer stop run before super.onDestroy, while the activity is
        // still valid.
        liveController.disconnect();
        stopOutTimer();

        super.onDestroy();
    }
}
