package com.brinofen.imclass.app.live.state;

public interface HeadsetStateListener {
    /**
     * Takes the new state as an int; no range is checked here.
     */
    public void onHeadsetStateChanged(int state);
}
