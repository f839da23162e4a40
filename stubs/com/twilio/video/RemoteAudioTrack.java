// Stand-in for Twilio Video's RemoteAudioTrack: a remote participant's sound, played or muted.
package com.twilio.video;

public class RemoteAudioTrack {
    private boolean playbackEnabled = true;

    public void enablePlayback(boolean enable) {
        playbackEnabled = enable;
    }

    public boolean isPlaybackEnabled() {
        return playbackEnabled;
    }
}
