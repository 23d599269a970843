/*
 * Shows a one-time introduction before the breathing exercise, with a blurred background and an
 * animated circle, and its companion start() decides whether to show it at all. start() opens this
 * screen only when the config has a device_dialog whose breath_guide is 0 and the prefs flag
 * sp_key_enter_breath_guide is still false; otherwise it goes straight to BreathActivity.
 * recordGuideShown sets that flag, so later calls to start() skip the guide. The layout's start
 * area calls StartClickHandler, which opens BreathActivity and closes the guide.
 */
package com.lanbetra.now.activity.breath

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutAcBreathGuideBinding
import com.lanbetra.now.enums.GuideType
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.repository.FeedbackRepository
import com.lanbetra.now.util.PrefsManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 呼吸引导页面
 */
class BreathGuideActivity : BaseVMActivity<BreathViewModel>() {

    private var _binding: LayoutAcBreathGuideBinding? = null
    /**
     * Non-null access that is valid only after initView has assigned _binding.
     */
    private val binding get() = _binding!!

    // 返回
    @SensorsDataInstrumented
    private fun onBackClick(v: View) {
        // Back navigation is triggered first, and then the click is reported to the analytics
        // helper.
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun handleIntent(intent: Intent?) {
    }

    override fun recordGuideShown() {
        // Marks the guide as seen; start() reads this same key to decide whether to skip straight
        // to BreathActivity.
        PrefsManager.getInstance().putBoolean("sp_key_enter_breath_guide", true)
        FeedbackRepository().submitRating(GuideType.BREATH_GUIDE.value)
    }

    // 创建 ViewModel
    override fun createViewModel(): BreathViewModel {
        return ViewModelProvider(this).get(BreathViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.layout_ac_breath_guide

    override fun initView() {
        // 获取 DataBinding
        _binding = getDataBinding() as LayoutAcBreathGuideBinding?
        binding.handler = StartClickHandler()

        // 设置沉浸式状态栏
        ImmersionBar.with(this)
            .titleBar(binding.toolbar)
            .statusBarDarkFont(false)
            .init()

        // 设置ToolBar
        binding.header.apply {
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this@BreathGuideActivity,
                    R.mipmap.src_sleep_course_simple_report_title_back
                )
            )
            icon.setOnClickListener { onBackClick(it) }
            title.text = getString(R.string.breath_title)
            title.setTextColor(ContextCompat.getColor(this@BreathGuideActivity, R.color.white))
        }
        // 加载背景
        Glide.with(this).asBitmap().load(R.mipmap.breath_bg)
            .error(R.mipmap.breath_bg)
            .transform(jp.wasabeef.glide.transformations.BlurTransformation(20))
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    binding.backIcon.setImageBitmap(resource)
                }
            })
        binding.bezierCircle.startAnimation()
    }

    override fun initData() {
    }

    override fun initListeners() {
    }

    override fun onDestroy() {
        // Stops the circle's animation and redraws it before the base teardown runs.
        binding.bezierCircle.clearAnimation()
        binding.bezierCircle.invalidate()
        super.onDestroy()
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            // The guide only applies when the config has a device_dialog with breath_guide set to
            // 0; a missing device_dialog or any other value goes straight to BreathActivity.
            if (ConfigManager.getInstance()
                    .getConfig().device_dialog != null && ConfigManager.getInstance()
                    .getConfig().device_dialog.breath_guide == 0
            ) {
                // 先查看是否进入过引导页
                if (PrefsManager.getInstance().getBoolean("sp_key_enter_breath_guide", false)) {
                    //已基本播放过页面，直接到页面
                    BreathActivity.start(context)
                    // 记录已引导过，不论是否完成指南
                    FeedbackRepository().submitRating(GuideType.BREATH_GUIDE.value)
                } else {
                    // 没有做过引导，提供入口
                    context.startActivity(Intent(context, BreathGuideActivity::class.java))
                }
            } else {
                // 否则直接进入呼吸页面
                BreathActivity.start(context)
            }
        }
    }

    // DataBinding 点击处理类
    inner class StartClickHandler {
        fun onClick(v: View) {
            // Only the start area reacts; finish() removes the guide, so going back from the
            // breathing screen does not return here.
            if (v.id == R.id.flStartBreath) {
                // 跳转到呼吸页面
                BreathActivity.start(this@BreathGuideActivity)
                finish()
            }
        }
    }
}
