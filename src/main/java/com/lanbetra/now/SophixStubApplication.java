/*
 * Application entry class that, while its base context is attached, installs multidex, stops the
 * finalizer watchdog thread by reflection, then configures and starts the Sophix patch manager.
 * Both onCreate and attachBaseContext are wrapped in matching begin and end instrumentation calls.
 * The annotated nested stub names MyApplication as the application class Sophix is to run.
 */
package com.lanbetra.now;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";

    @Override
    public void onCreate() {
        NBSAppInstrumentation.applicationCreateBeginIns();//HOOK代码
        super.onCreate();
        NBSAppInstrumentation.applicationCreateEndIns();//HOOK代码结束
    }

    @Override
    protected void attachBaseContext(Context base) {
        NBSAppInstrumentation.attachBaseContextBeginIns(base);//HOOK代码

        super.attachBaseContext(base);
        // Runs right after the base context is attached and before the watchdog and patch setup,
        // so classes those steps load can come from secondary dex files.
        MultiDex.install(this);
        fixOPPOTimedOut();
        initSophix();
        NBSAppInstrumentation.attachBaseContextEndIns();//HOOK代码结束

    }

    @SophixEntry(MyApplication.class)
    static class RealApplicationStub {

    }

    /**
     * Reads versionName from this package's info and falls back to "1.0.0" on any exception. It
     * passes that version and the settings to SophixManager and then calls initialize. The
     * listener only logs result codes 1 and 12 and ignores every other code.
     */
    private void initSophix() {
        String appVersion = "1.0.0";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (final Exception e) {
            appVersion = "1.0.0";
        }
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData("YOUR_ID_SECRET", "YOUR_APP_SECRET", "YOUR_RSA_SECRET")
                .setEnableDebug(false)
                .setEnableFullLog()
                .setAesKey(null)
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 1: patch loaded, 12: patch preloaded and needs a restart
                        if (code == 1) {
                            Log.i(TAG, "sophix load patch success!");
                        } else if (code == 12) {
                            Log.i(TAG, "sophix preload patch success. restart app to make effect.");
                        }
                    }
                }).initialize();
    }

    /**
     * Loads java.lang.Daemons$FinalizerWatchdogDaemon, reads its static INSTANCE and invokes the
     * stop method declared on its superclass. Any Throwable, such as a class or member that does
     * not exist on a given runtime, is printed and swallowed so startup goes on.
     */
    public static void fixOPPOTimedOut() {
        try {
            Class daemonsClass = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Method method = daemonsClass.getSuperclass().getDeclaredMethod("stop");
            method.setAccessible(true);
            Field field = daemonsClass.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            //stop 把原來的Daemon停掉
            method.invoke(field.get(null));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
