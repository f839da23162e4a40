// Stand-in for Twilio Video's RemoteDataTrack (the app only names the type).
package com.twilio.video;

public class RemoteDataTrack {
}
