// Stand-in for Twilio Video's VideoView: a plain View that renders a remote video track and tells
// its listener of the first frame and of frame size changes. Once it has a frame it paints one solid
// shape over its area, under its background, as a video surface lies under the window: a placeholder
// background still shows over it.
package com.twilio.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class VideoView extends View implements VideoRenderer {
    private static final int FRAME_COLOR = Color.rgb(0x00, 0x79, 0x6B);
    private VideoRenderer.Listener listener;
    private boolean firstFrameRendered;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(VideoRenderer.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void renderFrame(int width, int height, int rotation) {
        boolean changed = width != frameWidth || height != frameHeight || rotation != frameRotation;
        frameWidth = width;
        frameHeight = height;
        frameRotation = rotation;
        if (listener != null) {
            if (!firstFrameRendered)
                listener.onFirstFrame();
            if (changed)
                listener.onFrameDimensionsChanged(width, height, rotation);
        }
        firstFrameRendered = true;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (firstFrameRendered)
            canvas.drawColor(FRAME_COLOR);
        super.draw(canvas);
    }
}
