/*
 * Gates storage-dependent work on the storage permissions. When any of them is denied, it shows an
 * explanatory dialog and requests them; otherwise it reports success at once. Results come back
 * through PermissionCallback.onResult with true or false.
 */
package com.lanbetra.now.player;

import android.app.Activity;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.util.DialogUtils;
import com.lanbetra.now.util.PermissionUtil;
import com.qw.soul.permission.bean.a;
import com.qw.soul.permission.bean.b;
import com.qw.soul.permission.c;

public class PlayerHelper {
	public static void requestStoragePermission(final PermissionCallback permissionCallback) {
        if (isStoragePermissionDenied()) {
			Activity currentActivity = c.l().m();
			// With no Activity to host the dialog, the method returns without invoking the
			// callback. Callers must not depend on always getting a result.
			if (currentActivity == null) {
				return;
			}
			DialogUtils.showCustomDialog(currentActivity, "温馨提示", "为了正常读取本地相册、保存图片，请允许我们获取您的存储权限", "确定", (dialog, v) -> {
                c.l().f(b.b(PermissionUtil.STORAGE_PERMISSIONS), new com.qw.soul.permission.d.b() {
							@Override
							public void a(a[] permissionDenieds) {
								permissionCallback.onResult(false);
							}
							@Override
							public void b(a[] permissionGranteds) {
								permissionCallback.onResult(true);
							}
						});
				// Both dialog handlers return false. Confirming defers the result to the
				// permission request, while cancelling reports false straight away.
				return false;
			}, "取消", (dialog, v) -> {
                permissionCallback.onResult(false);
                return false;
            });
        } else {
			permissionCallback.onResult(true);
        }
    }

	/**
	 * True when at least one entry of PermissionUtil.STORAGE_PERMISSIONS is denied, checked
	 * against the application context.
	 */
	public static boolean isStoragePermissionDenied() {
		return PermissionUtil.hasAnyPermissionDenied(MyApplication.getContext(), PermissionUtil.STORAGE_PERMISSIONS);
    }

    public interface PermissionCallback {
		void onResult(boolean hasPermission);
	}
}
