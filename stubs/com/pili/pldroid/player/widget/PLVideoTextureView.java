// Stand-in for PLDroidPlayer's PLVideoTextureView: a view that plays a video path, handing the
// playing to android.media.MediaPlayer and showing the picture on a TextureView inside it.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

import java.io.IOException;
import java.util.HashMap;

public class PLVideoTextureView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private MediaPlayer player;
    private boolean prepared;
    private boolean startOnPrepared;
    private Surface surface;
    private PLOnInfoListener infoListener;
    private PLOnCompletionListener completionListener;
    private PLOnErrorListener errorListener;

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        errorListener = listener;
    }

    /** Opens the path and prepares it; MediaPlayer's info codes reach the info listener as they are. */
    public void setVideoPath(String path) {
        stopPlayback();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (startOnPrepared)
                mp.start();
        });
        // Only MediaPlayer's own info codes pass through here, so MEDIA_INFO_CONNECTED and the
        // codes from 10001 up, which PLDroidPlayer reports, never reach the listener from this
        // stub.
        player.setOnInfoListener((mp, what, extra) -> {
            if (infoListener != null)
                infoListener.onInfo(what, extra);
            return true;
        });
        player.setOnCompletionListener(mp -> {
            if (completionListener != null)
                completionListener.onCompletion();
        });
        player.setOnErrorListener((mp, what, extra) -> onError(extra != 0 ? extra : what));
        if (surface != null)
            player.setSurface(surface);
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            onError(PLOnErrorListener.ERROR_CODE_IO_ERROR);
        }
    }

    /** Plays now, or as soon as the media is prepared. */
    public void start() {
        startOnPrepared = true;
        if (prepared)
            player.start();
    }

    public void pause() {
        startOnPrepared = false;
        if (prepared && player.isPlaying())
            player.pause();
    }

    public void seekTo(long position) {
        if (prepared)
            player.seekTo((int) position);
    }

    public long getCurrentPosition() {
        MediaPlayer mp = player;
        return mp != null && prepared ? mp.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public boolean isPlaying() {
        MediaPlayer mp = player;
        return mp != null && prepared && mp.isPlaying();
    }

    public void stopPlayback() {
        if (player != null) {
            prepared = false;
            startOnPrepared = false;
            player.release();
            player = null;
        }
    }

    public HashMap<String, String> getMetadata() {
        HashMap<String, String> metadata = new HashMap<>();
        if (prepared) {
            metadata.put("width", String.valueOf(player.getVideoWidth()));
            metadata.put("height", String.valueOf(player.getVideoHeight()));
            metadata.put("duration", String.valueOf(player.getDuration()));
        }
        return metadata;
    }

    private boolean onError(int errorCode) {
        return errorListener != null && errorListener.onError(errorCode);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (player != null)
            player.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (player != null)
            player.setSurface(null);
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
