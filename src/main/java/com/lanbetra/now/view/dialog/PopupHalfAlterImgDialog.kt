/*
 * Shows a non-cancelable subscription popup whose window shape and content follow the pop_up_style
 * of a SubSkuInfo. bind sets the window geometry, makes one of three view groups visible, starts
 * Glide image loads and wires the pay and close clicks. Each load callback calls showDialog, so
 * the popup appears only once an image is ready. purchase hands the first SKU to PayCenter and may
 * close the popup. closeDialog dismisses and, when the SKU asks for it, opens MainActivity and
 * finishes the host activity. currentSkuInfo carries the bound SKU into these later callbacks.
 */
package com.lanbetra.now.view.dialog

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lanbetra.now.R
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.SubSkuInfo
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.databinding.LayoutPopHalfAlterImgDialogViewBinding
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.payment.PayCenter

class PopupHalfAlterImgDialog(mActivity: AppCompatActivity) {
    private val activity = mActivity

    /**
     * Lazy, but the init block touches it during construction, so it exists as soon as the object
     * does.
     */
    private val dialog by lazy {
        Dialog(activity, R.style.BaseDialogStyle)
    }

    /**
     * Must stay declared above init, because property initializers and init run in source order
     * and init reads it.
     */
    private val binding: LayoutPopHalfAlterImgDialogViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(activity), R.layout.layout_pop_half_alter_img_dialog_view, null, false
    )

    init {
        dialog.setContentView(binding.root)
        // Back press cannot close it; only the close images or a purchase with isIs_close_dialog
        // can. The dismiss listener stops the vipTimerView and timerView countdowns.
        dialog.setCancelable(false)
        dialog.setOnDismissListener {
            binding.vipTimerView.cancelTimer()
            binding.timerView.cancelTimer()
        }
    }

    /**
     * Set by bind and read later by closeDialog and showDialog; while it is null, closing only
     * dismisses and showing sends no businessLiveDialogPage event.
     */
    private var currentSkuInfo: SubSkuInfo? = null

    //关闭
    private fun closeDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        // With isIs_close_full_page, the main screen opens on the configured app_default_tab and
        // the host activity finishes, so the user also leaves the page beneath the popup.
        currentSkuInfo?.let {
            if (it.isIs_close_full_page) {
                MainActivity.launch(
                    activity,
                    ConfigManager.getInstance().getConfig().app_default_tab
                )
                activity.finish()
            }
        }
    }

    //支付
    private fun purchase(info: SubSkuInfo) {
        // Precondition: sku_list is non-empty and its first element is a Subscribe, otherwise this
        // line throws. The close check runs right after payment starts, not after it completes.
        PayCenter.getInstance().pay(activity, info.sku_list[0] as Subscribe)
        if (info.isIs_close_dialog) {
            closeDialog()
        }
    }

    /**
     * Styles 1 to 3 get a centred window sized to its content, with 33.toPx() of side padding on
     * the root. Style 0 fills the screen, anchored at the bottom. Any other value leaves the
     * window as the theme set it.
     */
    private fun applyWindowStyle(ps: Int) {
        //根据不同PopUp样式做不同处理
        when (ps) {
            1, 2, 3 -> {
                binding.root.setPadding(33.toPx(), 0, 33.toPx(), 0)

                dialog.window?.apply {
                    this.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    this.setWindowAnimations(R.style.dialog_anim_style)
                    this.setGravity(Gravity.CENTER)
                }
            }
            0 -> {
                dialog.window?.apply {
                    this.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                    this.setWindowAnimations(R.style.dialogCenterOutAnimation)
                    this.setGravity(Gravity.BOTTOM)
                }
            }
        }
    }

    private fun showDialog() {
        // Needed because style 3 starts two loads whose callbacks both call this; only the first
        // to finish shows the popup.
        if(dialog.isShowing) return

        // The event fires only when show actually ran on an activity that is not finishing.
        if (!activity.isFinishing) {
            dialog.show()
            currentSkuInfo?.let {
                BuriedPointTracker.businessLiveDialogPage(it.template_id_429)
            }
        }
    }

    /**
     * A call while the popup is visible is ignored entirely, so the earlier SKU, images and
     * listeners stay.
     */
    fun bind(skuInfo: SubSkuInfo) {
        if (dialog.isShowing) {
            return
        }
        applyWindowStyle(skuInfo.pop_up_style)
        currentSkuInfo = skuInfo

        when (skuInfo.pop_up_style) {
            // Styles 1 and 0 share the layoutRoot content and differ only in window geometry; for
            // example, style 0 shows the same views as style 1 in a full-screen window.
            1, 0 -> {
                binding.layoutRoot.visibility = View.VISIBLE
                binding.groupOne.visibility = View.GONE
                binding.groupTwo.visibility = View.GONE

                Glide.with(activity).load(skuInfo.bg_img)
                    .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding.avatarOne.setImageDrawable(resource)
                            showDialog()
                        }
                    })

                binding.vipTimerView.bindPayButton(skuInfo.pay_button)
                binding.vipTimerView.setOnPayClickListener {
                    purchase(skuInfo)
                }
            }
            2 -> {
                binding.layoutRoot.visibility = View.GONE
                binding.groupOne.visibility = View.VISIBLE
                binding.groupTwo.visibility = View.GONE

                Glide.with(activity).load(skuInfo.bg_img)
                    .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding.avatarTwo.setImageDrawable(resource)
                            showDialog()
                        }
                    })

                binding.divider.setOnClickListener {
                    purchase(skuInfo)
                }
            }
            3 -> {

                binding.layoutRoot.visibility = View.GONE
                binding.groupOne.visibility = View.GONE
                binding.groupTwo.visibility = View.VISIBLE


                // This load goes straight into its view and never calls showDialog; only top_img
                // or bottom_img arriving does.
                Glide.with(activity).load(skuInfo.bg_img).into(binding.avatarThree)

                Glide.with(activity).load(skuInfo.top_img)
                    .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding.avatarFour.setImageDrawable(resource)
                            showDialog()
                        }
                    })


                Glide.with(activity).load(skuInfo.bottom_img)
                    .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding.imageFour.setImageDrawable(resource)
                            showDialog()
                        }
                    })

                binding.timerView.bindPayButton(skuInfo.pay_button)
                // In style 3, imageFour both shows bottom_img and is the pay target.
                binding.imageFour.setOnClickListener {
                    purchase(skuInfo)
                }
            }
        }
        // Set for every style. Each bind replaces the listeners from the previous bind, since a
        // view holds one click listener.
        binding.imageOne.setOnClickListener { closeDialog() }
        binding.imageTwo.setOnClickListener { closeDialog() }
        binding.imageThree.setOnClickListener { closeDialog() }
    }
}
