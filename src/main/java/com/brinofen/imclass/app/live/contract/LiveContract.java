/*
 * Declares the two sides of the live-room screen. LiveView holds the commands a screen issues:
 * join, leave, disconnect, replay videos and load records. LiveCallback holds the events reported
 * back to it about connection state, remote participants and their tracks.
 */
package com.brinofen.imclass.app.live.contract;

import com.brinofen.imclass.data.http.ApiProxyHandler;
import com.brinevik.component.uiframework.view.BaseView;
import com.twilio.video.RemoteAudioTrack;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;

public interface LiveContract {
    /**
     * Extends BaseView, which supplies the getContext that the presenter uses for connecting and
     * showing toasts.
     */
    interface LiveCallback extends BaseView
    {
        void onDataLoaded(ApiProxyHandler data);

        void onParticipantJoined(RemoteParticipant remoteParticipant);

        void onAudioTrackAdded(RemoteParticipant participant,RemoteAudioTrack remoteAudioTrack);

        void onVideoTrackAdded(RemoteParticipant participant, RemoteVideoTrack remoteVideoTrack);

        void onConnectionChanged(boolean connected);

        void onVideoDisabled(RemoteParticipant participant);

        void onVideoTrackRemoved(RemoteParticipant remoteParticipant, RemoteVideoTrack removedVideoTrack);

        void onVideoEnabled(RemoteParticipant participant);

        void onConnectError();

        void onRoomFull();
    }

    interface LiveView
    {
        void exitRoom();

        void joinRoom(String roomName,String accessToken);

        void disconnect();

        void showRecord();

        void showVideos();
    }
}
