/*
 * Receives progress, completion and first-frame events from VideoPlayer's listeners.
 */
package com.brinofen.imclass.app.video.callback;

public interface PlayerCallback {
    void onProgress(int position);
    void onCompletion();
    void onFirstFrame();
}
