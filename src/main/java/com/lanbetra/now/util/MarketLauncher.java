/*
 * Opens an app-market screen, choosing the MarketHelper call from RomUtil checks.
 */
package com.lanbetra.now.util;

import android.content.Context;

public class MarketLauncher {

    /**
     * A null context returns at once. The Huawei check runs first, and a device matching neither
     * check uses MarketHelper.openMarket.
     */
    public static void openAppMarket(Context context, String pkgName) {
        if(context == null) {
            return;
        }
            if (RomUtil.isHuawei()) {
                MarketHelper.openMarketWithPackage(context,
                        AppUtil.getPackageName(),
                        "com.xiaomi.market");
            } else if (RomUtil.isXiaomi()) {
                MarketHelper.openMarketWithPackage(context,
                        AppUtil.getPackageName(),
                        "com.huawei.appmarket");
            } else {
                MarketHelper.openMarket(context);
            }
        }
}
