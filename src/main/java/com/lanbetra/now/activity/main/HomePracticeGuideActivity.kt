/*
 * Plays a bundled guide video full screen and closes when the video ends or when the title text is
 * tapped; nothing is read from the intent or observed.
 */
package com.lanbetra.now.activity.main

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutAcHomePracticeGuideBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.viewmodel.HomeViewModel

class HomePracticeGuideActivity : BaseVMActivity<HomeViewModel>(){
    private lateinit var binding: LayoutAcHomePracticeGuideBinding

    override fun observeData() {

    }

    override fun readIntentExtras(intent: Intent?) {

    }

    override fun initData() {
        // The video view observes this lifecycle, so it receives the activity's lifecycle events.
        // This step needs binding, which initView assigns.
        lifecycle.addObserver(binding.videoView)
        // The android.resource URI points at the raw resource by package name and resource id.
        binding.videoView.play("android.resource://$packageName/${R.raw.home_guide_video}")
        binding.videoView.setOnFinishListener {
            finish()
        }

        binding.titleText.setSafeClickListener {
            finish()
        }
    }

    override fun initImmersionBar() {
        // Hides the system bars and draws behind them so the video fills the screen.
        ImmersionBar.with(this).fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun initView() {
        binding = myViewBinding as LayoutAcHomePracticeGuideBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_home_practice_guide
    }
}
