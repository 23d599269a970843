/*
 * Full-screen activity for leaving sleep analysis. Its two buttons, stvBtn and tvExitNow, both
 * simply finish it without setting any result. The view model, data loading, observation and
 * intent handling do nothing further here.
 */
package com.lanbetra.now.activity.monitor

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutAcExitSleepAnalysisBinding
import com.lanbetra.now.mvvm.BaseVMActivity

class ExitSleepAnalysisActivity : BaseVMActivity<SleepMonitorViewModel>() {

    private lateinit var binding: LayoutAcExitSleepAnalysisBinding

    /**
     * Pairs a dark status bar colour with light status-bar text, and fits the content below the
     * system bars.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_212121)
            .statusBarDarkFont(false)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initVM(): SleepMonitorViewModel {
        return ViewModelProvider(this)[SleepMonitorViewModel::class.java]
    }

    override fun initView() {
        // The cast relies on getLayoutResId() returning layout_ac_exit_sleep_analysis, and the
        // handler must be bound before any click can reach onClick.
        binding = getDataBinding() as LayoutAcExitSleepAnalysisBinding
        binding.handler = ClickHandler()
    }

    inner class ClickHandler {
        fun onClick(v: View) {
            when (v.id) {
                R.id.stvBtn -> {
                    finish()
                }
                R.id.tvExitNow -> {
                    finish()
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_exit_sleep_analysis
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    override fun handleIntent(intent: Intent?) {

    }

}
