/*
 * Wraps the JPush SDK in one shared instance that starts the push client and labels the device
 * with an alias and a subscription tag. setAlias and setTag do nothing until init succeeds and
 * sets the static flag, and their results come back to gotResult, which only logs them.
 */
package com.lanbetra.now.push;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lanbetra.now.MyApp;
import com.lanbetra.now.bean.UserSubscribe;
import com.lanbetra.now.config.AppConstants;
import com.sum.xlog.core.i;

import java.util.HashSet;
import java.util.Set;

public class JpushManager implements TagAliasCallback {
    public static final String TAG = JpushManager.class.getSimpleName();
    private static JpushManager instance;
    private static boolean initialized = false;

    public synchronized static JpushManager getInstance(){
        if(instance == null){
            instance = new JpushManager();
        }

        return instance;
    }

    public void updateVipTag(UserSubscribe us){
        String tag_vip = "";
        // Null or zero remaining gives VIP_NoRecharge; remain 5 gives VIP_HasRecharge and remain
        // -1 gives VIP_NotToRenew.
        if(us == null || us.getRemain() == 0){
            tag_vip = "VIP_NoRecharge";
        }else{
            tag_vip = us.getRemain() > 0 ? "VIP_HasRecharge" : "VIP_NotToRenew";
        }

        setTag(tag_vip);
    }

    public void setAlias(String alias){
        if(initialized && !TextUtils.isEmpty(alias) && !AppConstants.CLIENT_CODE.equals(alias)){
            // Keeps only letters, digits and underscore, so "user-01@x" becomes "user01x".
            alias = alias.replaceAll("[\\W]", "");
            JPushInterface.setAlias(MyApp.getInstance(), alias, this);
        }
    }

    public void init(){
        i.c(TAG, "=== 初始化Jpush ===");
        try{
            JPushInterface.init(MyApp.getInstance());
            JPushInterface.setDebugMode(true);
            initialized = true;
        }catch(ExceptionInInitializerError e){
            e.printStackTrace();
            initialized = false;
        }catch(Exception e){
            e.printStackTrace();
            initialized = false;
        }
    }

    public void setTag(String tag){
        if(initialized){
            // A one-element set holding just this tag.
            Set tagSet = new HashSet();
            tagSet.add(tag);

            JPushInterface.setTags(MyApp.getInstance(), tagSet, this);
        }
    }

    @Override
    public void gotResult(int responseCode, String alias, Set tags) {
        i.c(TAG, "=== 客户端TAG or Alias，设置结果 : " + responseCode + " , " + alias + " ===");
    }
}
