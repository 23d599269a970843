/*
 * Shows a one-time sleep guide screen before the sleep monitor, or goes straight to the monitor
 * when the guide is switched off or has already been seen. Launcher.start picks the route from the
 * remote config flag and the "enter_sleep_guide" preference. initData sets that preference as soon
 * as the guide opens, so a later start call skips the guide. On the guide, the first tap on the
 * action view changes its text and chains a subtitle fade-out into a count view fade-in. The
 * second tap, or a tap on the title, opens the monitor and closes this screen.
 */
package com.lanbetra.now.activity.monitor.sleep

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.activity.monitor.SleepMonitorViewModel
import com.lanbetra.now.databinding.ActivitySleepGuideBinding
import com.lanbetra.now.enums.GuideType
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.repository.FeedbackRepository
import com.lanbetra.now.util.PrefsManager

class SleepGuideActivity : BaseVMActivity<SleepMonitorViewModel>() {
    /**
     * Set on the first action tap, before the animations run, so any later tap (even while the
     * fades are still playing) leaves for the monitor instead of restarting the sequence.
     */
    private var started = false
    private lateinit var mBind: ActivitySleepGuideBinding

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().init()
    }

    override fun createViewModel(): SleepMonitorViewModel {
        return ViewModelProvider(this).get(SleepMonitorViewModel::class.java)
    }

    override fun initData() {
        val pps = PrefsManager.getInstance()
        // Stored when the guide opens rather than when it finishes, so leaving by any route still
        // counts as seen and start skips the guide next time.
        pps.putBoolean("enter_sleep_guide", true)
        // Reports the sleep guide type through FeedbackRepository; start makes the same call when
        // it skips the guide, so the report is sent on either path.
        pps.let { FeedbackRepository().submitRating(GuideType.SLEEP_GUIDE.value) }
    }

    override fun initView() {
        mBind = binding as ActivitySleepGuideBinding
        // The title works as a skip: it opens the monitor at once, whether or not the action
        // sequence has begun.
        mBind.titleView.setOnClickListener {
            SleepMonitorActivity.start(this)
            finish()
        }
        mBind.actionView.setOnClickListener {
            if (started) {
                SleepMonitorActivity.start(this)
                finish()
            } else {
                //点开始
                mBind.actionView.text = getString(R.string.string_sleep_guide_start)
                started = true
                // The count view fade starts only in the subtitle's end callback, so the two fades
                // never overlap; the subtitle is set to GONE after fading so it no longer takes
                // layout space.
                mBind.subtitleView.animate().alpha(0f).setDuration(300).setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mBind.subtitleView.visibility = View.GONE
                        mBind.countView.animate().alpha(1f).setDuration(100).setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator?) {
                            }

                            override fun onAnimationEnd(animation: Animator?) {
                                mBind.countView.visibility = View.VISIBLE
                            }

                            override fun onAnimationCancel(animation: Animator?) {
                            }

                            override fun onAnimationRepeat(animation: Animator?) {
                            }
                        }).start()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                }).start()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sleep_guide
    }

    override fun initListeners() {

    }

    override fun handleIntent(intent: Intent?) {
    }

    // Back navigation is disabled while the guide is shown
    override fun onBackPressed() {
    }

    companion object Launcher {
        fun start(context: Context) {
            // Only an exact 0 shows the guide; any other value, or a missing device_dialog (a null
            // compared with 0 is false), goes straight to the monitor.
            if (ConfigManager.getInstance().config.device_dialog?.sleep_guide == 0) {
                val pps = PrefsManager.getInstance()
                if (pps.getBoolean("enter_sleep_guide", false)) {
                    SleepMonitorActivity.start(context)
                    pps.let { FeedbackRepository().submitRating(GuideType.SLEEP_GUIDE.value) }
                } else
                    context.startActivity(Intent(context, SleepGuideActivity::class.java))
            } else {
                SleepMonitorActivity.start(context)
            }
        }
    }
}
