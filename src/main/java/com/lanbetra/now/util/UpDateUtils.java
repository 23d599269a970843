/*
 * Starts an app update in one of two ways: it opens a store app through MarketUtils, chosen by
 * RomUtils checks, or it starts UpdateService with the download URL.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lanbetra.now.update.UpdateService;

public class UpDateUtils {
    public static void upDateApk(Context context,String url){
        if (context ==null){
            return;
        }
            if (RomUtils.isMiui()){
                MarketUtils.toMarket(context, context.getPackageName(),"com.xiaomi.market");
            }else if (RomUtils.isEmui()){
                MarketUtils.toMarket(context, context.getPackageName(),"com.huawei.appmarket");
            }else {
                Intent intent = new Intent(context, UpdateService.class);
                intent.putExtra("down_load", url);
                // From API 26, a service started from the background must be started with
                // startForegroundService and must then call startForeground promptly.
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            }
    }
}
