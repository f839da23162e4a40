package com.brinofen.imclass.app.live.state;

public interface IndexChangeListener {
    /**
     * Takes the new position as an int; no range is checked here.
     */
    public void onIndexChanged(int position);
}
