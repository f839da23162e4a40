/*
 * Wraps a PLVideoTextureView to play a local file in two steps. open() attaches the info,
 * completion and error listeners, sets the path and starts the view, and the info listener pauses
 * it at the first rendered frame and fires onFirstFrame. play() restarts the view and a 16 ms
 * timer that posts positions to onProgress on the UI thread, and both completion and release()
 * cancel that timer. open() must come before every other call, since they all use the view it
 * stores. The callback must be non-null, because the listeners call it directly.
 */
package com.brinofen.imclass.app.video.player;

import android.util.Log;
import android.view.View;

import com.brinofen.imclass.app.video.callback.PlayerCallback;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.Timer;
import java.util.TimerTask;

public class VideoPlayer {
    private PLVideoTextureView videoView;
    private PlayerCallback callback;
    private Timer progressTimer;
    /**
     * Set by pause() and at completion, and cleared by play(). pauseIfPlaying() leaves it false,
     * so resumeIfPaused() restarts the view only after that kind of pause, not after pause() or
     * completion.
     */
    private boolean paused;

    /**
     * Runs on each player info event. Only the rendering-start case changes state; every other
     * handled case only logs.
     */
    private PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.i("PLShortVideoPlayer", "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START: // stop at the first frame and report it as loaded
                    videoView.pause();
                    callback.onFirstFrame();
                    break;
                case PLOnInfoListener.MEDIA_INFO_VIDEO_FRAME_RENDERING:
                    Log.i("PLShortVideoPlayer", "video frame rendering, ts = " + extra);
                    break;
                case PLOnInfoListener.MEDIA_INFO_AUDIO_FRAME_RENDERING:
                    Log.i("PLShortVideoPlayer", "audio frame rendering, ts = " + extra);
                    break;
                case PLOnInfoListener.MEDIA_INFO_VIDEO_ROTATION_CHANGED: //screen rotation
                    Log.i("PLShortVideoPlayer", "Rotation changed: " + extra);
                    break;
                case PLOnInfoListener.MEDIA_INFO_VIDEO_GOP_TIME:
                    Log.i("PLShortVideoPlayer", "Gop Time: " + extra);
                    break;
                case PLOnInfoListener.MEDIA_INFO_SWITCHING_SW_DECODE:
                    Log.i("PLShortVideoPlayer", "Hardware decoding failure, switching software decoding!");
                    break;
                case PLOnInfoListener.MEDIA_INFO_METADATA:
                    Log.i("PLShortVideoPlayer", videoView.getMetadata().toString());
                    break;
                case PLOnInfoListener.MEDIA_INFO_CONNECTED:
                    Log.i("PLShortVideoPlayer", "Connected !");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Returns false only for the IO error code. Every other code, including unlisted ones, returns
     * true after logging.
     */
    private PLOnErrorListener errorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e("PLShortVideoPlayer", "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case PLOnErrorListener.ERROR_CODE_IO_ERROR:
                    Log.e("PLShortVideoPlayer", "IO Error!");
                    return false;
                default:
                    break;
            }
            return true;
        }
    };

    /**
     * Stops progress reports at the end of the clip and marks the player paused before telling the
     * callback, so isPaused() is already true inside onCompletion().
     */
    private PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.i("PLShortVideoPlayer", "Play Completed !");

            if (progressTimer!=null){
                progressTimer.cancel();
                progressTimer = null;
            }

            paused = true;
            callback.onCompletion();
        }
    };



    public VideoPlayer() {
        super();
    }

    /**
     * The view must be a PLVideoTextureView or the cast throws ClassCastException. The listeners
     * are attached before setVideoPath and start, so the first rendering event already reaches the
     * info listener.
     */
    public void open(String localPath, View videoView, PlayerCallback callback) {
        this.videoView = (PLVideoTextureView)videoView;
        this.callback = callback;

        this.videoView.setOnInfoListener(infoListener);
        this.videoView.setOnCompletionListener(completionListener);
        this.videoView.setOnErrorListener(errorListener);

        this.videoView.setVideoPath(localPath);
        this.videoView.start();
    }

    /**
     * The timer is created only if none exists, so calling play() again after pause() keeps a
     * single timer.
     */
    public void play() {
        this.videoView.start();
        startProgressTimer();
        paused = false;
    }

    public void pause() {
        paused = true;
        this.videoView.pause();
    }

    public void seekTo(int location){
        this.videoView.seekTo(location);
    }

    /**
     * Narrows the view's long position to int; getDuration does the same.
     */
    public int getCurrentPosition() {
        return (int)this.videoView.getCurrentPosition();
    }

    public int getDuration(){
        return (int)this.videoView.getDuration();
    }

    public boolean isPlaying(){
        return this.videoView.isPlaying();
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Pauses the view without setting paused, so a following resumeIfPaused() starts it again.
     */
    public void pauseIfPlaying() {
        if (isPlaying()){
            this.videoView.pause();
            paused = false;
        }
    }

    public void resumeIfPaused(){
        if (!isPaused()){
            this.videoView.start();
        }
    }

    public void release() {
        videoView.stopPlayback();
        // Cancelling and nulling the timer here and in the completion listener lets
        // startProgressTimer() build a new one later.
        if (progressTimer!=null){
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    private void startProgressTimer(){
        if (progressTimer==null) {
            progressTimer = new Timer();
            TimerTask refreshTask = new TimerTask() {
                @Override
                public void run() {
                    // The timer keeps ticking while the view is paused; this check skips those
                    // ticks.
                    if (isPlaying() ){
                        final int currentPosition = getCurrentPosition();
                        // Positions 0 and 1 are not reported; a tick right after start that reads
                        // 0 sends nothing.
                        if (currentPosition > 1){
                            Log.d("PLShortVideoPlayer", "currentPosition: " + currentPosition);
                            // The tick runs on the Timer thread, so the callback is posted to the
                            // view's UI thread. The position is captured in a final local for the
                            // lambda.
                            videoView.post(() -> callback.onProgress(currentPosition));
                        }
                    }
                }
            };
            // The first tick runs immediately, then one every 16 ms, about 62 per second while
            // playing.
            progressTimer.schedule(refreshTask, 0, 16);
        }

    }

}
