/* Stand-in for Aliyun Sophix hot-fix (com.taobao.sophix): only the members this app calls. */
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Hands the start on to the class named by @SophixEntry on a class nested in the subclass: it is
 * created by reflection, and its attachBaseContext and onCreate run right after this one's. The
 * activity lifecycle callbacks it registers are those of this, the running application.
 */
public class SophixApplication extends Application {
    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            for (Class<?> type = getClass(); type != SophixApplication.class; type = type.getSuperclass())
            for (Class<?> nested : type.getDeclaredClasses()) {
                SophixEntry entry = nested.getAnnotation(SophixEntry.class);
                if (entry == null) continue;
                Constructor<?> constructor = entry.value().getDeclaredConstructor();
                constructor.setAccessible(true);
                realApplication = (Application) constructor.newInstance();
                Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
                callbacks.setAccessible(true);
                callbacks.set(realApplication, callbacks.get(this));
                Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                attach.setAccessible(true);
                attach.invoke(realApplication, base);
                return;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start the @SophixEntry application", e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApplication != null) realApplication.onCreate();
    }
}
