/*
 * Builds a plain Dialog in code holding the ad image, with a close icon at the top end, loads the
 * image through Glide and reports the show once the dialog is up. The single dialog field lets
 * isShowing and dismissDialog act on the latest ad, and each new show closes the previous one
 * first.
 */
package com.lanbetra.now.view.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lanbetra.now.R
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.util.AdResourceUtils

/**
 * 弹窗广告：点图片打开广告并关闭弹窗，点关闭按钮上报关闭。
 */
open class AdAlertDialog(private val activity: Activity?) {

    private var dialog: Dialog? = null

    val isShowing: Boolean get() = dialog?.isShowing == true

    fun show(ad: AdResourceBean?) = showAd(ad)

    fun showAd(ad: AdResourceBean?) {
        val act = activity ?: return
        // Shows nothing when there is no activity, no ad or no image URL, or when the activity is
        // finishing.
        if (ad == null || ad.imgURL == null || act.isFinishing) return
        dismissDialog()
        val d = Dialog(act, R.style.dialog)
        val root = FrameLayout(act)
        val img = ImageView(act)
        img.adjustViewBounds = true
        // Caps the image at half the screen height, e.g. 1200 px on a 2400 px screen;
        // adjustViewBounds keeps its aspect ratio within that cap.
        img.maxHeight = act.resources.displayMetrics.heightPixels / 2
        root.addView(img, FrameLayout.LayoutParams(-1, -2))
        val close = ImageView(act)
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        root.addView(close, FrameLayout.LayoutParams(-2, -2, Gravity.END or Gravity.TOP))
        img.setOnClickListener {
            d.dismiss()
            AdResourceUtils.openAd(act, ad)
        }
        close.setOnClickListener {
            d.dismiss()
            AdResourceUtils.reportAdClose(ad)
        }
        d.setContentView(root)
        d.window?.setLayout(-1, -2)
        Glide.with(act).load(ad.imgURL).into(img)
        dialog = d
        d.show()
        AdResourceUtils.reportAdShow(ad)
    }

    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
