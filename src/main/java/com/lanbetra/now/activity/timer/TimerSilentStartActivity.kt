/*
 * Runs a silent timed breathing practice: the user picks a number of minutes on a wheel, and
 * pressing start runs a three-second lead-in countdown followed by the main countdown for the
 * chosen length. Two CountDownTimerSupport instances drive this in sequence; the lead-in's
 * onFinish starts the main timer, whose ticks move the seek bar, play interval hint sounds and
 * save play logs. The flags isPracticing (lead-in running) and isSilentPlaying (main timer
 * running) tell the shared buttons what to pause, resume or toggle. The view model feeds in the
 * breath interval, the sound list and the course that becomes songInfo; every duration report
 * depends on that songInfo being set.
 */
package com.lanbetra.now.activity.timer

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.adapter.ListWheelAdapter
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.TimerCategory
import com.lanbetra.now.databinding.ActivityTimerSilentStartBinding
import com.lanbetra.now.enums.GuideType
import com.lanbetra.now.enums.PlayType
import com.lanbetra.now.enums.UserAction
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.manager.PlayLogRepository
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.player.PlayerManager
import com.lanbetra.now.player.SongInfoFactory
import com.lanbetra.now.repository.FeedbackRepository
import com.lanbetra.now.util.CountdownHelper
import com.lanbetra.now.util.DeviceInfo
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.SoundPlayer
import com.lanbetra.now.util.TimeUtils
import com.lanbetra.now.util.countdowntimer.CountDownTimerListener
import com.lanbetra.now.util.countdowntimer.CountDownTimerSupport
import com.lanbetra.now.view.dialog.BottomTimerIntervalSelectDialog
import com.lanbetra.now.view.dialog.BottomTimerSoundSelectDialog
import com.now.audioplayer.SongInfo

class TimerSilentStartActivity : BaseVMActivity<TimerPracticeViewModel>() {

    private lateinit var mBind: ActivityTimerSilentStartBinding

    /**
     * Each entry is a minute count as text; startCountDown and trackAction parse it with toInt, so
     * every entry must be a plain integer string.
     */
    private val timingTime: MutableList<String> by lazy {
        val stringArray = resources.getStringArray(R.array.timing_time_value)
        stringArray.toMutableList()
    }

    private val bottomTimerIntervalSelectDialog: BottomTimerIntervalSelectDialog by lazy {
        BottomTimerIntervalSelectDialog(this, getViewModel())
    }

    private val bottomTimerSoundSelectDialog: BottomTimerSoundSelectDialog by lazy {
        BottomTimerSoundSelectDialog(this)
    }

    /**
     * Set from the view model's sectionsId: 0 means no interval hints, -1 means one hint at the
     * halfway point, and any other value means a hint whenever the remaining seconds are a
     * multiple of it.
     */
    private var breathInterval = 0
    /**
     * Its only use is the cancel call in stopAllTimers.
     */
    private val rxCountDownTimer: CountdownHelper by lazy {
        CountdownHelper()
    }

    /**
     * Drives the three-second lead-in shown in hintText before the practice proper starts.
     */
    private val mStartCountDownTimerSupport: CountDownTimerSupport by lazy {
        CountDownTimerSupport()
    }

    /**
     * Drives the practice itself, running for totalSeconds.
     */
    private val mCountDownTimerSupport: CountDownTimerSupport by lazy {
        CountDownTimerSupport()
    }
    /**
     * True from startCountDown until the lead-in finishes, while isSilentPlaying covers the main
     * countdown, so at most one of them is normally true.
     */
    private var isPracticing = false
    private var isSilentPlaying = false
    /**
     * The chosen minutes times 60, fixed at start; it is both the seek bar maximum and the
     * full-run duration that gets reported.
     */
    private var totalSeconds = 0

    private var timerCategory: TimerCategory? = null
    /**
     * Remembers whether pausePractice paused the shared player, so resuming restarts it only in
     * that case.
     */
    private var wasMusicPlaying = false

    override fun getLayoutId(): Int = R.layout.activity_timer_silent_start

    override fun initData() {
        // Registered as lifecycle observers so both timers receive the activity's lifecycle
        // events.
        lifecycle.addObserver(mStartCountDownTimerSupport)
        lifecycle.addObserver(mCountDownTimerSupport)
        mCountDownTimerSupport.setOnCountDownTimerListener(object : CountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {

                // Progress is elapsed whole seconds, at least 1: with totalSeconds 300, 299500 ms
                // left gives 300 - 299 = 1 and 120000 ms left gives 180.
                mBind.seekBar.progress = (totalSeconds - millisUntilFinished / 1000).let {
                    when (it < 1) {
                        true -> 1
                        false -> it.toInt()
                    }
                }
                mBind.statusText.text = TimeUtils.formatElapsed(millisUntilFinished)
                // Passes the remaining whole seconds to the activity's own onTick, where interval
                // hints and log saves are decided.
                this@TimerSilentStartActivity.onTick(millisUntilFinished.div(1000).toInt())
            }

            // Plays the end hint, then reports the run as complete, which counts the full
            // totalSeconds.
            override fun onFinish() {
                SoundPlayer.getInstance(this@TimerSilentStartActivity)
                    .loadSound(R.raw.breath_start_end_hint)
                onPracticeFinished(true)
            }

            // A cancelled run reports only the seconds the seek bar has reached.
            override fun onCancel() {
                onPracticeFinished(false)
            }
        })
        mStartCountDownTimerSupport.setOnCountDownTimerListener(object : CountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000
                mBind.hintText.text = "$second"
            }

            // Hides the lead-in digits and clears isPracticing before startPlaying sets
            // isSilentPlaying, handing control to the main timer.
            override fun onFinish() {
                mBind.countText.visibility = View.GONE
                mBind.hintText.visibility = View.GONE
                isPracticing = false
                startPlaying()
            }

            override fun onCancel() {
            }
        })
        // Only the first teacher entry is used; when timerCategory or its list is null or empty,
        // no course loads and songInfo stays null.
        timerCategory?.teacher_list?.firstOrNull()?.let { item ->
            getViewModel().loadCourseDetail(item.course_id, item.section_id)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(R.id.toolbar)
            .init()
    }

    override fun readIntentData(intent: Intent?) {
        // The key must match the one written in start in the companion object.
        timerCategory = intent?.getSerializableExtra("timer_category") as TimerCategory?
    }

    override fun initView() {
        mBind = getDataBinding() as ActivityTimerSilentStartBinding
        // The layout's click bindings call ClickHandler.onClick, which routes by view id.
        mBind.timer = ClickHandler()
        // 设置标题
        mBind.timeText.text = getString(R.string.string_free_practice)
        // 返回按钮
        mBind.toolbar.setNavigationOnClickListener {
            v -> onBackClick(v)
        }
        // 初始化滚轮
        setupWheel()

        val deviceDialog = ConfigManager.getInstance().config.device_dialog
        // The guide tip appears only when a config with silent_guide equal to 0 exists and the tip
        // has not been dismissed before; the guide rating is submitted in that config case even
        // when the tip is skipped.
        if (deviceDialog == null || deviceDialog.silent_guide != 0) {
            mBind.guideTip.visibility = View.GONE
            mBind.contentLayout.visibility = View.VISIBLE
        } else {
            val isFirstTimer = PrefsManager.getInstance()
                .getBoolean("is_first_timer", false)
            if (isFirstTimer) {
                mBind.guideTip.visibility = View.GONE
                mBind.contentLayout.visibility = View.VISIBLE
            } else {
                mBind.guideTip.visibility = View.VISIBLE
                mBind.contentLayout.visibility = View.INVISIBLE
                // hideGuideTip runs as the callback after the 3200 delay and sets is_first_timer,
                // so the tip is not shown again.
                mBind.guideTip.showTips(
                    3200, resources.getString(R.string.String_timer_tips)
                ) { hideGuideTip() }
            }
            // 上报用户行为
            FeedbackRepository().submitRating(GuideType.SILENT_GUIDE.value)
        }
    }


    // 设置滚轮
    private fun setupWheel() {
        with(mBind.wheel) {
            adapter = ListWheelAdapter(timingTime)
            // Restores the index saved by startCountDown so the previous duration is preselected;
            // on first use it falls back to index 0.
            val lastTime = PrefsManager.getInstance().getInt("last_timer_index", 0)
            setCurrentItem(lastTime)
        }
    }

    // 点击事件分发
    inner class ClickHandler {
        fun onClick(v: View) {
            when (v.id) {
                R.id.timer_interval_between -> bottomTimerIntervalSelectDialog.show() // 选项设置间隔
                R.id.timer_scene_sound -> getViewModel().loadSleepCourses() // 加载音频课程
                R.id.tv_start -> { // 开始练习 / 暂停练习
                    // The same button starts when idle and pauses during either countdown.
                    if (isPracticing || isSilentPlaying) {
                        pausePractice()
                    } else {
                        startPractice()
                    }
                }

                // The continue button resumes whichever timer pausePractice paused.
                R.id.tv_continue -> pauseTimers() // 继续练习
                R.id.tv_end -> stopAllTimers() // 停止练习
            }
        }
    }

    override fun observeViewModel() {
        with(getViewModel()) {
            // Each LiveData feeds one handler: the interval value, the sound list for the picker
            // dialog, and the course that becomes songInfo.
            sectionsId.observe(this@TimerSilentStartActivity, ::onBreathIntervalChanged)
            courses.observe(this@TimerSilentStartActivity, ::onTimingListLoaded)
            course.observe(this@TimerSilentStartActivity, ::onCourseLoaded)
        }
    }

    override fun onBackPressed() {
        // While the main countdown runs, back does nothing; otherwise it stops the shared player
        // and closes the screen.
        if (!isSilentPlaying) {
            PlayerManager.getInstance().stop()
            finish()
        }
    }

    /**
     * 修改间隔
     */
    private fun onBreathIntervalChanged(data: Int) {
        this.breathInterval = data
    }

    private fun onTimingListLoaded(resource: Resource<List<Course>>) {
        val strings = resource.data
        if (strings == null) {
            return
        }
        // Fired after loadSleepCourses from the scene sound button; a resource without data shows
        // nothing.
        bottomTimerSoundSelectDialog.showSounds(strings)
    }


    /**
     * 课程加载完成，生成播放信息
     */
    private fun onCourseLoaded(resource: Resource<Course>) {
        resource.data?.let {
            // songInfo is replaced on each course load; the trackId and "timer" type set here go
            // into every later play log.
            songInfo = SongInfoFactory.courseToSongInfo(it)
            songInfo?.let { info ->
                info.trackId = it.sections_id.toString()
                info.songType = "timer"
            }
        }
    }

    /**
     * 开始练习
     */
    private fun startPractice() {
        // 未登录处理
        if (!UserManager.getInstance().isLogin()) {
            // Without a login, the login flow opens and no UI change or timer starts.
            LoginHelper.getInstance().startLogin(this)
            return
        }
        // UI 控制
        with(mBind) {
            buttonPause.visibility = View.GONE
            buttonStart.visibility = View.GONE
            buttonStop.visibility = View.VISIBLE
            buttonStop.text = getString(R.string.pause)
            buttonStop.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this@TimerSilentStartActivity,
                    R.mipmap.icon_timer_sound_play), null, null, null
            )
            group.visibility = View.GONE
            hintText.visibility = View.VISIBLE
            countText.visibility = View.VISIBLE
            toolbar.navigationIcon = null
            playWait.visibility = View.GONE
        }

        // 开始倒计时
        startCountDown()
    }

    /**
     * The lead-in length defaults to 3000 ms, and the only caller uses that default.
     */
    private fun startCountDown(duration:Long = 3000L) {
        // 获取滚轮选择
        val selectedIndex = mBind.wheel.currentItem
        PrefsManager.getInstance().putInt("last_timer_index", selectedIndex)
        // With the wheel on an entry of "10", totalSeconds becomes 600.
        totalSeconds = (timingTime[selectedIndex].toInt() * 60)

        // 开始倒计时播放
        mBind.seekBar.progress = 1
        // The bar starts at 1, which matches the main timer's minimum of 1 on its first tick.
        mBind.seekBar.max = totalSeconds
        mStartCountDownTimerSupport.setMillisInFuture(duration)
        mStartCountDownTimerSupport.start()
        isPracticing = true

        //埋点
        val info = PlayerManager.getInstance().currentSong
        // The tracked background name is null with no current song, an empty string when the
        // current song is not a background sound, and otherwise its name.
        val bgName = if (info == null) null else if(!info.isBackgroundSound) "" else info.songName
        BuriedPointTracker.timerNoVoiceStartClick(timingTime[selectedIndex].toInt(), breathInterval,bgName)

    }

    /**
     * 开始计时练习
     */
    private fun startPlaying() {

        // Shows the full duration before the first main-timer tick arrives.
        mBind.statusText.text = TimeUtils.formatElapsed(totalSeconds * 1000L)
        // 提示
        SoundPlayer.getInstance(this).loadSound(R.raw.breath_start_end_hint)

        // 倒计时开始 totalSeconds 倒计时
        mCountDownTimerSupport.setMillisInFuture(totalSeconds * 1000L)
        mCountDownTimerSupport.start()
        // Set after start so that the pause toggle treats the main timer as running from this
        // point on.
        isSilentPlaying = true

        //音频埋点上报
        trackAction(UserAction.StartPlay.value, 0,false)
    }

    /**
     * 停止所有计时
     */
    private fun stopAllTimers() {
        // Stops the current-course timers; any UI reset depends on the timers reporting back
        // through their listeners.
        rxCountDownTimer.cancel()
        mCountDownTimerSupport.stop()
        mStartCountDownTimerSupport.stop()
    }

    // 点击返回事件分发
    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onPracticeFinished(isFinished: Boolean) {
        isSilentPlaying = false
        isPracticing = false
        // Read before the reset below. The elapsed seconds become the reported practice duration;
        // a run that reached its end counts in full (the last tick leaves the bar a second short).
        val progress = if (isFinished) totalSeconds else mBind.seekBar.progress
        // UI 恢复
        with(mBind) {
            val duration = progress
            // A zero duration here is dropped by trackAction, so a cancel before any progress
            // reports nothing.
            trackAction(UserAction.Practice.value, duration, isFinished)
            buttonPause.visibility = View.GONE
            buttonStart.visibility = View.GONE
            buttonStop.visibility = View.VISIBLE
            statusText.text = ""
            // Reset after the duration has been read, so the next run starts from an empty bar.
            seekBar.progress = 0
            buttonStop.text = getString(R.string.start)
            buttonStop.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this@TimerSilentStartActivity,
                    R.mipmap.icon_timer_sound_pause), null, null, null
            )
            countText.visibility = View.GONE
            playWait.visibility = View.VISIBLE
            hintText.visibility = View.GONE
            group.visibility = View.VISIBLE
            toolbar.navigationIcon = ContextCompat.getDrawable(this@TimerSilentStartActivity,R.mipmap.icon_back_white)
        }

    }

    /**
     * Stays null until onCourseLoaded runs; while null, trackAction reports nothing and
     * savePlayLogAsync gets null.
     */
    private var songInfo: SongInfo? = null
    private fun trackAction(
        action: String,
        duration: Int,
        isFinished: Boolean
    ) {
        // 练习时长大于0 或者非练习事件才进行上报
        if (duration == 0 && UserAction.Practice.value == action) {
            return
        }
        // Nothing at all is reported when no course has produced songInfo.
        songInfo?.let {
            // 开始播放时生成标识，练习结束时上报背景音
            if (UserAction.StartPlay.value == action) {
                // A fresh token is written on each start, so the start record and the later
                // practice record of one run share it.
                it.playToken = DeviceInfo.getCurrentOnlyCode()
            } else if (UserAction.Practice.value == action) {
                val info = PlayerManager.getInstance().currentSong
                val bgName = if (info == null) null else if(!info.isBackgroundSound) "" else info.songName
                // The duration reported uses the wheel's current item, which the UI hides during a
                // run, so it normally equals the entry chosen at start.
                BuriedPointTracker.timerNoVoiceEndClick(timingTime[mBind.wheel.currentItem].toInt(), breathInterval,bgName,duration)
            }

            // isFinished is passed for both of the last two flags, so a cancelled run is reported
            // as unfinished on both.
            PlayLogRepository.getInstance().finishPlayback(PlayType.TIMER.name, action, it, duration, isFinished, isFinished)
        }
    }

    // 暂停练习
    private fun pausePractice() {
        with(mBind) {
            buttonPause.visibility = View.VISIBLE
            buttonStart.visibility = View.VISIBLE
            buttonStop.visibility = View.GONE
        }

        // Only the timer that is currently running is paused, so continuing resumes the same
        // phase.
        if (isPracticing) {
            mStartCountDownTimerSupport.pause()
        }
        if (isSilentPlaying) {
            mCountDownTimerSupport.pause()
        }
        // Cleared first so that a pause with no music playing never restarts playback on resume.
        wasMusicPlaying = false
        with(PlayerManager.getInstance()) {
            if (isPlaying){
                wasMusicPlaying = true
                pause()
            }
        }
    }

    private fun onTick(second: Int) {
        // Saves a log whenever the remaining seconds are a multiple of 30, with the bar's elapsed
        // seconds as the duration; this also fires at 0 seconds left.
        if (second % 30 == 0) {
            PlayLogRepository.getInstance().savePlayLogAsync(UserAction.Practice.value,songInfo,mBind.seekBar.progress)
        }
        // No interval hint on the first or last tick, because the start and finish already play
        // the same sound.
        if (second == 0 || second == totalSeconds) return
        if (breathInterval == 0) {
            return
        }
        if (breathInterval == -1) {
            // 半程
            if (second * 2 % totalSeconds == 0) {
                // With second strictly between 0 and totalSeconds, this matches only at half the
                // total; for 600 seconds it fires at 300 remaining.
                SoundPlayer.getInstance(this).loadSound(R.raw.breath_start_end_hint)
            }
        } else if (second % breathInterval == 0) {
            // With breathInterval 60 on a 300-second run, hints sound at 240, 180, 120 and 60
            // seconds remaining.
            SoundPlayer.getInstance(this).loadSound(R.raw.breath_start_end_hint)
        }
    }
    // 恢复倒计时
    private fun pauseTimers() {
        with(mBind){
            buttonPause.visibility = View.GONE
            buttonStart.visibility = View.GONE
            buttonStop.visibility = View.VISIBLE
        }
        if (isPracticing) {
            mStartCountDownTimerSupport.resume()
        }
        if (isSilentPlaying) {
            mCountDownTimerSupport.resume()
        }
        // 恢复播放
        if(wasMusicPlaying){
            // Playback restarts only if pausePractice found the player playing.
            with(PlayerManager.getInstance()) {
                play()
            }
        }

    }
    override fun createViewModel(): TimerPracticeViewModel =
        ViewModelProvider(this)[TimerPracticeViewModel::class.java]

    // 隐藏提示
    private fun hideGuideTip() {
        mBind.contentLayout.visibility = View.VISIBLE
        mBind.guideTip.visibility = View.GONE
        // This flag is what the initView check reads, so the tip is not shown again.
        PrefsManager.getInstance().putBoolean("is_first_timer", true)
    }

    companion object {
        fun start(context: Context, category: TimerCategory) {
            val intent = Intent(context, TimerSilentStartActivity::class.java).apply {
                // Extra key read back in readIntentData; TimerCategory is passed as a
                // Serializable.
                putExtra("timer_category", category)
            }
            context.startActivity(intent)
        }
    }
}
