/*
 * Runs a sleep-monitoring screen that shows either a setup view (wake-time pickers, countdown,
 * alarm range) or a monitoring view (live noise level and clock), switching through
 * setMonitoringUi whenever SleepMonitorCenter reports a state change. The recording itself lives
 * in SleepMonitorService, which this activity only drives by sending START, STOP or
 * REGAIN_PERMISSION intents. The soundMeterListener registered in initView receives noise levels,
 * recording start and saved sessions. A saved session cancels alarms and triggers
 * viewModel.uploadSleepData, whose observed result either opens the report or may show a short
 * popup with the sleep duration. The pickers, the alarm button and saveAlarmClockTime share wake
 * and alarm settings through PrefsManager keys, and the background audio's playback state drives
 * the play icon and label.
 */
package com.lanbetra.now.activity.monitor.sleep

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.RxHelper
import com.lanbetra.now.R
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.activity.monitor.BottomSleepMonitoringTipsDialog
import com.lanbetra.now.activity.monitor.SleepAlarmScheduler
import com.lanbetra.now.activity.monitor.SleepMonitorViewModel
import com.lanbetra.now.activity.monitor.SleepTimerDialog
import com.lanbetra.now.activity.monitor.alarm.SetSleepAlarmClockActivity
import com.lanbetra.now.activity.monitor.history.AllSleepHistoryActivity
import com.lanbetra.now.activity.monitor.report.SleepMonitoringReportActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.databinding.ActivitySleepMonitorBinding as FragmentSleepTabBinding
import com.lanbetra.now.databinding.LayoutSleepOverTipsBinding
import com.lanbetra.now.ext.padTwoDigits
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.player.PlayModeHelper
import com.lanbetra.now.player.PlayerManager
import com.lanbetra.now.sleep.SleepMonitorCenter
import com.lanbetra.now.sleep.SleepMonitorService
import com.lanbetra.now.sleep.SleepRecord
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.PermissionUtil
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.TimeUtils
import com.lanbetra.now.util.VideoCacheManager
import com.lanbetra.now.util.alarmmanager.AlarmManagerUtils
import com.lanbetra.now.view.dialog.TurnOnMicrophonePermissionsDialog
import com.lanbetra.now.viewmodel.UserViewModel
import com.jaychang.st.Range
import com.jaychang.st.SimpleText
import com.now.audioplayer.SongInfo
import com.now.audioplayer.state.PlayerState
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.ktx.a
import per.goweii.anylayer.ktx.b
import per.goweii.anylayer.ktx.c
import per.goweii.anylayer.popup.PopupLayer
import per.goweii.anylayer.popup.PopupLayer.Align.Direction
import per.goweii.anylayer.popup.PopupLayer.Align.Horizontal
import per.goweii.anylayer.popup.PopupLayer.Align.Vertical

/**
 * Initialization order matters: initView assigns binding before registering soundMeterListener,
 * and every callback and UI helper below dereferences binding.
 */
class SleepMonitorActivity : BaseVMActivity<SleepMonitorViewModel>() {
    private lateinit var binding: FragmentSleepTabBinding
    /**
     * Mirrors the pref "sleep_alarm_clock_check_state" (default true) and is changed later only by
     * event 1048695. It decides whether the alarm button and the wake-up countdown are shown.
     */
    private var alarmClockEnabled = false

    private val userViewModel: UserViewModel by viewModels()
    /**
     * Holds at most one live ticker, because startTimeTicker disposes the previous one before
     * subscribing again.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Set when a session is saved and read by onSleepRecordResult when the upload does not report
     * success. While it is null, no popup is shown.
     */
    private var lastSleepRecord: SleepRecord? = null
    /**
     * Set true when monitoring starts without the microphone (deferred or denied).
     * checkMicrophonePermission does nothing unless this is true.
     */
    private var permissionDenied = false

    /**
     * Holds the most recent popup from showSleepOverTips, so onDestroy and the delayed coroutine
     * can reach it.
     */
    private var sleepOverTipsLayer: PopupLayer? = null

    /**
     * Lazy, so setListener in initView and clearListener in onDestroy refer to the same instance.
     */
    private val soundMeterListener: SleepMonitorCenter.SleepStateListener by lazy {
        object : SleepMonitorCenter.SleepStateListener {

            @SuppressLint("SetTextI18n")
            override fun onSoundLevel(db: Int) {
                // The UI update runs only while the activity is resumed, so level updates are not
                // applied to the views while it is paused.
                lifecycleScope.launchWhenResumed {
                    binding.voiceLine.setVolume(db)
                    // Strictly above 50 adds the sleep-quality clause: a level of 62 gets it, but
                    // 50 shows only the level.
                    if (db > 50) {
                        binding.unitText.text = "当前环境噪音" + db + "分贝 " + "可能会影响睡眠质量"
                    } else {
                        binding.unitText.text = "当前环境噪音" + db + "分贝"
                    }
                }
            }

            override fun onRecordingStarted() {
                binding.voiceLine.start()

                // minutePicker carries the hour and hourPicker the minute, matching how initView
                // fills them from start_sleep_hour and start_sleep_minutes.
                val sleepHour = binding.minutePicker.value
                val sleepMinute = binding.hourPicker.value

                // The chosen wake time becomes the alarm time, which is saved, scheduled and shown
                // on the alarm button.
                saveAlarmClockTime(sleepHour, sleepMinute)
            }

            override fun onSessionSaved(sleepRecord: SleepRecord) {
                binding.voiceLine.stop()
                disposeTimer()
                // Cancels both request ids, 0 and 1, registered under the same action string.
                AlarmManagerUtils.cancelAlarm(this@SleepMonitorActivity, "com.yunyang.alarm.service", 0)
                AlarmManagerUtils.cancelAlarm(this@SleepMonitorActivity, "com.yunyang.alarm.service", 1)
                // The outcome comes back through uploadResultLive to onSleepRecordResult, which
                // reads lastSleepRecord.
                viewModel.uploadSleepData()
                lastSleepRecord = sleepRecord
            }

            override fun onSleepStateChanged(isMonitoring: Boolean) {
                setMonitoringUi(isMonitoring)
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sleep_monitor
    }

    override fun createViewModel(): SleepMonitorViewModel {
        return ViewModelProvider(this).get(SleepMonitorViewModel::class.java)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun handleIntent(intent: Intent?) {}

    @SuppressLint("CheckResult")
    override fun initData() {
        // The VIP result arrives through loadingStateLive, observed in initObservers, and decides
        // whether the start button is shown.
        userViewModel.updateVipState()

        //主线程空闲时播放助眠背景音
        Looper.getMainLooper().queue.addIdleHandler {
            // playSleepBackgroundAudio returns false, so the idle handler is removed after its
            // first run and the audio is enqueued only once.
            playSleepBackgroundAudio()
        }
    }

    override fun initObservers() {
        userViewModel.loadingStateLive.observe(this) {
            updateSwitchVisibility(it)
        }
        viewModel.uploadResultLive.observe(this) {
            onSleepRecordResult(it)
        }
        // When playerControl is null, no playback observer is attached, and the play icon and
        // label stay as laid out.
        PlayerManager.getInstance().playerControl?.playbackState()?.observe(this) {
            onPlayerStateChanged(it)
        }
    }

    override fun initView() {
        //初始化响铃状态
        alarmClockEnabled =
            PrefsManager.getInstance().getBoolean("sleep_alarm_clock_check_state", true)
        // binding must be set before anything below or any listener touches a view.
        binding = getDataBinding() as FragmentSleepTabBinding
        binding.setModel(this.ClickHandler())
        GlideImageHelper.loadResource(
            this,
            R.mipmap.icon_start_sleep_monitor_gif,
            binding.volumeIcon
        )

        // Defaults are 7 and 30 when nothing has been saved yet.
        val sleepTimer = PrefsManager.getInstance().getInt("start_sleep_hour", 7)
        val sleepMin = PrefsManager.getInstance().getInt("start_sleep_minutes", 30)

        binding.minutePicker.value = sleepTimer
        binding.hourPicker.value = sleepMin
        // updateSleepTimeText also writes both values back to prefs, so restoring them here stores
        // the same values again.
        updateSleepTimeText(binding.minutePicker.value, binding.hourPicker.value)

        // Each picker change recomputes the countdown and persists both picker values.
        binding.minutePicker.setOnValueChangedListener { picker, oldVal, newVal ->
            updateSleepTimeText(newVal, binding.hourPicker.value)
        }

        binding.hourPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            updateSleepTimeText(binding.minutePicker.value, newVal)
        }

        val permissionTipText: SimpleText = SimpleText.c(
            getString(R.string.string_audio_lack_permissions) +
                    getString(R.string.string_audio_permissions_setting)
        )
        permissionTipText.b(getString(R.string.string_audio_permissions_setting))
        permissionTipText.i(R.color.main_color)
        permissionTipText.f(binding.hourText) { str: CharSequence?, range: Range?, o: Any? ->
            // 跳转到应用设置页，返回后重新检查录音权限
            com.qw.soul.permission.c.l().o {
                checkMicrophonePermission()
            }
        }
        // The prompt stays hidden until setMonitoringUi finds RECORD_AUDIO denied during
        // monitoring.
        binding.hourText.text = permissionTipText

        // Pulling the scroll view is the way to end a session: onScrollPullStop sends STOP to the
        // service.
        binding.scrollView.setScrollPullListener {
            onScrollPullStop()
        }

        // voiceLine is added as a lifecycle observer, so it receives this activity's lifecycle
        // events.
        lifecycle.addObserver(binding.voiceLine)
        SleepMonitorCenter.getInstance().setListener(soundMeterListener)
        // Syncs the UI with a session that may already be running, for example when the screen is
        // reopened while the service is recording.
        setMonitoringUi(SleepMonitorCenter.getInstance().isSleeping)
    }

    override fun onBackPressed() {
        // Back finishes only when arrowIcon is visible, which setMonitoringUi allows only outside
        // monitoring. During a session, back does nothing, and super is never called.
        if (binding.arrowIcon.visibility == View.VISIBLE) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener so SleepMonitorCenter stops calling into this destroyed activity
        // and its binding.
        SleepMonitorCenter.getInstance().clearListener()

        disposeTimer()
        PlayerManager.getInstance().stop()
        // Also stops and resets playback and turns the notify flag off, so leaving the screen ends
        // the background audio.
        ConfigManager.getInstance().setNotifyEnabled(false)
        PlayerManager.getInstance().playerControl.reset()
        sleepOverTipsLayer?.l()
    }

    override fun onEventMainThread(eventMsg: BaseEvent?) {
        super.onEventMainThread(eventMsg)
        when (eventMsg?.eventCode) {
            1048613 -> {
                userViewModel.updateVipState()

            }
            1048695 -> {
                // The cast requires the event result to be a Boolean. The views are refreshed only
                // when the value actually changes.
                val enabled = eventMsg?.result as Boolean
                if (alarmClockEnabled != enabled) {
                    alarmClockEnabled = enabled
                    updateAlarmClockView()
                    // The countdown text depends on alarmClockEnabled, so it must be redrawn after
                    // the flag flips.
                    updateSleepTimeText(binding.minutePicker.value, binding.hourPicker.value)
                }
            }
        }
    }

    private fun saveAlarmClockTime(hour: Int, minute: Int) {
        PrefsManager.getInstance().putInt("sleep_alarm_clock_hour", hour)
        PrefsManager.getInstance().putInt("sleep_alarm_clock_minute", minute)
        // Persisting comes before refreshing because updateAlarmClockView reads these same keys
        // back from prefs.
        SleepAlarmScheduler.scheduleAlarmClock(this, hour, minute)
        updateAlarmClockView()
    }

    private fun startTimeTicker() {
        // Disposing first stops tickers from stacking when setMonitoringUi(true) runs more than
        // once.
        disposeTimer()
        timerDisposable = RxHelper.interval(1).subscribe {
            refreshWakeTimeText()
        }
        // Refreshes the alarm range shown during monitoring in the same step.
        updateAlarmClockView()
    }

    private fun refreshWakeTimeText() {
        val (hour, minute) = TimeUtils.getCurrentHourMinute()
        // Each tick rewrites the clock as hour and minute, joined by a colon after padTwoDigits.
        binding.minuteText.text =
            "${hour.padTwoDigits()}:${minute.padTwoDigits()}"
    }

    /**
     * 显示录音监听
     */
    private fun setMonitoringUi(isMonitoring: Boolean) {
        if (isMonitoring) {
            binding.volumeLayout.visibility = View.GONE
            binding.timerLayout.visibility = View.VISIBLE
            binding.arrowIcon.visibility = View.GONE

            // During monitoring, a denied microphone swaps emptyGroup for the hourText prompt that
            // leads to settings.
            if (PermissionUtil.isPermissionDenied(this, Manifest.permission.RECORD_AUDIO)) {
                binding.hourText.visibility = View.VISIBLE
                binding.emptyGroup.visibility = View.GONE
            } else {
                binding.hourText.visibility = View.GONE
                binding.emptyGroup.visibility = View.VISIBLE
            }
            startTimeTicker()
        } else {
            binding.volumeLayout.visibility = View.VISIBLE
            binding.timerLayout.visibility = View.GONE
            binding.arrowIcon.visibility = View.VISIBLE
            binding.hourText.visibility = View.GONE
        }
    }

    private fun showSleepOverTips(sleepRecord: SleepRecord) {
        val sleepDuration = sleepRecord.wakeUpTime - sleepRecord.sleepTime
        // The duration is in milliseconds. Anything negative or above 14,400,000 (4 hours) skips
        // the popup entirely.
        if (sleepDuration < 0 || sleepDuration > 4 * 60 * 60 * 1000) {
            return
        }
        sleepOverTipsLayer?.m(false)

        // Inflated into a fresh ConstraintLayout with attachToParent true, with MATCH_PARENT width
        // and WRAP_CONTENT height.
        val binding1 = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_sleep_over_tips,
            ConstraintLayout(this).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            },
            true
        ) as LayoutSleepOverTipsBinding

        val days = sleepDuration / (24 * 60 * 60 * 1000)
        // Example: 5,400,000 ms gives hours 1 and minutes 30, so the text shows 1 hour 30 minutes.
        // 45,000 ms gives hours 0 and minutes 0, so it uses the under-one-minute wording.
        val hours = (sleepDuration % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
        val minutes = (sleepDuration % (60 * 60 * 1000)) / (60 * 1000)
        val seconds = (sleepDuration % (60 * 1000)) / 1000
        val sb = StringBuilder()
        sb.append("睡眠时长")
        if (hours > 0) {
            sb.append("${hours}小时${minutes}分钟")
        } else {
            sb.append(if (minutes < 1) "小于1分钟" else "${minutes}分钟")
        }
        binding1.titleText.text = sb.toString()

        sleepOverTipsLayer = per.goweii.anylayer.b.b(binding.spacer).apply {
            a(Direction.VERTICAL, Horizontal.CENTER, Vertical.BELOW, true)
            b(binding1.root)
            c(Gravity.CENTER)
            a(DialogLayer.AnimStyle.TOP)
        }
        sleepOverTipsLayer?.V()
        // After 3.6 seconds, this acts on whatever layer the field holds at that moment, which may
        // be a newer popup.
        lifecycleScope.launch{
            delay(3600)
            sleepOverTipsLayer?.l()
        }

    }

    private fun updateAlarmClockView() {
        // Only with the alarm enabled is the button shown with an "start-end" range. The end is
        // the saved alarm time (default 7:50). The start comes from TimeUtils.getTimeDifference
        // using the light-awakening minutes (default 30).
        if (alarmClockEnabled) {
            binding.saveButton.visibility = View.VISIBLE

            val alarmHour = PrefsManager.getInstance()
                .getInt(
                    "sleep_alarm_clock_hour",
                    7,
                )

            val alarmMinute = PrefsManager.getInstance()
                .getInt(
                    "sleep_alarm_clock_minute",
                    50,
                )

            val lightAwakeningTime = PrefsManager.getInstance()
                .getInt(
                    "sleep_alarm_clock_light_awakening_minute",
                    30,
                )

            val (fromHour, fromMinute) = TimeUtils.getTimeDifference(
                alarmHour,
                alarmMinute,
                lightAwakeningTime
            )

            val start = "${fromHour.padTwoDigits()}:${fromMinute.padTwoDigits()}"
            val end = "${alarmHour.padTwoDigits()}:${alarmMinute.padTwoDigits()}"
            val display = "$start-$end"
            binding.saveButton.text = "闹钟：$display"
            // The listener is reassigned on every refresh, which leaves the click behavior the
            // same.
            binding.saveButton.setOnClickListener(this::onAlarmClockClick)
        } else {
            binding.saveButton.visibility = View.GONE
        }
    }

    private fun onAlarmClockClick(view: View) {
        val dialog = SleepTimerDialog()
        // A time picked in the dialog goes through the same save, schedule and refresh path as
        // recording start.
        dialog.setListener { hourOfDay, minute ->
            saveAlarmClockTime(hourOfDay, minute)
        }
        dialog.showDialog(this)
    }

    @SuppressLint("SetTextI18n")
    private fun updateSleepTimeText(sleepTime: Int, sleepMin: Int) {
        // Every call persists the picker values, so any picker change survives a restart even if
        // monitoring never starts.
        PrefsManager.getInstance().putInt("start_sleep_hour", sleepTime)
        PrefsManager.getInstance().putInt("start_sleep_minutes", sleepMin)
        if (alarmClockEnabled) {
            val (h, m) = TimeUtils.getTimeUntil(sleepTime, sleepMin)
            binding.statusText.text =
                "我们将在${h.padTwoDigits()}小时${m.padTwoDigits()}分钟后唤醒你"
            binding.contentGroup.visibility = View.VISIBLE
        } else {
            binding.statusText.text = "闹钟已关闭\n仅睡眠分析"
            // INVISIBLE keeps the group's space in the layout, so the surrounding views don't
            // shift when the alarm is toggled.
            binding.contentGroup.visibility = View.INVISIBLE
        }
    }

    private fun regainPermissionOrStart() {
        val intent = Intent(this, SleepMonitorService::class.java).apply {
            action = SleepMonitorService.Action.REGAIN_PERMISSION.name
        }
        // While a session is running, the service is only asked to pick the microphone back up.
        // Otherwise a new session is started.
        if (SleepMonitorCenter.getInstance().isSleeping) {
            startService(intent)
        } else {
            startSleepMonitoring()
        }
    }

    private fun startSleepMonitoring() {
        BottomSleepMonitoringTipsDialog(this).show()
        val intent = Intent(this, SleepMonitorService::class.java).apply {
            action = SleepMonitorService.Action.START.name
        }
        // From API 26, a background-start-capable service launch goes through
        // startForegroundService. The service must then promote itself to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }

    }

    private fun stopSleepMonitoring() {
        val intent = Intent(this, SleepMonitorService::class.java).apply {
            action = SleepMonitorService.Action.STOP.name
        }
        // STOP goes through plain startService, because the service is already running when a
        // session exists.
        startService(intent)
    }

    private fun updateSwitchVisibility(it: Resource<Boolean>?) {
        // Only data == true hides the start button. Null resources, null data or false leave it
        // visible.
        binding.startButton.visibility = if (it?.data == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun onSleepRecordResult(f: Resource<Boolean?>) {
        // Only a successful result whose data is exactly true opens the report. Any other result
        // falls back to the duration popup for the last saved record.
        if (f.isSuccess && f.data == true) {
            SleepMonitoringReportActivity.start(this)
        } else {
            lastSleepRecord?.let {
                showSleepOverTips(it)
            }
        }
    }

    private fun checkMicrophonePermission() {
        // Returns early while the flag is false. Once the permission is found granted, the flag is
        // cleared, the permission prompt is swapped for emptyGroup, and monitoring resumes or starts.
        if (!permissionDenied) return
        if (!PermissionUtil.isPermissionDenied(this, Manifest.permission.RECORD_AUDIO)) {
            permissionDenied = false
            binding.hourText.visibility = View.GONE
            binding.emptyGroup.visibility = View.VISIBLE

            regainPermissionOrStart()
        }
    }

    private fun requestMicrophonePermission() {
        val dialog = TurnOnMicrophonePermissionsDialog(this)
        dialog.setListener(object : TurnOnMicrophonePermissionsDialog.MicrophonePermissionListener {
            // A deferred choice starts monitoring without the microphone and sets the flag, so a
            // later return from settings can resume recording. type true runs the runtime request,
            // whose callback starts monitoring. Otherwise monitoring starts with the flag cleared.
            override fun onResult(isDelay: Boolean, type: Boolean) {
                if (isDelay) {
                    permissionDenied = true
                    startSleepMonitoring()
                } else {
                    if (type) {
                        com.qw.soul.permission.c.l()
                            .e("android.permission.RECORD_AUDIO", PermissionCallback())
                    } else {
                        permissionDenied = false
                        startSleepMonitoring()
                    }
                }
            }
        })
        dialog.checkAndShow()
    }

    /**
     * Both callbacks start monitoring either way; only the flag differs: a clears it and b sets
     * it.
     */
    private inner class PermissionCallback : com.qw.soul.permission.d.a {
        override fun a(permission: com.qw.soul.permission.bean.a) {
            permissionDenied = false
            startSleepMonitoring()
        }

        override fun b(permission: com.qw.soul.permission.bean.a) {
            permissionDenied = true
            startSleepMonitoring()

        }
    }

    @SuppressLint("CheckResult")
    private fun onPlayerStateChanged(state: PlayerState) {
        val songInfo = state.songInfo
        if (songInfo != null) {
            // Background sound shows the fixed sleep-audio label. Any other song shows its name,
            // and the player is reset unless the song is sleep-assist audio.
            if (songInfo.isBackgroundSound) {
                binding.labelText.text = getString(R.string.string_start_sleep_audio)
            } else {
                binding.labelText.text = songInfo.songName
                if (!songInfo.isSleepAssistAudio) {
                    PlayerManager.getInstance().playerControl.reset()
                }
            }
        }
        // IDEA, ENDED, ERROR and PAUSE all show the paused icon. Any stage not listed leaves the
        // icon unchanged.
        when (state.stage) {
            "IDEA",
            "ENDED",
            "ERROR",
            "PAUSE" -> {
                binding.playIcon.setImageResource(R.mipmap.icon_sleep_monitor_pause)
            }
            "PLAYING" -> {
                binding.playIcon.setImageResource(R.mipmap.icon_sleep_monitor_playing)
            }
        }

    }

    @SuppressLint("CheckResult")
    private fun playSleepBackgroundAudio(): Boolean {
        val v = "https://cdn.example/Now/audio/course_1112411/202109/61309d148100a.mp3"
        var playUrl = ""
        // The song is played through the cache proxy URL rather than the direct address.
        playUrl = VideoCacheManager.getInstance().defaultProxyServer.getProxyUrl(v)
        val songInfo = SongInfo()
        songInfo.songId = "0"
        songInfo.courseId = "0"
        songInfo.songUrl = playUrl
        songInfo.songName = "深度放松·沉浸式大自然钢琴曲"
        songInfo.type = "sound_background"
        songInfo.songCover = "https://cdn.example/Now/picture/courseImg/202109/61309a41d54be.png"
        PlayerManager.getInstance().enqueueNext(songInfo)
        PlayModeHelper.setOnceCycleMode()
        // The stop timer is 1,800,000 ms, which is 30 minutes of background audio.
        PlayerManager.getInstance().playerControl.startStopTimer(1800000L, true, false)
        // false tells the main looper's idle queue to drop this handler after one run.
        return false
    }

    /**
     * 销毁定时器
     */
    private fun disposeTimer() {
        // A null or already-disposed ticker is left alone, so this can be called repeatedly,
        // including from onDestroy.
        if (timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }
    }


    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SleepMonitorActivity::class.java))
        }
    }

    /**
     * Sends STOP and returns true to the scroll view's pull listener.
     */
    private fun onScrollPullStop(): Boolean {
        stopSleepMonitoring()
        return true
    }

    /**
     * Bound to the layout through setModel in initView. Clicks are routed by view id, and ids that
     * aren't listed are ignored.
     */
    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.icon_sleep_back -> {
                    onBackPressed()
                }

                R.id.start_sleep_record_txt -> {
                    AllSleepHistoryActivity.start(this@SleepMonitorActivity)
                    BuriedPointTracker.startSleepMonitorClick("睡眠记录")
                }

                R.id.start_sleep_alarm_txt -> {
                    SetSleepAlarmClockActivity.start(this@SleepMonitorActivity)
                    BuriedPointTracker.startSleepMonitorClick("闹钟")
                }

                R.id.start_sleep_monitor_img, R.id.start_sleep_monitor_txt -> {
                    // Logged-in users go through the microphone dialog to start monitoring. Others
                    // are sent to login, and the click is tracked either way.
                    if (UserManager.getInstance().isLogin()) {
                        requestMicrophonePermission()
                    } else {
                        LoginHelper.getInstance().startLogin(this@SleepMonitorActivity)
                    }
                    BuriedPointTracker.startSleepMonitorClick("开始睡眠")
                }

                R.id.sleep_music_select, R.id.sleep_audio_text -> {
                    SleepAssistActivity.start(this@SleepMonitorActivity)
                    BuriedPointTracker.startSleepMonitorClick("开启助眠音")
                }

                R.id.sleep_music_play -> {
                    // The play icon updates through the playback-state observer, not here.
                    PlayerManager.getInstance().togglePlayback()
                }

                R.id.vip_open_view -> {
                    SubscribeActivity.SubscribeLauncher.launch(this@SleepMonitorActivity, pageId = 5)
                    BuriedPointTracker.startSleepMonitorClick("开通会员")
                }
            }
        }
    }
}
