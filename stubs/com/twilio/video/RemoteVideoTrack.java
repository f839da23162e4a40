// Stand-in for Twilio Video's RemoteVideoTrack: hands the frames the host sends to its renderers
// while the track is enabled.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class RemoteVideoTrack {
    boolean enabled = true;
    private final List<VideoRenderer> renderers = new ArrayList<>();

    public boolean isEnabled() {
        return enabled;
    }

    public void addRenderer(VideoRenderer videoRenderer) {
        renderers.add(videoRenderer);
    }

    public void removeRenderer(VideoRenderer videoRenderer) {
        renderers.remove(videoRenderer);
    }

    public List<VideoRenderer> getRenderers() {
        return new ArrayList<>(renderers);
    }

    /** Host side: the remote camera sends a frame; a disabled track shows nothing. */
    public void sendFrame(int width, int height, int rotation) {
        if (enabled) {
            for (VideoRenderer renderer : getRenderers())
                renderer.renderFrame(width, height, rotation);
        }
    }
}
