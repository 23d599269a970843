/*
 * Captures a subscriber, its environment and the raw payload so a bridge call can be queued. run
 * later hands the payload to the subscriber unchanged, on the posting thread.
 */
package com.youzan.sdk.web.bridge;

/**
 * Js Bridge回调事件
 */
final class SubscribeRunnable implements Runnable {

    private final IBridgeSubscribe subscriber;

    private final IBridgeEnv bridgeEnv;

    private final String payload;

    SubscribeRunnable(IBridgeSubscribe subscriber, IBridgeEnv bridgeEnv, String payload) {
        this.subscriber = subscriber;
        this.bridgeEnv = bridgeEnv;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (subscriber != null)
            subscriber.call(bridgeEnv, payload);
    }
}
