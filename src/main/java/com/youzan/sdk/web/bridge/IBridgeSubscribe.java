package com.youzan.sdk.web.bridge;

/**
 * 用于订阅Js Bridge消息
 */
public interface IBridgeSubscribe {

    /**
     * 订阅的Js Bridge方法名
     *
     * @return Js Bridge方法名
     */
    String subscribe();

    /**
     * Js Bridge对应功能回调
     *
     * @param bridgeEnv 环境上下文
     * @param data      Js传递的数据
     */
    void call(IBridgeEnv bridgeEnv, String data);

}
