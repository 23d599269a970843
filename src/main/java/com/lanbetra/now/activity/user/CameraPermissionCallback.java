/*
 * Receives the outcome of the camera permission request made by UImageActivity: method a shows a
 * "no camera permission" toast and method b calls the activity's takePhoto.
 */
package com.lanbetra.now.activity.user;

import com.lanbetra.now.util.ToastUtil;
import com.qw.soul.permission.d.a;

class CameraPermissionCallback implements a {

    final UImageActivity activity;

    CameraPermissionCallback(UImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.qw.soul.permission.bean.a permissionBean) {
        ToastUtil.showMessage("没有相机权限");
    }

    @Override
    public void b(com.qw.soul.permission.bean.a permissionBean) {
        activity.takePhoto();
    }
}
