package com.brinofen.imclass.app_base.data.util;

/**
 * Switch for the app's background tasks; the launcher screen turns it off when it is destroyed.
 */
public class TaskGate {
    private static volatile boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        TaskGate.enabled = enabled;
    }
}
