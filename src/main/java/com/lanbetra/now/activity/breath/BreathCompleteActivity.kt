/*
 * Shows the share screen after a guided breathing session and turns the fetched result into an
 * image that can be shared. handleIntent reads the session's onlyId, and initView sets up the
 * toolbar, the back icon and a per-user background image. initData asks BreathViewModel for share
 * data for onlyId, and observeData sends each result to onShareEntityChanged. A successful result
 * is bound to the page and inflated into a hidden content view, which is then laid out at screen
 * size. The share button captures that hidden view as a bitmap and passes it to ShareActivity.
 */
package com.lanbetra.now.activity.breath

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.activity.ShareActivity
import com.lanbetra.now.bean.BreathShareEntity
import com.lanbetra.now.databinding.LayoutAcBreathCompleteBinding
import com.lanbetra.now.databinding.LayoutViewBreathCompleteContentBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.BitmapUtil
import com.lanbetra.now.util.DeviceInfo
import com.lanbetra.now.util.PrefsManager
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Desc: 引导呼吸之 呼吸完成分享页面
 */
class BreathCompleteActivity : BaseVMActivity<BreathViewModel>() {
    private lateinit var mBind: LayoutAcBreathCompleteBinding
    /**
     * Stays null until a successful result arrives; share() does nothing while it is null.
     */
    private var contentBinding: LayoutViewBreathCompleteContentBinding? = null
    /**
     * Empty means no background was saved, and loadBackground then uses the bundled breath_bg
     * image.
     */
    private var bgImage = ""
    /**
     * Stays empty if the intent carries no extra; initData then requests with an empty id.
     */
    private var onlyId = ""

    companion object {
        /**
         * @param context Context
         * @param onlyId  引导呼吸本次练习的唯一id
         */
        @JvmStatic
        fun launch(context: Context, onlyId: String) {
            // The extra key must match the one handleIntent checks, or onlyId stays empty.
            context.startActivity(Intent(context, BreathCompleteActivity::class.java).putExtra(
                    "intent_type_breathing_only_id", onlyId))
        }
    }

    override fun getLayoutResId(): Int = R.layout.layout_ac_breath_complete

    /**
     * Left empty because ImmersionBar is set up in initView, where the toolbar binding is already
     * available.
     */
    override fun initImmersionBar() {
    }

    override fun createViewModel(): BreathViewModel {
        return ViewModelProvider(this).get(BreathViewModel::class.java)
    }

    override fun initView() {
        mBind = getBinding()
        mBind.completeAction = ShareClickListener()

        ImmersionBar.with(this)
                .titleBar(mBind.toolbar)
                .statusBarDarkFont(false)
                .init()
        mBind.headerBinding.apply {
            icon.setImageDrawable(ContextCompat.getDrawable(this@BreathCompleteActivity, R.mipmap.icon_back_white))
            icon.setOnClickListener { finish() }
        }

        // Reads the background choice saved under a key prefixed with the user id, the same
        // per-user key pattern the breath mode choice uses.
        bgImage = PrefsManager.getInstance().getStringOrDefault("${UserManager.getInstance().getUserId()}breath_timing_bg_select_img", "")
        loadBackground(mBind.footerBinding.avatarImage)
    }


    override fun initData() {
        getViewModel().requestBreathShare(onlyId)
    }

    override fun observeData() {
        getViewModel().getResult().observe(this) { onShareEntityChanged(it) }
    }

    private fun onShareEntityChanged(resource: Resource<BreathShareEntity>) {
        // Failed results, and successful results without data, are ignored, so no content view is
        // created and sharing stays inert.
        if (resource.isSuccess) {
            resource.data?.also {
                mBind.share = it
                // Each successful result inflates a new content view and adds it to frameLayout,
                // and contentBinding then points at the newest one.
                inflateContent(it)
            }
        }
    }
    private fun inflateContent(entity: BreathShareEntity) {
        contentBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_view_breath_complete_content, null, false)
        contentBinding?.apply {
            loadBackground(avatarImage)
            breathShare = entity
            // Applies the bindings right away, so the view already shows the entity's values
            // before it is laid out and captured.
            executePendingBindings()
            val view: View = root
            mBind.frameLayout.addView(view)
            // INVISIBLE keeps the content in the layout pass but off screen, so it can be captured
            // without the user seeing it.
            mBind.frameLayout.setVisibility(View.INVISIBLE)
            // 按屏幕尺寸布局分享内容，供后续截图
            view.post {
                // Posted, so that it runs after the view is attached; it passes the first and
                // second entries of getScreenSize as the layout size.
                BitmapUtil.layoutView(view, DeviceInfo.getScreenSize(
                        this@BreathCompleteActivity)[0], DeviceInfo.getScreenSize(
                        this@BreathCompleteActivity)[1])
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
        intent?.apply {
            if (hasIntentExtra("intent_type_breathing_only_id")) {
                // A null extra value becomes an empty string, so onlyId is never null.
                onlyId = getStringExtra("intent_type_breathing_only_id") ?: ""
            }
        }
    }

    inner class ShareClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.stvBtn -> {
                    share()
                }
            }
        }
    }

    private fun loadBackground(view: RoundedImageView) {
        // The error fallback loads the same bundled breath_bg image, so a failed download still
        // shows a background.
        Glide.with(this).asBitmap().load(if (bgImage.isEmpty()) R.mipmap.breath_bg else bgImage).error(R.mipmap.breath_bg)
                .set(WebpFrameLoader.FRAME_CACHE_STRATEGY,
                        WebpFrameCacheStrategy.AUTO).into(view)
    }

    /**
     * 分享
     */
    private fun share() {
        // Posting to this thread's looper runs the capture after work already queued, such as the
        // layoutView call posted in inflateContent.
        Handler().post {
            contentBinding?.root?.apply {
                // If no bitmap is produced, ShareActivity is not launched.
                BitmapUtil.loadBitmapFromView(this)?.apply {
                    ShareActivity.startWithBitmapRootBg(this@BreathCompleteActivity, this, false,
                            1)
                }
            }
        }
    }
}
