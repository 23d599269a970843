/*
 * Resolves the app's distribution channel by reading the "install_channel" application meta-data
 * on every call. The two brand checks compare that result with fixed lowercase names.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.lanbetra.now.MyApplication;

public class ChannelUtil {

	private static String XIAOMI_BRAND="xiaomi";
	private static String HUAWEI_BRAND="huawei";

	public static String getChannel() {
		Context context = MyApplication.getContext();
		return readInstallChannel(context);
	}

	private static String readInstallChannel(Context context) {
		// The device brand is the fallback when there is no context, package manager, application
		// info or meta-data, or when the lookup throws.
		String channelName = PhoneInfoUtils.getBrand();
		if (context == null) {
			return channelName;
		}
		try {
			PackageManager packageManager = context.getPackageManager();
			if (packageManager != null) {
				ApplicationInfo applicationInfo = packageManager
						.getApplicationInfo(context.getPackageName(),
								PackageManager.GET_META_DATA);
				if (applicationInfo != null) {
					if (applicationInfo.metaData != null) {
						// If meta-data exists but lacks the key, String.valueOf(null) yields the
						// text "null", not the brand.
						channelName = String.valueOf(applicationInfo.metaData
								.get("install_channel"));
						return channelName;
					}
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return channelName;
	}

	public static boolean isHuawei(){

		// Case-sensitive exact comparison, so "Huawei" would not match.
		return HUAWEI_BRAND.equals(getChannel());
	}



	public static boolean isXiaomi(){

		return XIAOMI_BRAND.equals(getChannel());
	}
}
