/*
 * A Thread that applies a stored Android native priority to itself once it starts running, so
 * setNativePriority only takes effect if it is called before start.
 */
package com.brinevik.app.thread.priority;

import android.os.Process;

public class PriorityThread extends Thread {

    private int priority = Process.THREAD_PRIORITY_DEFAULT;

    public PriorityThread(Runnable runnable) {
        super(runnable);
    }

    public void setNativePriority(int priority) {
            this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        super.run();
    }
}
