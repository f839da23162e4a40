// Stand-in for Twilio Video's Room, the video-room service kept in process: rooms live in a
// static registry by name, one local participant connects to a room at a time, and the host side
// (a test or a try) adds and removes the remote participants. Events reach the listeners on the
// main looper. An access token gets in when it is Base64 of text starting with "<room name>:", the
// form of the course server's grant (CourseServer) "<room name>:<identity>:<time>"; nothing more is
// checked.
package com.twilio.video;

import android.os.Handler;
import android.util.Base64;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Room {
    private static final Map<String, Room> rooms = new HashMap<>();

    private final String name;
    private final List<RemoteParticipant> participants = new ArrayList<>();
    private int capacity;
    private State state = State.DISCONNECTED;
    private Listener listener;

    private Room(String name) {
        this.name = name;
    }

    /** Host side: finds or opens the room with this name. */
    public static Room get(String name) {
        Room room = rooms.get(name);
        if (room == null) {
            room = new Room(name);
            rooms.put(name, room);
        }
        return room;
    }

    /** Host side: closes every room. */
    public static void clear() {
        rooms.clear();
    }

    /** Host side: most participants the room holds, the local one included; 0 for no limit. */
    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    /** Host side: a remote participant joins. */
    public RemoteParticipant addParticipant(String identity) {
        RemoteParticipant participant = new RemoteParticipant(identity, this);
        participants.add(participant);
        post(() -> listener.onParticipantConnected(this, participant));
        return participant;
    }

    /** Host side: a remote participant leaves. */
    public void removeParticipant(RemoteParticipant participant) {
        participants.remove(participant);
        post(() -> listener.onParticipantDisconnected(this, participant));
    }

    public String getName() {
        return name;
    }

    public State getState() {
        return state;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>(participants);
    }

    public void disconnect() {
        if (state == State.DISCONNECTED)
            return;
        state = State.DISCONNECTED;
        for (RemoteParticipant participant : participants)
            participant.unsubscribeAll();
        Listener disconnected = listener;
        onMain(() -> disconnected.onDisconnected(this, null));
    }

    void connect(String accessToken, Listener listener) {
        this.listener = listener;
        state = State.CONNECTING;
        onMain(() -> {
            if (this.listener != listener || state != State.CONNECTING)
                return;
            if (!grants(accessToken)) {
                state = State.DISCONNECTED;
                listener.onConnectFailure(this, new TwilioException(20101, "Invalid Access Token", "The access token grants no entry to " + name));
            } else if (capacity > 0 && participants.size() >= capacity) {
                state = State.DISCONNECTED;
                listener.onConnectFailure(this, new TwilioException(53103, "Room is full", "The room holds " + capacity + " participants"));
            } else {
                state = State.CONNECTED;
                listener.onConnected(this);
                for (RemoteParticipant participant : getRemoteParticipants())
                    participant.subscribeAll();
            }
        });
    }

    private boolean grants(String accessToken) {
        try {
            return accessToken != null && new String(Base64.decode(accessToken, Base64.DEFAULT), "UTF-8").startsWith(name + ":");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return false;
        }
    }

    boolean isConnected() {
        return state == State.CONNECTED;
    }

    /** Delivers an event on the main looper if the local participant is still connected then. */
    void post(Runnable event) {
        onMain(() -> {
            if (isConnected())
                event.run();
        });
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public enum State {
        CONNECTING,
        CONNECTED,
        DISCONNECTED
    }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);
    }
}
