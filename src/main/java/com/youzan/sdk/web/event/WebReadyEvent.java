/*
 * Subscribes to webReady and leaves all handling of the raw payload to subclasses; the class is
 * marked deprecated.
 */
package com.youzan.sdk.web.event;

import com.youzan.sdk.web.bridge.IBridgeEnv;
import com.youzan.sdk.web.bridge.IBridgeSubscribe;

/**
 * 注入JS完成事件回调
 */
@Deprecated
public abstract class WebReadyEvent implements IBridgeSubscribe {

    @Override
    public String subscribe() {
        return "webReady";
    }


    @Override
    public abstract void call(IBridgeEnv env, String data);
}
