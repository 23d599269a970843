/*
 * Holds process-wide app settings in one lazily created instance: the credentials read from the
 * application manifest meta-data, a display name, the user-agent text built from that name, and a
 * registration flag. init applies the name and user agent first and then loads the credentials.
 * The HTTP engines later read appId, appSecret and userAgent through getInstance(), and
 * UserManager sets or clears registered.
 */
package com.youzan.sdk.account;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.youzan.sdk.internal.UserAgent;

final public class AppConfig {

    private final static String APP_ID_KEY = "YZ_APP_ID";

    private final static String APP_SECRET_KEY = "YZ_APP_SECRET";

    static private final String UNION_PREFIX = "kdtUnion_";

    /**
     * Created on the first getInstance() call and shared by every caller after that.
     */
    private static AppConfig instance;

    /**
     * Set true by UserManager after a successful register, and false after a failed register or a
     * logout.
     */
    public boolean registered;
    public String appId;
    public String appSecret;
    public String appName;
    public String userAgent;

    private AppConfig() {}

    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /**
     * Returns true only when both keys exist in the manifest meta-data, and then trims each value.
     * A missing bundle or an unresolved package leaves the fields unchanged. A bundle lacking one
     * key sets that field to null.
     */
    private boolean loadMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return false;
            }
            appId = metaData.getString(APP_ID_KEY);
            appSecret = metaData.getString(APP_SECRET_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.e("YzSDK", "Cannot find YouZan APP_ID & APP_SECRET");
            return false;
        }

        if (appId == null || appSecret == null) {
            return false;
        } else {
            appId = appId.trim();
            appSecret = appSecret.trim();
            return true;
        }
    }

    // Union apps get the prefix once; the user agent is built from the resulting name
    private void applyAppName(Context context, String appName, boolean union) {
        if (appName != null) {
            if (union) {
                // The prefix check ignores case, so "KDTUNION_shop" is kept as given while "shop"
                // becomes "kdtUnion_shop".
                if (!appName.toLowerCase().startsWith(UNION_PREFIX.toLowerCase())) {
                    this.appName = UNION_PREFIX + appName;
                } else {
                    this.appName = appName;
                }
            } else {
                this.appName = appName;
            }
            this.userAgent = UserAgent.appendUserAgent(context, this.appName);
        }
    }

    /**
     * The boolean from loadMetaData is discarded, so missing credentials only show up later, when
     * Engine.buildUrl throws ERR_NO_CREDENTIALS for a query that has an api method set.
     */
    public void init(Context context, String appName, boolean union) {
        applyAppName(context, appName, union);
        loadMetaData(context);
    }
}
