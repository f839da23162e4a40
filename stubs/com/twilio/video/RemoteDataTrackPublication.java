// Stand-in for Twilio Video's RemoteDataTrackPublication (the app only names the type).
package com.twilio.video;

public class RemoteDataTrackPublication {
}
