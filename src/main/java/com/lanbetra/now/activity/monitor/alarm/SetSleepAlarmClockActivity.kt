/*
 * Edits and saves the sleep alarm settings on one scrolling screen. initData loads saved values
 * from PrefsManager into fields and asks the view model for the alarm sound lists. When they
 * arrive, observeData fills the four sections of one ConcatAdapter. Edits flow back into the
 * fields through adapter callbacks and the wake-up dialog. The toolbar's completed action writes
 * every field back, posts an event and then schedules or cancels the alarm before closing. binding
 * is assigned in initView, so initView must run before initData and observeData touch it.
 */
package com.lanbetra.now.activity.monitor.alarm

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.commlibrary.utils.ViewType
import com.lanbetra.now.R
import com.lanbetra.now.activity.monitor.AlarmEventListener
import com.lanbetra.now.activity.monitor.SleepAlarmScheduler
import com.lanbetra.now.activity.monitor.SleepMonitorViewModel
import com.lanbetra.now.activity.monitor.UploadCallback
import com.lanbetra.now.activity.monitor.WakeUpTimeDialog
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarAdapter
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.databinding.LayoutAcSetSleepAlarmClockBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.player.BGPlayerUtils
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.alarmmanager.AlarmManagerUtils
import com.lanbetra.now.view.dialog.ResultCallback
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus

class SetSleepAlarmClockActivity :BaseVMActivity<SleepMonitorViewModel>() {
    private lateinit var binding: LayoutAcSetSleepAlarmClockBinding
    /**
     * Its switch and value callbacks are attached in initData, so the adapter reports nothing
     * before then.
     */
    private val startAdapter: StartSleepAlarmClockAdapter by lazy(LazyThreadSafetyMode.NONE) { StartSleepAlarmClockAdapter() }
    /**
     * This and sceneSoundAdapter share one callback into setToneUrl and differ only in the first
     * constructor argument.
     */
    private val ringingToneAdapter: RingingToneAndSceneSoundAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RingingToneAndSceneSoundAdapter(0, object : UploadCallback {
            override fun onUploaded(position: Int, url: String) {
                setToneUrl(position, url)
            }

        })
    }
    private val lightAwakeningAdapter: LightAwakeningSleepAlarmClockAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The click opens WakeUpTimeDialog, and a non-null result is passed to
        // setLightAwakeningMinute for parsing.
        LightAwakeningSleepAlarmClockAdapter {
            WakeUpTimeDialog().showDialog(this@SetSleepAlarmClockActivity, object : ResultCallback {
                override fun onResult(result: String?) {
                    if (result != null) {
                        setLightAwakeningMinute(result)
                    }
                }
            })
        }
    }
    private val sceneSoundAdapter: RingingToneAndSceneSoundAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RingingToneAndSceneSoundAdapter(1, object : UploadCallback {
            override fun onUploaded(position: Int, url: String) {
                setToneUrl(position, url)
            }

        })
    }

    /**
     * Section order in the list follows argument order: switch row, ringing tones, wake-up
     * minutes, then scene sounds.
     */
    private val concatAdapter: ConcatAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ConcatAdapter(startAdapter, ringingToneAdapter, lightAwakeningAdapter, sceneSoundAdapter)
    }
    /**
     * Volume as a fraction from 0 to 1, derived from the adapter's 0–100 value. The default 0.5f
     * is used only when nothing is saved.
     */
    private var soundSize: Float = 0.5f
    private var lightAwakeningMinute = 30
    private var ringingTone = ""
    private var lightAwakening = ""
    /**
     * Whether the alarm is enabled; on save it decides between scheduling and cancelling.
     */
    private var checkState = true

    override fun handleIntent(intent: Intent?) {
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_212121)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init()
    }

    private lateinit var loadingHelper: LoadingHelper

    override fun initView() {
        loadingHelper = ToolbarHelper.createTitleWithClick(
                this,
                getString(R.string.string_sleep_alarm_clock),
                NavIconType.BACK_SLEEP_ALARM_CLOCK,
                getString(R.string.string_completed),
                { onSaveClick(it) }, true
        )
        (loadingHelper.getAdapter(ViewType.TITLE) as ToolbarAdapter).setTitleColors(
                ContextCompat.getColor(
                        this,
                        R.color.white
                ), ContextCompat.getColor(this, R.color.main_color)
        )
        binding = getBinding() as LayoutAcSetSleepAlarmClockBinding
    }

    /**
     * All keys written here are the same ones initData reads, so a saved value becomes the next
     * default.
     */
    private fun saveAlarmSettings() {
        PrefsManager.getInstance().putBoolean("sleep_alarm_clock_check_state", checkState)
        // The new enabled state is broadcast so other screens can react without reading
        // preferences.
        EventBus.getDefault().post(BaseEvent(1048695, checkState))
        PrefsManager.getInstance().putFloat("sleep_alarm_clock_sound_size", soundSize)
        PrefsManager.getInstance().putInt(
                "sleep_alarm_clock_light_awakening_minute",
                lightAwakeningMinute
        )
        PrefsManager.getInstance().putString("sleep_alarm_clock_ringing_tone", ringingTone)
        PrefsManager.getInstance().putString(
                "sleep_alarm_clock_light_awakening",
                lightAwakening
        )
        if (checkState){
            // The alarm time itself is not edited here; it comes from preferences, and 0 and 0
            // (midnight) apply if it was never stored.
            val hour = PrefsManager.getInstance().getInt("sleep_alarm_clock_hour",0)
            val minute = PrefsManager.getInstance().getInt("sleep_alarm_clock_minute",0)
            SleepAlarmScheduler.scheduleAlarmClock(this, hour, minute)
        }else{
            // Both request codes 0 and 1 are cancelled, so disabling clears either pending alarm.
            AlarmManagerUtils.cancelAlarm(this@SetSleepAlarmClockActivity, "com.yunyang.alarm.service", 0)
            AlarmManagerUtils.cancelAlarm(this@SetSleepAlarmClockActivity, "com.yunyang.alarm.service", 1)
        }
        // The screen closes after saving, so there is no separate confirm step.
        finish()
    }

    @SensorsDataInstrumented
    private fun onSaveClick(view: View) {
        saveAlarmSettings()
        // Tracking runs after saving, even though finish has already been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // Position 0 sets the ringing tone, any other the light awakening sound
    private fun setToneUrl(pos: Int, toneUrl: String) {
        if (pos == 0) {
            ringingTone = toneUrl
        } else {
            lightAwakening = toneUrl
        }
    }

    fun setLightAwakeningMinute(item: String) {
        // parseInt throws on any result that is not a plain integer; for example "45" gives 45,
        // and that one-item list redraws the wake-up section.
        this.lightAwakeningMinute = Integer.parseInt(item)
        lightAwakeningAdapter.setNewData(listOf(this.lightAwakeningMinute))
    }

    override fun initData() {
        // Each field's current value is the fallback, so first launch keeps the declared defaults.
        checkState = PrefsManager.getInstance().getBoolean("sleep_alarm_clock_check_state", checkState)
        soundSize = PrefsManager.getInstance().getFloat("sleep_alarm_clock_sound_size", soundSize)
        lightAwakeningMinute = PrefsManager.getInstance().getInt("sleep_alarm_clock_light_awakening_minute", lightAwakeningMinute)
        ringingTone = PrefsManager.getInstance().getStringOrDefault("sleep_alarm_clock_ringing_tone","https://media.example/resource/audio/course_680/20200119115409-5e23d2e1afcb6.mp3")
        lightAwakening = PrefsManager.getInstance().getStringOrDefault("sleep_alarm_clock_light_awakening","https://media.example/resource/audio/course_1112056/202202/620c61737f278.mp3")

        startAdapter.setCallback(object : AlarmEventListener {
            override fun onSwitchChanged(checked: Boolean) {
                checkState = checked
            }

            override fun onValueChanged(value: Int) {
                // Maps the adapter's integer to a fraction, e.g. 75 becomes 0.75f.
                soundSize = value / 100f
            }

        })
        binding.list.adapter = concatAdapter
        getViewModel().fetchAlarmClock()
    }

    override fun observeData() {
        getViewModel().alarmLive.observe(this, Observer {
            // Failed or empty responses leave every section empty, because setNewData is only
            // called here.
            if (it.isSuccess() && it.data != null) {
                val funAdapter = binding.list
                // Marks the entry whose url matches the saved tone, so the stored choice shows as
                // selected. If nothing matches, no entry is selected.
                it.data.alarm.forEach { alarmEntity ->
                    alarmEntity.isSelect = alarmEntity.url == ringingTone
                }
                it.data.wake_up_lightly.forEach { alarmEntity ->
                    alarmEntity.isSelect = alarmEntity.url == lightAwakening
                }
                startAdapter.setNewData(listOf(getString(R.string.string_sleep_alarm_clock)))
                // The same data object feeds both sound sections; each adapter picks its own list
                // from it.
                ringingToneAdapter.setNewData(listOf(it.data))
                lightAwakeningAdapter.setNewData(listOf(lightAwakeningMinute))
                sceneSoundAdapter.setNewData(listOf(it.data))
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Pauses the shared background player so sound previews stop once the screen is hidden.
        BGPlayerUtils.instance.pause()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_set_sleep_alarm_clock
    }

    override fun createViewModel(): SleepMonitorViewModel {
        return ViewModelProvider(this).get(SleepMonitorViewModel::class.java)
    }

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(
                    Intent(
                            context, SetSleepAlarmClockActivity::class.java
                    )
            )
        }
    }
}
