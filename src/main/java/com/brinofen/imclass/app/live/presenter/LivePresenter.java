/*
 * Drives a Twilio Video room for the live screen and forwards room events to the injected
 * LiveCallback. joinRoom connects with a room listener, which attaches a participant listener to
 * remote participants. Those listeners report track subscriptions and video enable or disable
 * changes through the callback. The room field is shared by all of these: it is set on connect,
 * cleared in onDisconnected, and read by exitRoom, disconnect and showVideos. A participant whose
 * identity is the room name plus "_RecordUser" is kept out of join reports and out of video-track
 * added and removed reports.
 */
package com.brinofen.imclass.app.live.presenter;

import android.util.Log;
import android.widget.Toast;

import com.brinofen.imclass.app.live.contract.LiveContract.LiveCallback;
import com.brinofen.imclass.app.live.contract.LiveContract.LiveView;
import com.brinofen.imclass.data.repository.ApiProvider;
import com.qiniu.android.utils.StringUtils;
import com.twilio.video.ConnectOptions;
import com.twilio.video.RemoteAudioTrack;
import com.twilio.video.RemoteAudioTrackPublication;
import com.twilio.video.RemoteDataTrack;
import com.twilio.video.RemoteDataTrackPublication;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;

public class LivePresenter
        implements LiveView
{
    /**
     * Package-private so LivePresenterMembersInjector, in the same package, can assign it right
     * after construction; it is null until then.
     */
    ApiProvider repository;
    LiveCallback callback;
    /**
     * Current room; null before joinRoom and set back to null in onDisconnected.
     */
    private Room room;

    @Override
    public void joinRoom(String roomName, String accessToken) {
        // Both strings must be non-empty; otherwise the call does nothing and no callback fires,
        // so the screen gets neither onConnectionChanged nor an error.
        if(!StringUtils.isNullOrEmpty(roomName) && !StringUtils.isNullOrEmpty(accessToken)) {
            ConnectOptions.Builder builder = new ConnectOptions.Builder(accessToken)
                    .roomName(roomName);
            // Video.connect returns the room at once, and the outcome arrives later through
            // onConnected or onConnectFailure. Holding the room here means exitRoom and disconnect
            // already act on it before the connection completes.
            room = Video.connect(callback.getContext(), builder.build(), createRoomListener());
        }
    }
    @Override
    public void exitRoom() {
        if(room != null)
        {
            // Shows a short toast with the room name before disconnecting. room stays non-null
            // until onDisconnected clears it, so a second call before then toasts and disconnects
            // again.
            Toast.makeText(callback.getContext(),"退出房间:" + room.getName(),Toast.LENGTH_SHORT).show();
            room.disconnect();
        }
    }

    private Room.Listener createRoomListener()
    {
        return new Room.Listener()
        {
            @Override
            public void onConnected(Room room) {
                Log.i("LivePresenterImpl","onConnected: ");
                // Replaces the room from connect with the one the SDK reports as connected.
                LivePresenter.this.room = room;
                callback.onConnectionChanged(true);
                // Attaches a participant listener to every participant already in the room. This
                // loop neither filters the recording identity nor calls onParticipantJoined;
                // showVideos can report them later.
                for (RemoteParticipant remoteParticipant: LivePresenter.this.room.getRemoteParticipants()){
                    remoteParticipant.setListener(createParticipantListener());
                }
            }

            @Override
            public void onConnectFailure(Room room, TwilioException e) {
                callback.onConnectionChanged(false);
                // Error code 53103 is routed to onRoomFull, and a null exception or any other code
                // goes to onConnectError. Both paths first report onConnectionChanged(false).
                if(e != null && e.getCode() == 53103)
                {
                    Log.i("LivePresenterImpl","onConnectFailure: " + e.getMessage() + ":" + e.getCode());
                    callback.onRoomFull();
                }
                else
                {
                    Log.i("LivePresenterImpl","onConnectFailure: ");
                    callback.onConnectError();
                }
            }

            @Override
            public void onDisconnected(Room room, TwilioException e) {
                if(e != null)
                    Log.i("LivePresenterImpl","onDisconnected: " + e.getExplanation() + ":" + e.getMessage() + ":" + e.getCode());
                else
                    Log.i("LivePresenterImpl","onDisconnected: ");
                // Clearing the room makes exitRoom, disconnect and showVideos do nothing until the
                // next joinRoom. No callback is sent for this disconnect.
                LivePresenter.this.room = null;
            }

            @Override
            public void onParticipantConnected(Room room, RemoteParticipant remoteParticipant) {
                Log.i("LivePresenterImpl","onParticipantConnected: ");
                // the room's recording participant is skipped
                if(!remoteParticipant.getIdentity().equals(room.getName()+ "_RecordUser"))
                {
                    // Reported and given a listener only when the identity differs. For example,
                    // in room "lesson1" the identity "lesson1_RecordUser" gets neither through
                    // this path.
                    callback.onParticipantJoined(remoteParticipant);
                    remoteParticipant.setListener(createParticipantListener());
                }
            }

            @Override
            public void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant) {
                Log.i("LivePresenterImpl","onParticipantDisconnected: " + remoteParticipant.getIdentity());
                if(!remoteParticipant.getIdentity().equals(room.getName()+ "_RecordUser"))
                {
                    // Only the first video publication is looked at, and only when it is
                    // subscribed, since only then does it hand over a track. Any further video
                    // tracks of a leaving participant are not reported as removed here.
                    if(!remoteParticipant.getRemoteVideoTracks().isEmpty())
                    {
                        RemoteVideoTrackPublication remoteVideoTrackPublication =
                                remoteParticipant.getRemoteVideoTracks().get(0);
                        if (remoteVideoTrackPublication.isTrackSubscribed())
                            callback.onVideoTrackRemoved(remoteParticipant,remoteVideoTrackPublication.getRemoteVideoTrack());
                    }
                }
            }

            @Override
            public void onRecordingStarted(Room room) {
                // Recording start and stop are only logged.
                Log.i("LivePresenterImpl","onRecordingStarted: ");
            }

            @Override
            public void onRecordingStopped(Room room) {
                Log.i("LivePresenterImpl","onRecordingStopped: ");
            }
        };
    }

    /**
     * Only audio subscribed, video subscribed and unsubscribed, and video enabled and disabled
     * reach the callback; every other event here is only logged.
     */
    private RemoteParticipant.Listener createParticipantListener()
    {
        return new RemoteParticipant.Listener()
        {
            @Override
            public void onAudioTrackPublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication) {
                Log.i("LivePresenterImpl","onAudioTrackPublished: " + remoteParticipant.getIdentity());
            }

            @Override
            public void onAudioTrackUnpublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication) {
                Log.i("LivePresenterImpl","onAudioTrackUnpublished: " + remoteParticipant.getIdentity());
            }

            @Override
            public void onAudioTrackSubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack) {
                Log.i("LivePresenterImpl","onAudioTrackSubscribed: " + remoteParticipant.getIdentity());
                // Unlike the video callbacks there is no recording-identity check, so audio from
                // any participant with this listener is reported.
                callback.onAudioTrackAdded(remoteParticipant,remoteAudioTrack);
            }

            @Override
            public void onAudioTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, TwilioException e) {
                Log.i("LivePresenterImpl","onAudioTrackSubscriptionFailed: " + remoteParticipant.getIdentity());
            }

            @Override
            public void onAudioTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack) {
                Log.i("LivePresenterImpl","onAudioTrackUnsubscribed: " + remoteParticipant.getIdentity());
            }

            @Override
            public void onVideoTrackPublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication) {
                Log.i("LivePresenterImpl","onVideoTrackPublished: " + remoteParticipant.getIdentity());
            }

            @Override
            public void onVideoTrackUnpublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication) {
                Log.i("LivePresenterImpl","onVideoTrackUnpublished: " + remoteParticipant.getIdentity());
            }

            @Override
            public void onVideoTrackSubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack) {
                Log.i("LivePresenterImpl","onVideoTrackSubscribed: " + remoteParticipant.getIdentity());
                // room here is the presenter's field, read when the event arrives, not a
                // parameter; the comparison uses that room's current name.
                if(!remoteParticipant.getIdentity().equals(room.getName()+ "_RecordUser"))
                {
                    callback.onVideoTrackAdded(remoteParticipant,remoteVideoTrack);
                }
            }

            @Override
            public void onVideoTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, TwilioException e) {
                Log.i("LivePresenterImpl","onVideoTrackSubscriptionFailed: " + remoteParticipant.getIdentity());
            }

            @Override
            public void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack) {
                Log.i("LivePresenterImpl","onVideoTrackUnsubscribed: " + remoteParticipant.getIdentity());
                if(!remoteParticipant.getIdentity().equals(room.getName()+ "_RecordUser"))
                {
                    // Mirrors onVideoTrackSubscribed, so each added video track of a non-recording
                    // participant has a matching removal report.
                    callback.onVideoTrackRemoved(remoteParticipant,remoteVideoTrack);
                }
            }

            @Override
            public void onDataTrackPublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication) {
                Log.i("LivePresenterImpl","onDataTrackPublished: " + remoteParticipant.getIdentity());
            }

            @Override
            public void onDataTrackUnpublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication) {
                Log.i("LivePresenterImpl","onDataTrackUnpublished: " + remoteParticipant.getIdentity());
            }

            @Override
            public void onDataTrackSubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack) {
                Log.i("LivePresenterImpl","onDataTrackSubscribed: " + remoteParticipant.getIdentity());
            }

            @Override
            public void onDataTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, TwilioException e) {
                Log.i("LivePresenterImpl","onDataTrackSubscriptionFailed: " + remoteParticipant.getIdentity());
            }

            @Override
            public void onDataTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack) {
                Log.i("LivePresenterImpl","onDataTrackUnsubscribed: " + remoteParticipant.getIdentity());
            }

            @Override
            public void onAudioTrackEnabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication) {
                Log.i("LivePresenterImpl","onAudioTrackEnabled: " + remoteParticipant.getIdentity());
            }

            @Override
            public void onAudioTrackDisabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication) {
                Log.i("LivePresenterImpl","onAudioTrackDisabled: " + remoteParticipant.getIdentity());
            }

            @Override
            public void onVideoTrackEnabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication) {
                Log.i("LivePresenterImpl","onVideoTrackEnabled: " + remoteParticipant.getIdentity());
                // Enable and disable are reported for every participant carrying this listener,
                // with no recording-identity check.
                callback.onVideoEnabled(remoteParticipant);
            }

            @Override
            public void onVideoTrackDisabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication) {
                Log.i("LivePresenterImpl","onVideoTrackDisabled: " + remoteParticipant.getIdentity());
                callback.onVideoDisabled(remoteParticipant);
            }
        };
    }

    @Override
    public void showRecord() {
        // Hands the repository's HTTP client to the view through onDataLoaded; the room is not
        // involved.
        callback.onDataLoaded(repository.getHttpClient());
    }

    @Override
    public void disconnect() {
        // Unlike exitRoom this checks the state and shows no toast. Calling it on a room that is
        // already disconnected but not yet cleared does nothing.
        if(room != null && room.getState() != Room.State.DISCONNECTED)
            room.disconnect();
    }

    @Override
    public void showVideos() {
        Log.i("LivePresenterImpl","showVideos: ");
        // Re-reports each current non-recording participant through onParticipantJoined, which
        // also covers those present at connect time. Without a room nothing is reported.
        if(room != null) {
            for (RemoteParticipant remoteParticipant: this.room.getRemoteParticipants()){
                if(!remoteParticipant.getIdentity().equals(room.getName()+ "_RecordUser"))
                {
                    callback.onParticipantJoined(remoteParticipant);
                }
            }
        }
    }
}
