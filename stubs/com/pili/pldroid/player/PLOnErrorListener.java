// Stand-in for PLDroidPlayer's PLOnErrorListener: a playing failure by code.
package com.pili.pldroid.player;

import android.media.MediaPlayer;

public interface PLOnErrorListener {
    int ERROR_CODE_IO_ERROR = MediaPlayer.MEDIA_ERROR_IO;

    /** Returns whether the error was handled; if not, completion follows. */
    boolean onError(int errorCode);
}
