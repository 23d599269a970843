/*
 * Sets up the app's push and chat SDKs on the IntentService worker thread, in the order
 * onHandleIntent fixes: push registration through JpushManager, then PushManager setup with the
 * two push service classes, then EMClient chat setup. Chat setup is guarded by the initialized
 * flag under the instance lock. It is also guarded by a check that the current process is the
 * app's main process, so it runs at most once per service instance and is skipped in any other
 * process.
 */
package com.lanbetra.now.service;

import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.igexin.sdk.PushManager;
import com.lanbetra.now.GPush.GpushIntentService;
import com.lanbetra.now.GPush.PushService;
import com.lanbetra.now.MyApp;
import com.lanbetra.now.push.JpushManager;

public class InitSdkService extends IntentService {
    /**
     * Set only after EMClient.init has run. The flag belongs to this service instance, so a new
     * instance starts at false again.
     */
    private boolean initialized = false;

    public InitSdkService() {
        super("InitSdkService");
    }

    public InitSdkService(String name) {
        super(name);
    }

    /**
     * Walks the running app processes and returns the name of the entry whose pid matches, or null
     * when none matches.
     */
    private String getProcessName(int pid) {
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            try {
                if (info.pid == pid)
                    return info.processName;
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Debug mode is switched on whenever initChatWithOptions returns true, including calls that
     * find chat already initialised.
     */
    private void initChatClient(Context context) {
        //聊天
        if(initChatWithOptions(context, createChatOptions()))
            EMClient.getInstance().setDebugMode(true);
    }

    private EMOptions createChatOptions() {
        EMOptions opt = new EMOptions();
        // 设置不自动同意联系人邀请
        opt.setAcceptInvitationAlways(false);
        // 设置需要已读回执
        opt.setRequireAck(true);
        // 设置不需要已送达回执
        opt.setRequireDeliveryAck(false);
        return opt;
    }

    //推送注册
    public void registerPush(){
        JpushManager.getInstance().init();
    }

    /**
     * Returns false without touching EMClient when the process name is unknown or differs,
     * ignoring case, from the package name. A null options argument falls back to
     * createChatOptions.
     */
    public synchronized boolean initChatWithOptions(Context context, EMOptions options) {
        if (!initialized) {
            // get current process name
            String processName = getProcessName(android.os.Process.myPid());

            if (processName != null) {
                boolean isMainProcess = processName.equalsIgnoreCase(context.getPackageName());
                if(!isMainProcess) return false;
            } else return false;

            if(options == null)
                EMClient.getInstance().init(context, createChatOptions());
            else
                EMClient.getInstance().init(context, options);

            initialized = true;
            return true;
        } else return true;
    }

    public void initPushSdk() {
        PushManager.getInstance().initialize(getApplicationContext(), PushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GpushIntentService.class);
    }

    /**
     * Chat setup is given the context from MyApp rather than this service, because an
     * IntentService stops itself once its intents are handled.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        registerPush();
        initPushSdk();
        initChatClient(MyApp.getInstance());
    }
}
