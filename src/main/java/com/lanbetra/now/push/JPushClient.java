/*
 * Wraps push SDK setup and user alias binding in one lazily created instance. pushInit records
 * success in a static flag, and setAlias does nothing until that flag is true, so init must run
 * first. setAlias saves an int under "push_sequence", which deleteAlias reads back, using 1 when
 * none was saved.
 */
package com.lanbetra.now.push;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.util.SpUtil;

public class JPushClient {
    private static JPushClient mInstance;
    public static final String TAG = JPushClient.class.getSimpleName();
    //是否init过
    private static boolean PUSH_INIT_STATE = false;

    public static synchronized JPushClient getInstance() {
        if (mInstance == null) {
            mInstance = new JPushClient();
        }
        return mInstance;
    }

    public void pushInit() {
        try {
            JPushInterface.init(MyApplication.getInstance());
            JPushInterface.setDebugMode(false);
            PUSH_INIT_STATE = true;
        } catch (ExceptionInInitializerError err) {
            err.printStackTrace();
            PUSH_INIT_STATE = false;
        } catch (Exception e) {
            e.printStackTrace();
            PUSH_INIT_STATE = false;
        }
    }

    public void setAlias(TagAliasCallback tagAliasCallback) {
        String userId = UserMgr.getInstance().getLoginUserId();
        // Binds only when init succeeded and a user id exists that is not "sample_user".
        if (PUSH_INIT_STATE && !TextUtils.isEmpty(userId) && !"sample_user".equals(userId)) {
            // Casting epoch milliseconds to int keeps only the low 32 bits, so the stored value
            // can be negative.
            int seq = (int) System.currentTimeMillis();
            SpUtil.getInstance().saveIntToSp("push_sequence", seq);
            JPushInterface.setAlias(MyApplication.getInstance(), userId, tagAliasCallback);
        }
    }

    public void deleteAlias() {
        JPushInterface.deleteAlias(MyApplication.getInstance(), SpUtil.getInstance().getIntValue("push_sequence", 1));
    }
}
