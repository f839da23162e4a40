// Stand-in for Twilio Video's RemoteParticipant: another member of a room. The host side
// publishes and removes its tracks and turns its video on and off; the local side is subscribed
// to every track while it is connected to the room.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class RemoteParticipant {
    private final String identity;
    private final Room room;
    private final List<RemoteVideoTrackPublication> videoTracks = new ArrayList<>();
    private final List<RemoteAudioTrackPublication> audioTracks = new ArrayList<>();
    private Listener listener;

    RemoteParticipant(String identity, Room room) {
        this.identity = identity;
        this.room = room;
    }

    public String getIdentity() {
        return identity;
    }

    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() {
        return new ArrayList<>(videoTracks);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Host side: publishes an enabled video track. */
    public RemoteVideoTrackPublication addVideoTrack() {
        RemoteVideoTrackPublication publication = new RemoteVideoTrackPublication();
        videoTracks.add(publication);
        post(l -> l.onVideoTrackPublished(this, publication));
        if (room.isConnected())
            subscribe(publication);
        return publication;
    }

    /** Host side: publishes an audio track. */
    public RemoteAudioTrackPublication addAudioTrack() {
        RemoteAudioTrackPublication publication = new RemoteAudioTrackPublication();
        audioTracks.add(publication);
        post(l -> l.onAudioTrackPublished(this, publication));
        if (room.isConnected())
            subscribe(publication);
        return publication;
    }

    /** Host side: turns a video track on or off. */
    public void setVideoTrackEnabled(RemoteVideoTrackPublication publication, boolean enabled) {
        publication.track.enabled = enabled;
        if (enabled)
            post(l -> l.onVideoTrackEnabled(this, publication));
        else
            post(l -> l.onVideoTrackDisabled(this, publication));
    }

    /** Host side: unpublishes a video track. */
    public void removeVideoTrack(RemoteVideoTrackPublication publication) {
        videoTracks.remove(publication);
        if (publication.subscribed) {
            publication.subscribed = false;
            post(l -> l.onVideoTrackUnsubscribed(this, publication, publication.track));
        }
        post(l -> l.onVideoTrackUnpublished(this, publication));
    }

    /** Host side: unpublishes an audio track. */
    public void removeAudioTrack(RemoteAudioTrackPublication publication) {
        audioTracks.remove(publication);
        if (publication.subscribed) {
            publication.subscribed = false;
            post(l -> l.onAudioTrackUnsubscribed(this, publication, publication.track));
        }
        post(l -> l.onAudioTrackUnpublished(this, publication));
    }

    void subscribeAll() {
        for (RemoteAudioTrackPublication publication : audioTracks)
            subscribe(publication);
        for (RemoteVideoTrackPublication publication : videoTracks)
            subscribe(publication);
    }

    void unsubscribeAll() {
        for (RemoteAudioTrackPublication publication : audioTracks)
            publication.subscribed = false;
        for (RemoteVideoTrackPublication publication : videoTracks)
            publication.subscribed = false;
    }

    private void subscribe(RemoteVideoTrackPublication publication) {
        publication.subscribed = true;
        post(l -> l.onVideoTrackSubscribed(this, publication, publication.track));
    }

    private void subscribe(RemoteAudioTrackPublication publication) {
        publication.subscribed = true;
        post(l -> l.onAudioTrackSubscribed(this, publication, publication.track));
    }

    private void post(Event event) {
        room.post(() -> {
            if (listener != null)
                event.fire(listener);
        });
    }

    private interface Event {
        void fire(Listener listener);
    }

    /**
     * This stub only ever calls the audio and video published, unpublished, subscribed and
     * unsubscribed callbacks and the video enabled and disabled ones. The subscription-failed
     * callbacks, the data-track callbacks and the audio enabled and disabled callbacks never fire
     * here, unlike Twilio Video, which calls them when those events happen.
     */
    public interface Listener {
        void onAudioTrackPublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onAudioTrackUnpublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onAudioTrackSubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack);

        void onAudioTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, TwilioException twilioException);

        void onAudioTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack);

        void onVideoTrackPublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        void onVideoTrackUnpublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        void onVideoTrackSubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack);

        void onVideoTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, TwilioException twilioException);

        void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack);

        void onDataTrackPublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication);

        void onDataTrackUnpublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication);

        void onDataTrackSubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack);

        void onDataTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, TwilioException twilioException);

        void onDataTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack);

        void onAudioTrackEnabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onAudioTrackDisabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onVideoTrackEnabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        void onVideoTrackDisabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);
    }
}
