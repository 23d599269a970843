/*
 * Runs third-party SDK setup off the main thread as a JobIntentService job. enqueueWork queues an
 * intent under a fixed job id, and onHandleWork initializes analytics, the e-commerce SDK, crash
 * reporting, push, one-key login and the Mob SDK in sequence without reading the intent. Push must
 * be initialized here before JPushClient.setAlias can bind a user.
 */
package com.lanbetra.now.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.push.JPushClient;
import com.lanbetra.now.util.FlashUtils;
import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.basic.YouzanBasicSDKAdapter;

public class InitService extends JobIntentService {

    /**
     * JobIntentService needs the same job id for all work enqueued for one service class.
     */
    private final static int JOB_ID = 1002;

    public static void enqueueWork(Context context, @NonNull Intent work) {
        enqueueWork(context, InitService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        //有赞商店电商初始化
        YouzanSDK.init(MyApplication.getInstance(), "YOUZAN_CLIENT_ID", new YouzanBasicSDKAdapter());
        //bugly 初始化
        BuglyInit();
        //push初始化
        JPushClient.getInstance().pushInit();
        //flash初始化
        FlashUtils.oneKeyLoginFlashInit();
        //mob初始化
        MobSDK.init(this);
    }

    private void BuglyInit() {
        try {
            // User id and scene tag are set only for a logged-in user; otherwise reports carry no
            // user identity.
            if (UserMgr.getInstance().isLogin()) {
                CrashReport.setUserId(this, "" + UserMgr.getInstance().getUser().getId());// 设置用户唯一标识
                CrashReport.setUserSceneTag(this, UserMgr.getInstance().getUser().getId());// 设置自定义标签
            }
            CrashReport.setIsDevelopmentDevice(this, false);
            // Any exception in this block is swallowed, so crash reporting can stay uninitialized
            // without notice.
            CrashReport.initCrashReport(MyApplication.getInstance(), "BUGLY_APP_ID", false);
        } catch (Exception ex) {}
    }
}
