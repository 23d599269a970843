package com.lanbetra.now.util;

/**
 * Purchase-funnel events, logged.
 */
public class Tracker {

    public static void trackBuySubscribe(int sourceId, int subscribeId) {
        Logger.logInfoWithTag("Tracker", "buy_subscribe source=" + sourceId + " subscribe=" + subscribeId);
    }
}
