/*
 * Checks runtime permissions through ContextCompat and holds the two external-storage permission
 * names.
 */
package com.lanbetra.now.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.qw.soul.permission.c;

public class PermissionUtil {

	public static final String[] STORAGE_PERMISSIONS={
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_EXTERNAL_STORAGE};



	public static void stopPermissionRequest(){
		c.l().n();
	}

	public static boolean isPermissionDenied(Context context, String perm){
		return ContextCompat.checkSelfPermission(context, perm)
				== PackageManager.PERMISSION_DENIED;
	}

	public static boolean hasAnyPermissionDenied(Context context, String[] perms){
		// Returns true at the first denied permission and false when all are granted; an empty
		// array gives false.
		for (String perm : perms) {
			if (isPermissionDenied(context, perm)) {
				return true;
			}
		}
		return false;
	}

}
