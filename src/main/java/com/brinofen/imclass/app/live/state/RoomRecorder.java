/*
 * Holds four string fields for a room, each starting empty, with setters only for the title and
 * the url.
 */
package com.brinofen.imclass.app.live.state;

public class RoomRecorder {
    private String title = "";
    private String url = "";
    private String cover = "";
    private String description = "";

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;

    }


}
