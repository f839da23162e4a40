// Stand-in for PLDroidPlayer's PLOnInfoListener: player events by code. Codes that MediaPlayer
// also has take its values; the others lie outside its range.
package com.pili.pldroid.player;

import android.media.MediaPlayer;

public interface PLOnInfoListener {
    int MEDIA_INFO_VIDEO_RENDERING_START = MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START;
    int MEDIA_INFO_METADATA = MediaPlayer.MEDIA_INFO_METADATA_UPDATE;
    int MEDIA_INFO_CONNECTED = 200;
    int MEDIA_INFO_VIDEO_ROTATION_CHANGED = 10001;
    int MEDIA_INFO_VIDEO_FRAME_RENDERING = 10004;
    int MEDIA_INFO_AUDIO_FRAME_RENDERING = 10005;
    int MEDIA_INFO_VIDEO_GOP_TIME = 10006;
    int MEDIA_INFO_SWITCHING_SW_DECODE = 10007;

    void onInfo(int what, int extra);
}
