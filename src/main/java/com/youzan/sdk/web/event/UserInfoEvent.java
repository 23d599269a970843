/*
 * Subscribes to getUserInfo and drops the payload, so subclasses implement a callback that
 * receives only the environment.
 */
package com.youzan.sdk.web.event;

import com.youzan.sdk.web.bridge.IBridgeEnv;
import com.youzan.sdk.web.bridge.IBridgeSubscribe;

/**
 * 用户信息获取
 */
public abstract class UserInfoEvent implements IBridgeSubscribe {
    @Override
    public String subscribe() {
        return "getUserInfo";
    }

    @Override
    public void call(IBridgeEnv env, String data) {
        call(env);
    }

    public abstract void call(IBridgeEnv env);
}
