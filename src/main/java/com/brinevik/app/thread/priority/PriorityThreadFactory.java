/*
 * Supplies thread factories that build PriorityThread instances with matching Java and Android
 * native priorities. Low-priority work gets the lowest native priority with Thread.MIN_PRIORITY,
 * and background work gets display native priority with Thread.MAX_PRIORITY. Each call returns a
 * new factory object.
 */
package com.brinevik.app.thread.priority;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory {
    public static ThreadFactory lowPriorityFactory() {
            return new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    PriorityThread nt = new PriorityThread(runnable);
                    // The native value is applied later inside the new thread's run, while
                    // setPriority acts on the Java thread object right away.
                    nt.setNativePriority(Process.THREAD_PRIORITY_LOWEST);
                    nt.setPriority(Thread.MIN_PRIORITY);
                    return nt;
                }
            };
    }
    public static ThreadFactory backgroundFactory() {
            return new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    PriorityThread nt = new PriorityThread(runnable);
                    nt.setNativePriority(Process.THREAD_PRIORITY_DISPLAY);
                    nt.setPriority(Thread.MAX_PRIORITY);
                    return nt;
                }
            };
    }

}
