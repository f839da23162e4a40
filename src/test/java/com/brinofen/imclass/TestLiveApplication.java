package com.brinofen.imclass;

import com.brinofen.imclass.server.CourseServer;
import com.facebook.soloader.SoLoader;

import java.io.IOException;

/**
 * The host's part of a run under Robolectric, which takes "Test" + the manifest's application class
 * on its own: no native library dir (SoLoader test mode), and the course server stand-in running
 * with the setting pointed at it. LiveApplication itself starts as written.
 */
public class TestLiveApplication extends LiveApplication {
    public static CourseServer server;

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        try {
            if (server == null) {
                server = CourseServer.start(0);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("imclass.server.port", String.valueOf(server.getPort()));
        super.onCreate();
    }
}
