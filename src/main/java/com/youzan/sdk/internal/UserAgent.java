/*
 * Builds a device and app identity prefix and places it before an existing user agent string,
 * separated by a space.
 */
package com.youzan.sdk.internal;

import android.content.Context;
import android.os.Build;

/**
 * 用户UA
 */
public class UserAgent {

	private static String getVmVersion() {
		return System.getProperty("java.vm.version");
	}

	/**
	 * Produces, for example, "Dalvik/2.1.0 (Linux; Android 9; M1 Build/D1; App/com.demo_v1.2)".
	 * The VM version comes from the java.vm.version system property.
	 */
	private static String buildUserAgent(Context context) {
		String vmVersion = getVmVersion();
		String display = Build.DISPLAY;
		String model = Build.MODEL;

		// 虚拟机、系统、机型及应用版本信息
		return String.format("Dalvik/%s (%s; %s %s; %s Build/%s; %s)",
                vmVersion, OS.DATA_TYPE, OS.NAME, Build.VERSION.RELEASE, model, display,
                AppUtils.getAppAgent(context));
	}

	public static String appendUserAgent(Context context, String oldAgent) {
		StringBuilder builder = new StringBuilder(400);

		String agent = buildUserAgent(context);
		builder.append(agent).append(' ').append(oldAgent);

		return builder.toString();
	}

	private static final class OS {
        private static final String NAME = "Android";
        private static final String DATA_TYPE = "Linux";
    }

}
