/*
 * Store-page openers that all end in MarketUtils.toMarket and return its result, true once a store
 * activity started. openMarket and openMarketRating look up this app's own package in any store.
 */
package com.lanbetra.now.util;

import android.content.Context;

public class MarketHelper {

    public static boolean openMarketWithPackage(Context context, String appPkg, String marketPkg) {
        return MarketUtils.toMarket(context, appPkg, marketPkg);
    }

    public static boolean openMarket(Context context) {
        return MarketUtils.toMarket(context, context.getPackageName(), null);
    }

    /** The app's store page, where it can be rated. */
    public static boolean openMarketRating(Context context) {
        return openMarket(context);
    }
}
