/*
 * Runs the startup steps in order: logs the stored auth token, gets the NowDB instance, checks the
 * download path and copies a share image out of the assets.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.db.dao.NowDB;
import com.lanbetra.now.util.AssetsDBUtil;
import com.lanbetra.now.util.DeviceUtil;
import com.lanbetra.now.util.XLog;

public class WelcomeMgr {
    private static final String TAG = "WelcomeMgr";
    private static volatile WelcomeMgr mInstance;

    public static WelcomeMgr getInstance() {
        if (mInstance == null) {
            synchronized (WelcomeMgr.class) {
                if (mInstance == null) {
                    mInstance = new WelcomeMgr();
                }
            }
        }
        return mInstance;
    }

    public void initAPP() {
        XLog.d(TAG, "===初始化用户Token : %s", ConsCommon.getAuth());
        // Only the call's side effect matters; the returned instance is not kept.
        NowDB.getInstance();
        XLog.d(TAG, "===下载路径检查 ===");
        DeviceUtil.checkDownloadPath();
        AssetsDBUtil.copyShareImage();
    }
}
