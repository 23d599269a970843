/*
 * Builds and immediately shows a subscription dialog when constructed. The init block calls
 * initDialog, which inflates the data-bound layout, wires both buttons, sizes the window to full
 * width and centers it, then shows the dialog. The first button only dismisses. The second hands
 * the activity and subscription to PayCenter to pay, then dismisses. A null or finishing activity
 * makes initDialog return at once, so nothing is built or shown.
 */
package com.lanbetra.now.view.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.databinding.LayoutPayCancelStyleDAlterDialogViewBinding
import com.lanbetra.now.payment.PayCenter
import java.lang.ref.WeakReference

class CancelStyleAlterDialog(context: Activity, subscribe: Subscribe) {
    private lateinit var dialog: Dialog
    private var activity: Activity? = null
    private lateinit var dialogViewBinding: LayoutPayCancelStyleDAlterDialogViewBinding
    private fun dismissDialog() {
        try {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun initDialog(activity: Activity?, subscribe: Subscribe) {
        // Returning here leaves the lateinit dialog and dialogViewBinding unset.
        if (activity == null || activity.isFinishing) return
        this.activity = WeakReference(activity).get()
        //使用 DataBinding 渲染布局
        dialogViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this.activity),
            //对应的 layout 文件
            R.layout.layout_pay_cancel_style_d_alter_dialog_view,
            //ViewGroup 对象，这里使用 null
            null,
            //不附加到父布局
            false
        )
        dialogViewBinding.firstButton.setOnClickListener { dismissDialog() }
        dialogViewBinding.secondButton.setOnClickListener {
            //点击去支付
            PayCenter.getInstance().pay(activity as AppCompatActivity?,subscribe)
            dismissDialog()
        }
        dialog = Dialog(activity, R.style.BaseDialogStyleAlpha70)
                //将布局的根视图设置给弹窗
        dialog.setContentView(dialogViewBinding.root)
        // Back presses and outside taps don't close the dialog, so only the two buttons can
        // dismiss it.
        dialog.setCancelable(false)
        val window = dialog.window
        window?.let {
            //设置 dialog 的宽为全屏
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            //设置 dialog 居中
            it.setGravity(Gravity.CENTER)
            // 设置 dialog 的动画
            it.setWindowAnimations(R.style.dialogBottomOutAnimation)
        }
        //显示弹窗
        dialog.show()

    }

    /**
     * This runs after the property initializers, so activity is still null until initDialog fills
     * it in.
     */
    init {
        initDialog(context, subscribe)
    }
}
