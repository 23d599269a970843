/*
 * Declares, through BridgeRegistrar's hooks, the three bridge method names and the bridge name
 * androidJS; BridgeLoader builds its injected script from an instance.
 */
package com.youzan.sdk.web.bridge;

/**
 * 注册方法名
 */
public final class BridgeMethodRegistry extends BridgeRegistrar {

    @Override
    protected void registerSubscribes() {
        registerSubscribe("webReady");
        registerSubscribe("returnShareData");
        registerSubscribe("getUserInfo");
    }

    @Override
    protected String bridgeName() {
        return "androidJS";
    }
}
