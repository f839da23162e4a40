// Stand-in for Twilio Video's RemoteAudioTrackPublication: an audio track a remote participant
// publishes; its track is there while the local side is subscribed.
package com.twilio.video;

public class RemoteAudioTrackPublication {
    final RemoteAudioTrack track = new RemoteAudioTrack();
    boolean subscribed;

    public RemoteAudioTrack getRemoteAudioTrack() {
        return subscribed ? track : null;
    }
}
