package com.lanbetra.now.view.dialog

import android.app.Activity

/**
 * 半屏弹窗的持有者：PopupHalfAlterDialogMDialogInit 在它的 activity 上创建 Dialog。
 */
class PopupHalfAlterDialog(val activity: Activity)
