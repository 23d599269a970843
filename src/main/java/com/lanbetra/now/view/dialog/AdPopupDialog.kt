package com.lanbetra.now.view.dialog

import android.app.Activity

/**
 * 会员页挽留弹窗：展示取消挽留的广告位，行为同 AdAlertDialog。
 */
class AdPopupDialog(activity: Activity) : AdAlertDialog(activity)
