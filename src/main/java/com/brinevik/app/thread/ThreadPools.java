/*
 * Runs tasks on one of two lazily created cached thread pools whose threads come from
 * PriorityThreadFactory, one at display priority and one at lowest priority. Both methods are
 * synchronized on the class, so each pool is built once even when the first calls race.
 */
package com.brinevik.app.thread;

import com.brinevik.app.thread.priority.PriorityThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {
    private static ExecutorService backgroundPool;
    private static ExecutorService lowPriorityPool;
    public static synchronized void executeBackground(Runnable r) {
        if (backgroundPool == null)
            backgroundPool = Executors
                    .newCachedThreadPool(PriorityThreadFactory.backgroundFactory());
        backgroundPool.execute(r);
    }
    public static synchronized void executeLowPriority(Runnable r) {
        if (lowPriorityPool == null)
            lowPriorityPool = Executors
                    .newCachedThreadPool(PriorityThreadFactory.lowPriorityFactory());
        lowPriorityPool.execute(r);
    }
}
