package com.brinofen.imclass.app.live.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears the headset plug and hands its state to the listener: 0 unplugged, 1 plugged.
 */
public class HeadsetReceiver extends BroadcastReceiver {
    private final HeadsetStateListener listener;

    public HeadsetReceiver(HeadsetStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onHeadsetStateChanged(intent.getIntExtra("state", 0));
    }
}
