// Stand-in for Twilio Video's VideoRenderer: what a remote video track hands its frames to.
package com.twilio.video;

public interface VideoRenderer {

    /** A frame of the given size and rotation (degrees) arrives. */
    void renderFrame(int width, int height, int rotation);

    interface Listener {
        void onFirstFrame();

        void onFrameDimensionsChanged(int width, int height, int rotation);
    }
}
