package com.youzan.sdk.web.bridge;

/**
 * Routes a named Js Bridge call to its handler. Set the environment before dispatching.
 */
public interface IBridgeDispatcher {

    /**
     * 执行Js Bridge
     *
     * @return 是否执行成功，true成功, false失败
     */
    boolean dispatch(String bridgeName, String data);

    /**
     * 设置设置Android Js Bridge关联上下文环境对象
     */
    IBridgeDispatcher environment(IBridgeEnv bridgeEnv);

}
