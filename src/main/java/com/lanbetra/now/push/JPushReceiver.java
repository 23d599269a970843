/*
 * Handles broadcasts from the push SDK and turns the JSON extras of a message or a tapped
 * notification into app navigation. onReceive dispatches by intent action: registration does
 * nothing and a received notification is only logged, while custom messages and opened
 * notifications both go through openNotification. That method reads "type", "data" and "data2"
 * from the extras. It then posts a BaseEvent, shows a dialog or starts a screen, and an unknown
 * type reopens the app at its welcome or main screen. Parse and conversion failures are logged and
 * dropped.
 */
package com.lanbetra.now.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.welcome.WelcomeActivity;
import com.lanbetra.now.activity.comment.CommentDetailActivity;
import com.lanbetra.now.activity.found.TalkAboutActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.teacher.TeacherDetailsActivity;
import com.lanbetra.now.constant.ConsUrl;
import com.lanbetra.now.manager.ConfigManager;
import com.lanbetra.now.util.XLog;
import com.lanbetra.now.view.dialog.CommonDialog;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 自定义接收器
 * <p>
 */
public class JPushReceiver extends BroadcastReceiver {
    public static final String TAG = "JpushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        XLog.d(TAG, "onReceive - " + intent.getAction() + ", extras: ");
        XLog.d(TAG, "onReceive - " + intent.getAction() + ", extras: ");
        // An action matching none of these branches is ignored.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            processCustomMessage(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            receivingNotification(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            openNotification(context, bundle);
        }
    }

    private void processCustomMessage(Context context, Bundle bundle) {
        // A custom message is handled like a tap, so it navigates at once without any user action.
        openNotification(context, bundle);
    }

    private void receivingNotification(Context context, Bundle bundle) {
        // Only logs the title, alert text and extras; navigation waits until the notification is
        // opened.
        XLog.d(TAG, " title : " + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        XLog.d(TAG, "message : " + bundle.getString("cn.jpush.android.ALERT"));
        XLog.d(TAG, "extras : " + bundle.getString("cn.jpush.android.EXTRA"));
    }

    /**
     * 点击后的处理
     *
     * @param context  上下文
     * @param bundle   自定义参数
     */
    private void openNotification(Context context, Bundle bundle) {
        String myValue = bundle.getString("cn.jpush.android.EXTRA");
        try {
            JSONObject extrasJson = new JSONObject(myValue);
            // optString does not throw for absent keys, so a missing "type" matches no branch and
            // reaches the final else, while non-numeric "data" makes Integer.valueOf throw below.
            String type = extrasJson.optString("type");
            String data = extrasJson.optString("data");
            String data2 = extrasJson.optString("data2");

            //广告、课程banner 刷新
            if ("notify_adv_refresh".equals(type)) {
                // Refresh types only post an event with a fixed code for subscribers and open no
                // screen.
                EventBus.getDefault().post(new BaseEvent(1048658));
            } else if ("notify_banner_refresh".equals(type)) {
                EventBus.getDefault().post(new BaseEvent(1048659));
            } else if ("invite_gift".equals(type)) {
                //邀请好友获得赠课
                new CommonDialog().showDialog(MyApplication.getInstance().currentActivity(), R.mipmap.icon_invite_gift_img, "vip");
            } else if ("course".equals(type)) {//冥想圈课程详情
                // "data" must parse as an integer, e.g. "42" opens item 42; the single_course
                // branch differs only by passing true.
                ProductDetailActivity.startDetailPageWithOption(context, Integer.valueOf(data).intValue(), false, 0, 0);
            } else if ("single_course".equals(type)) {//单集课程详情
                ProductDetailActivity.startDetailPageWithOption(context, Integer.valueOf(data).intValue(), true, 0, 0);
            } else if ("course_like".equals(type) || "course_comment".equals(type)) {//课程动态点赞,点评论
                // For "data"="12" and "data2"="5" this calls start(context, 12, 5); the station
                // types pass 0 as the second id.
                CommentDetailActivity.start(context, Integer.valueOf(data), Integer.valueOf(data2));
            } else if ("station_like".equals(type) || "station_comment".equals(type)) {//聊聊点赞,点评论
                CommentDetailActivity.start(context, Integer.valueOf(data), 0);
            } else if ("vip".equals(type)) {//会员页面
                SubscribeActivity.openSubscribeActivity(context);
            } else if ("web".equals(type)) {//url
                WebViewActivity.openWebViewActivity(context, false, ConsUrl.getLoginUrl(data), null, null);
            } else if ("teacher".equals(type)) {//老师详情页
                // Unlike the course branches, the teacher id is passed as the raw string without
                // parsing.
                TeacherDetailsActivity.start(context, data, null, 0, 0);
            } else if ("sleep".equals(type)) {//睡眠首页
                // sleep and med open fixed tab indexes 1 and 2, while found uses app_default_tab
                // from the loaded config.
                MainActivity.launch(context, 1, "");
            } else if ("station".equals(type)) {//聊聊trending
                TalkAboutActivity.start(context, -1);
            } else if ("med".equals(type)) {//冥想主页
                MainActivity.launch(context, 2, "");
            } else if ("found".equals(type)) {//发现主页
                MainActivity.launch(context, ConfigManager.getInstance().getConfig().getApp_default_tab(), "");
            } else {
                //打开自定义的Activity
                if (MyApplication.getInstance().isEmptyActivity()) {
                    Intent i = new Intent(context, WelcomeActivity.class);
                    // NEW_TASK is needed to start an activity from a receiver context; CLEAR_TOP
                    // with SINGLE_TOP reuses an existing instance and removes screens above it
                    // instead of stacking a copy.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                } else {
                    Intent i = new Intent(context, MainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                }
            }
        } catch (Exception e) {
            // Also catches number parse failures and exceptions from the started screens, so a bad
            // payload only produces this log.
            Logger.w(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }
    }
}
