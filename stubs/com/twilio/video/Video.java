// Stand-in for Twilio Programmable Video's entry point (com.twilio.video.Video): connects to a
// room of the in-process room registry kept by Room.
package com.twilio.video;

import android.content.Context;

public abstract class Video {

    /** Finds or opens the room named in the options; the outcome reaches the listener on the main looper. */
    public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener roomListener) {
        Room room = Room.get(connectOptions.roomName);
        room.connect(connectOptions.accessToken, roomListener);
        return room;
    }
}
