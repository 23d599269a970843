/*
 * Shows a full-screen, non-cancelable promotional dialog for an ad resource. The constructor
 * builds the dialog but does not show it. showAd then decides from pop_type whether to load the ad
 * image. Only when the bitmap arrives does the dialog report the impression, bind the ad's button
 * and appear. Tapping vipImage reports a close and dismisses. The timer view's pay button opens
 * the ad and dismisses if the ad is set to auto-close. Every dismissal also cancels the timer
 * view's timer.
 */
package com.lanbetra.now.view.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lanbetra.now.R
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.databinding.LayoutPopVipFullAlterDialogViewBinding
import com.lanbetra.now.ext.PrivacyTextExt
import com.lanbetra.now.repository.TopAlterRepository
import com.lanbetra.now.util.AdResourceUtils
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.util.GlideImageHelper
import java.lang.ref.WeakReference

class VipFullAlterDialog(activity: Activity?) {
    private lateinit var dialog: Dialog
    private var activity: Activity? = null
    private lateinit var dialogViewBinding: LayoutPopVipFullAlterDialogViewBinding
    private var adResource: AdResourceBean? = null
    private fun dismissDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialogViewBinding.timerView.cancelTimer()
    }


    private fun initDialog(activity: Activity?) {
        // Returning here leaves dialog unset. Calling showAd afterwards then throws at
        // dialog.isShowing, and its catch block swallows that error.
        if (activity == null || activity.isFinishing) return
        this.activity = WeakReference(activity).get()
        //使用 DataBinding 渲染布局
        dialogViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this.activity),
            //对应的 layout 文件
            R.layout.layout_pop_vip_full_alter_dialog_view,
            //ViewGroup 对象，这里使用 null
            null,
            //不附加到父布局
            false
        )
        PrivacyTextExt.linkifyProtocolText(dialogViewBinding.textView)
        dialogViewBinding.vipImage.setOnClickListener {
            // The close is reported before the dialog goes away.
            AdResourceUtils.reportAdClose(adResource)
            dismissDialog()
        }
        dialog = Dialog(activity, R.style.BaseDialogStyle)
        //将布局的根视图设置给弹窗
        dialog.setContentView(dialogViewBinding.root)
        dialog.setCancelable(false)
        val window = dialog.window
        window?.let {
            //设置 dialog 的宽为全屏
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        //设置 dialog 的动画
        dialog.window?.setWindowAnimations(R.style.dialogBottomOutAnimation)
    }

    /**
     * Display depends entirely on onResourceReady. Reporting, button binding and showing all
     * happen only after the bitmap has loaded into closeImage.
     */
    private fun loadImage(ad: AdResourceBean) {
        GlideImageHelper.loadBitmap(activity,ad.imgURL,object :SimpleTarget<Bitmap>(){
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                dialogViewBinding.closeImage.setImageBitmap(resource)
                AdResourceUtils.reportAdShow(ad)
                bindButton()
                showSafely()
            }

        })
    }

    private fun bindButton() {
        // If the ad has no button, the timer view is left unbound and has no pay click.
        val button = adResource?.button ?: return
        dialogViewBinding.timerView.bindPayButton(button)
        dialogViewBinding.timerView.setOnPayClickListener {
            onAdClick()
        }
    }

    private fun onAdClick() {
        adResource?.let {
            AdResourceUtils.openAd(activity!!, it)
            if (it.isIs_click_auto_close) {
                dismissDialog()
            }
        }
    }

    init {
        initDialog(activity)
    }

    /**
     * Checks isFinishing at show time because the image arrives asynchronously, and the activity
     * may have finished in the meantime. A failure to show is printed and not rethrown.
     */
    private fun showSafely() {
        try {
            activity?.let {
                if (!it.isFinishing) {
                    dialog.show()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * A dialog that is already showing is dismissed first, so a new ad replaces it. A null ad
     * stops the method after that.
     */
    fun showAd(ad: AdResourceBean?) {
       try {
           if (dialog.isShowing) {
               dismissDialog()
           }
           ad ?: return
           // The ad is stored even when the pop_type rules below skip loading it.
           adResource = ad
           when (ad.pop_type) {
               // Type 1 loads only when the repository reports this id as new. The id is turned
               // into a string first, so 42 becomes "42".
               1 -> {
                   if (TopAlterRepository.isTopAlterIdNew("" + ad.id)) {
                       loadImage(ad)
                   }
               }

               // Type 2 loads only if the repository says this ad id has not been shown for
               // today's date.
               2 -> {
                   if (TopAlterRepository.isAdNotShown(ad.id, DateUtil.getDateYMD())) {
                       loadImage(ad)
                   }
               }

               // Type 3 loads without any check. Any other type does nothing.
               3 -> {
                   loadImage(ad)
               }

               else -> {
               }
           }
       } catch (e: Throwable) {
           e.printStackTrace()
       }
    }
}
