/*
 * Static helpers for app identity and process checks. They build an "App/package_vVersion" agent
 * string and keep a wrapping sequence counter shared across threads. They also detect the main
 * process by matching the running process name to the package name, and probe whether a package is
 * installed.
 */
package com.youzan.sdk.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.youzan.sdk.YouzanLog;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppUtils {
	public final static String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
	
	// 序列号范围 [255,65535)，未达到上限则自增1，达到上限则回到初始值
	private final static int SEQUENCE_MAX      = 65535;
	private final static int SEQUENCE_START    = 255;
	/**
	 * Shared counter that starts at 255 and is advanced only through nextSequence.
	 */
	private final static AtomicInteger sequence  = new AtomicInteger(SEQUENCE_START);

	public static String getAppAgent(Context context) {
		try {
			String packageName = context.getPackageName();
			PackageManager pm = context.getPackageManager();
			PackageInfo pka = pm.getPackageInfo(packageName, 0);
			// For example, package com.demo at version 1.2 gives "App/com.demo_v1.2". Any
			// exception is printed and null is returned.
			return "App/" + packageName + "_v" + pka.versionName;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	public static int nextSequence() {
		int oldValue, newValue;
		// Retries until compareAndSet succeeds, so concurrent callers each get a distinct value.
		// From 65534 the next value would be 65535, which resets to 255, so 65534 is returned and
		// 255 follows.
		do {
			oldValue = sequence.get();
			newValue = oldValue + 1;
			if (newValue >= SEQUENCE_MAX) {
				newValue = SEQUENCE_START;
			}
		} while (!sequence.compareAndSet(oldValue, newValue));
		// Returns the value before advancing, so the first call yields 255.
		return oldValue;
	}

	private static String getCurProcessName(Context context, int pid) {
		if (context == null) {
			return null;
		}
		ActivityManager mgr =
				(ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (mgr == null) {
			return null;
		}
		List<ActivityManager.RunningAppProcessInfo> appProcesses =
				mgr.getRunningAppProcesses();
		if (appProcesses == null) {
			return null;
		}
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.pid == pid) {
				return appProcess.processName;
			}
		}
		return null;
	}

	public static boolean isMainProcess(Context context) {
		if (context == null) {
			return false;
		}
		int pid = android.os.Process.myPid();
		String name = getCurProcessName(context, pid);
		// A process name that cannot be found counts as not the main process.
		if (name != null) {
			return name.equals(context.getPackageName());
		}
		return false;
	}

	public static boolean isPackageInstalled(Context context, String packageName) {
		if(context == null || TextUtils.isEmpty(packageName)) {
			return false;
		}

		boolean installed = false;
		try {
			synchronized (PackageManager.class) {
				// getPackageInfo throws when the package is absent, which leaves installed false.
				// The error is logged only in debug mode.
				context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
				installed = true;
			}
		} catch (Throwable t) {
			YouzanLog.e(t.getMessage());
		}
		return installed;
	}
}
