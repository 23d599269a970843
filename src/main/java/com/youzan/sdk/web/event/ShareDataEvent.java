/*
 * Subscribes to returnShareData and turns its JSON payload into a GoodsShareModel before passing
 * it to the subclass's typed call.
 */
package com.youzan.sdk.web.event;

import com.youzan.sdk.model.goods.GoodsShareModel;
import com.youzan.sdk.web.bridge.IBridgeEnv;
import com.youzan.sdk.web.bridge.IBridgeSubscribe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享事件回调
 */
public abstract class ShareDataEvent implements IBridgeSubscribe {
    @Override
    public String subscribe() {
        return "returnShareData";
    }

    @Override
    public void call(IBridgeEnv env, String data) {
        try {
            // Malformed JSON is logged and swallowed, so the typed callback is simply not invoked.
            call(env, new GoodsShareModel(new JSONObject(data)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public abstract void call(IBridgeEnv env, GoodsShareModel goodsShareModel);
}
