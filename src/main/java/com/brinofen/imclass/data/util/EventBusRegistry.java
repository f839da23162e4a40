/*
 * Static front for the EventBusManager singleton. register, unregister and post forward directly,
 * while registerIfAnnotated registers an object only when its class declares a subscriber method
 * and returns whether it did.
 */
package com.brinofen.imclass.data.util;

import com.google.common.eventbus.Subscribe;
import com.brinofen.imclass.data.util.event.EventBusManager;
import com.brinofen.imclass.data.util.event.annotation.SubscribeEvent;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class EventBusRegistry {

    /**
     * Registers the object only if it declares a subscriber method.
     */
    public static boolean registerIfAnnotated(Object object) {
        // When the class name ends in "_", the scan below moves up exactly one level, to the
        // superclass.
        Class<?> clazz = object.getClass();
        //类名以 "_" 结尾时，检查其父类声明的方法
        if(clazz.getName().endsWith("_")){
            clazz = clazz.getSuperclass();
        }
        // getDeclaredMethods returns only methods declared by that one class, not inherited ones,
        // so a subscriber method defined higher in the hierarchy is not found.
        Method[]  methods = clazz.getDeclaredMethods();
        boolean annotated = false;
        for(Method method : methods) {
            // A Guava @Subscribe method counts only if it is public, while a @SubscribeEvent
            // method counts at any visibility. The first match ends the scan.
            if( ((method.getModifiers() & Modifier.PUBLIC) == Modifier.PUBLIC
                    && method.isAnnotationPresent(Subscribe.class))
                        || method.isAnnotationPresent(SubscribeEvent.class)) {
                annotated = true;
                break;
            }
        }
        if(annotated) {
            EventBusManager.getInstance().register(object);
        }
        return annotated;
    }

    public static void register(Object object) {
        EventBusManager.getInstance().register(object);
    }

    public static void unregister(Object object) {
        EventBusManager.getInstance().unregister(object);
    }

    public static void post(Object object) {
        EventBusManager.getInstance().post(object);
    }
}
