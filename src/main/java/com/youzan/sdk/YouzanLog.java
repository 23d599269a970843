/*
 * Logs under one tag, and only when debug is on. Each message is prefixed with the caller's file,
 * line and method, read from the current thread's stack trace. Nothing is written until the
 * package-private setter turns debug on, since it starts false.
 */
package com.youzan.sdk;

import android.text.TextUtils;
import android.util.Log;

public final class YouzanLog {

	private static boolean debug = false;

	private static final String TAG = "YzSDK";

	private static final String NO_CONTENT_MESSAGE = "CONTENT IS NONE";

	private static String buildPrintLog(Object content) {
		final StackTraceElement[] els = Thread.currentThread().getStackTrace();
		// Frame 4 is read as the call site. With fewer than five frames, the content itself is
		// dropped and only the placeholder is returned.
		if (els.length > 4) {
			// 将Android调用抹去
			final String fileName = els[4].getFileName();
			final String method = els[4].getMethodName();
			final int line = els[4].getLineNumber();
			// For example, method onCreate at Main.java:42 yields "(Main.java:42)->OnCreate :
			// msg".
			final String newMethod = method.substring(0, 1).toUpperCase() + method.substring(1);
			final StringBuilder builder = new StringBuilder(24);
			builder.append('(').append(fileName).append(':').append(line).append(")->").append(newMethod).append(" : ")
					.append(content == null ? NO_CONTENT_MESSAGE : content.toString());
			return builder.toString();
		}
		return NO_CONTENT_MESSAGE;
	}

	public static void d(String msg) {
		if (!isDebug()) {
			return;
		}
		// Empty or null strings are skipped here, whereas e skips only null.
		if (TextUtils.isEmpty(msg)) {
			return;
		}
		Log.d(TAG, buildPrintLog(msg));
	}

	public static void e(Object msg) {
		if (!isDebug()) {
			return;
		}
		if (msg == null) {
			return;
		}
		Log.e(TAG, buildPrintLog(msg));
	}

	public static void i(String msg) {
		if (!isDebug()) {
			return;
		}
		if (TextUtils.isEmpty(msg)) {
			return;
		}
		Log.i(TAG, buildPrintLog(msg));
	}

	static void isDebug(boolean debugModel) {
		debug = debugModel;
	}

	public static boolean isDebug() {
		return debug;
	}

	public static void w(String msg) {
		if (!isDebug()) {
			return;
		}
		if (TextUtils.isEmpty(msg)) {
			return;
		}
		Log.w(TAG, buildPrintLog(msg));
	}
}
