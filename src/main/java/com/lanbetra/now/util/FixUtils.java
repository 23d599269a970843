/*
 * Stops the runtime's finalizer watchdog daemon through reflection by invoking the hidden stop
 * method on its static INSTANCE.
 */
package com.lanbetra.now.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FixUtils {
    /**
     * 通过反射停止 FinalizerWatchdogDaemon
     */
    public static void fixOPPOTimedOut() {
        // stop is looked up on the daemon's superclass. A missing class, method or field, or a
        // refused access, lands in the catch, which only prints the stack trace.
        try {
            //获取real class
            Class<?> daemonClass = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");

            //获取stop方法
            Method stopMethod = daemonClass.getSuperclass().getDeclaredMethod("stop");
            stopMethod.setAccessible(true);

            //获取instance属性
            Field INSTANCE = daemonClass.getDeclaredField("INSTANCE");
            INSTANCE.setAccessible(true);

            //调用stop方法
            stopMethod.invoke(INSTANCE.get(null));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
