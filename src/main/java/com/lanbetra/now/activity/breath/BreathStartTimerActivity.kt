/*
 * Runs a timed breathing session. The length arrives in seconds as COUNT_DOWN_TIME and is kept in
 * milliseconds in totalCountDown. That value drives a CountdownHelper whose ticks fill the
 * progress bar and update the remaining-time text. When the countdown completes, the session is
 * recorded as finished at 100%; clicks on iv_close or tv_start and the back key record it as
 * unfinished with the share of time elapsed. Records go through BreathUploadPresenter, and
 * showUploadResult opens BreathTimingShareActivity when all_number is above 0; finish() posts true
 * to breathLiveData.
 */
package com.lanbetra.now.activity.breath

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.mvp.CreatePresenter
import com.lanbetra.now.R
import com.lanbetra.now.activity.base.MvpBaseActivity
import com.lanbetra.now.bean.BreathBgEntity
import com.lanbetra.now.bean.BreathModeEntity
import com.lanbetra.now.bean.BreathUploadBean
import com.lanbetra.now.databinding.ActivityBreathStartTimerBinding
import com.lanbetra.now.mvp_contract.BreathUploadContract
import com.lanbetra.now.mvp_presenter.BreathUploadPresenter
import com.lanbetra.now.util.CountdownHelper
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.SoundPlayer
import com.lanbetra.now.util.TimeUtils
import com.lanbetra.now.viewmodel.getBreathViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.concurrent.TimeUnit

@CreatePresenter(presenter = [BreathUploadPresenter::class])
class BreathStartTimerActivity : MvpBaseActivity<BreathUploadPresenter>(),
    BreathUploadContract.IBreathUploadView,
    View.OnClickListener {

    override fun initData() {
        val intent = intent
        val extras = intent.extras
        //  拿到呼吸intent数据
        totalCountDown = (extras?.getInt("COUNT_DOWN_TIME") ?: 0) * 1000
        binding.progressBar.progress = 1
        binding.progressBar.max = totalCountDown
        binding.timeText.text = TimeUtils.formatElapsed(totalCountDown.toLong())
        // Taken just before the countdown begins; recordPractice uses it to compute the elapsed
        // seconds.
        startTimeMillis = System.currentTimeMillis()
        startTimer(totalCountDown.toLong())
    }

    override fun initBinding() {
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_breath_start_timer
            )
        binding.setLifecycleOwner(this@BreathStartTimerActivity)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(R.id.toolbar)
            .init()
    }

    override fun finish() {
        // Signals true on the breath view model's breathLiveData before the screen closes.
        getBreathViewModel(application, this).breathLiveData.postValue(true)
        super.finish()
    }

    override fun initView() {
        binding.toolbar.title = ""
        binding.titleText.text = getString(R.string.breath_timer)
        binding.closeIcon.setOnClickListener(this)
        binding.startButton.setOnClickListener(this)
        GlideImageHelper.loadResourceWithPlaceholder(
            this,
            R.mipmap.breath_count_down_bg,
            R.mipmap.breath_count_down_bg,
            binding.backgroundImage
        )
    }

    override fun showUploadResult(entity: BreathUploadBean?) {
        if (entity != null) {
            // The share screen opens only for a positive all_number; otherwise nothing happens
            // here.
            if (entity.all_number > 0) {
                val shareIntent =
                    Intent(this, BreathTimingShareActivity::class.java)
                shareIntent.putExtra("all_number", entity.all_number)
                startActivity(shareIntent)
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    override fun onBackPressed() {
        finishAfterTransition()
        recordPractice("no")
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        val id = view?.id
        // Both ids end the session early and record it as not finished.
        if (id == R.id.iv_close || id == R.id.tv_start) {
            finishAfterTransition()
            recordPractice("no")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun startTimer(durationMillis: Long) {
        SoundPlayer.getInstance(this).loadSound(R.raw.breath_start_end_hint)
        rxTimer.startCountdownWithUnit(durationMillis, TimeUnit.MILLISECONDS,
            object : CountdownHelper.TickListener {
                override fun onTick(remainingMillis: Long) {
                    // The bar shows elapsed milliseconds against a max of totalCountDown, e.g.
                    // 45000 remaining of 60000 gives 15000.
                    binding.progressBar.progress = totalCountDown - remainingMillis.toInt()
                    val millisecondsText = remainingMillis
                    binding.timeText.text = TimeUtils.formatElapsed(millisecondsText)
                }

                override fun onComplete() {
                    onCountdownFinished()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    private fun cancelTimer() {
        rxTimer.cancel()
    }

    private fun onCountdownFinished() {
        // The same hint sound is loaded at both the start and the end of the countdown.
        SoundPlayer.getInstance(this).loadSound(R.raw.breath_start_end_hint)
        cancelTimer()
        recordPractice("yes")
    }

    private fun recordPractice(isFinish: String) {
        endTimeMillis = System.currentTimeMillis()
        // Whole seconds since the start, truncated. For example, stopping 15.8 s into a 60000 ms
        // session gives 15 and a progress of 15 / 60 * 100 = 25, while a finished session always
        // reports 100.
        val duration = (endTimeMillis - startTimeMillis) / 1000
        // totalCountDown 为毫秒，先换算成秒再计算完成百分比
        val progress =
            if (isFinish != "yes") (duration.toFloat() / (totalCountDown.toFloat() / 1000f) * 100).toInt() else 100
        // The mode is always "timer" on this screen.
        getPresenter().uploadBreathRecord("timer", duration, isFinish, progress)
    }

    /**
     * Required by the view contract; this screen does not use modes or backgrounds.
     */
    override fun showBreathModes(entity: List<BreathModeEntity>?) {
    }

    override fun showBreathBackgrounds(entity: List<BreathBgEntity>?) {
    }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Session length in milliseconds, also used as the progress bar's max.
     */
    private var totalCountDown = 0
    private var startTimeMillis = 0L
    private var endTimeMillis = 0L
    private lateinit var binding: ActivityBreathStartTimerBinding
    /**
     * Created on first use by startTimer and cancelled in onDestroy.
     */
    private val rxTimer: CountdownHelper by lazy { CountdownHelper() }
}
