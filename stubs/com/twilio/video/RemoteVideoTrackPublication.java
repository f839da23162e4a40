// Stand-in for Twilio Video's RemoteVideoTrackPublication: a video track a remote participant
// publishes; its track is there while the local side is subscribed.
package com.twilio.video;

public class RemoteVideoTrackPublication {
    final RemoteVideoTrack track = new RemoteVideoTrack();
    boolean subscribed;

    public boolean isTrackSubscribed() {
        return subscribed;
    }

    public RemoteVideoTrack getRemoteVideoTrack() {
        return subscribed ? track : null;
    }
}
