/*
 * Keeps one process-wide list of subscriber objects. On post, it scans each subscriber's class
 * chain by reflection for matching handlers and calls them in turn. The copy-on-write list lets a
 * handler register or unregister during a post: the current post keeps its snapshot, and the
 * change shows from the next post. A handler that throws is logged, and the remaining handlers
 * still run.
 */
package com.brinofen.imclass.data.util.event;

import com.brinofen.imclass.data.util.event.annotation.SubscribeEvent;
import com.google.common.eventbus.Subscribe;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers each posted event, on the posting thread, to the registered objects' methods marked
 * with SubscribeEvent or Subscribe whose one parameter takes it; inherited methods included.
 */
public class EventBusManager {
    private static final EventBusManager instance = new EventBusManager();
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static EventBusManager getInstance() {
        return instance;
    }

    public void register(Object object) {
        // contains uses equals, so registering the same object twice is ignored and it gets one
        // call per event.
        if (!subscribers.contains(object)) {
            subscribers.add(object);
        }
    }

    public void unregister(Object object) {
        subscribers.remove(object);
    }

    public void post(Object event) {
        for (Object subscriber : subscribers) {
            // Walking up the superclasses finds inherited handlers, which getDeclaredMethods on
            // one class alone would miss.
            for (Class<?> clazz = subscriber.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
                for (Method method : clazz.getDeclaredMethods()) {
                    // isInstance also matches subtypes, so a handler that takes Object receives
                    // every event.
                    if ((method.isAnnotationPresent(SubscribeEvent.class) || method.isAnnotationPresent(Subscribe.class))
                            && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            // Needed so that private and package-private handlers can be called.
                            method.setAccessible(true);
                            method.invoke(subscriber, event);
                        } catch (Exception e) {
                            ThrowableExtension.printStackTrace(e);
                        }
                    }
                }
            }
        }
    }
}
