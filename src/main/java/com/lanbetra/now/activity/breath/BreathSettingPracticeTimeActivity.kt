/*
 * Lets the user pick a daily breathing practice reminder time on three wheels: a read-only
 * morning/afternoon wheel, hours 0–23 and minutes 0–59. The wheels start at the current time, and
 * each hour change moves the morning/afternoon wheel through syncAmPm. Saving needs the permission
 * checked by PermissionChecker. Without it, a request dialog opens with
 * SEND_REQUEST_SETTING_NOTIFY, and onActivityResult calls saveSettings again. saveSettings checks
 * the permission once more before it stores the time through BuzzerActivity.saveRemindSettings and
 * closes the screen.
 */
package com.lanbetra.now.activity.breath

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.view.wheelview.view.WheelView
import com.lanbetra.now.R
import com.lanbetra.now.activity.setting.BuzzerActivity
import com.lanbetra.now.adapter.ListWheelAdapter
import com.lanbetra.now.adapter.NumberWheelAdapter
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.databinding.ActivityBreathBinding
import com.lanbetra.now.databinding.ActivitySettingPracticeTimeBinding
import com.lanbetra.now.mvvm.BaseActivity
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.PermissionChecker
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.PermissionRequestDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class BreathSettingPracticeTimeActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySettingPracticeTimeBinding
    /**
     * Inflated from activity_breath without a parent, separately from the screen's content view.
     */
    private lateinit var breathBinding: ActivityBreathBinding

    override fun initData() {
        breathBinding.toolbar.title = ""
        breathBinding.titleText.text = getString(R.string.setting_practice_time)
        GlideImageHelper.loadResourceWithPlaceholder(
            this,
            R.mipmap.breath_setting_practice_time,
            R.mipmap.breath_setting_practice_time,
            binding.leftIcon
        )
        binding.wvAmAp.adapter = ListWheelAdapter(loadAmapItems())
        // The selected index is used directly as the value, so with adapters starting at 0, index
        // 14 means hour 14.
        binding.wvHours.adapter = NumberWheelAdapter(0, 23)
        binding.wvMinutes.adapter = NumberWheelAdapter(0, 59)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(R.id.toolbar)
            .init()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // The content view is set here by DataBinding, while getLayoutId returns 0.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_setting_practice_time
        )

        breathBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.activity_breath,
                null,
                false
            )
        breathBinding.setLifecycleOwner(this@BreathSettingPracticeTimeActivity)
        binding.setLifecycleOwner(this@BreathSettingPracticeTimeActivity)

        breathBinding.endImage.setOnClickListener(this)
        binding.rightIcon.setOnClickListener(this)
        binding.titleView.setOnClickListener(this)

        // 上午/下午滚轮不响应触摸，只随小时联动
        binding.wvAmAp.setOnTouchListener { _, _ -> true }
        binding.wvAmAp.styleWheel()
        // The wheel has only two entries, so it does not wrap around.
        binding.wvAmAp.setCyclic(false)

        binding.wvHours.styleWheel()
        binding.wvMinutes.styleWheel()

        // The reminder switch starts on; saveSettings stores it as 1 when on and 2 when off.
        binding.switchView.isChecked = true
        // If reading the clock fails, the picker falls back to 08:00.
        try {
            binding.wvHours.currentItem = DateUtil.getCurrentHour()
            binding.wvMinutes.currentItem = DateUtil.getCurrentMinute()
            syncAmPm(binding.wvAmAp, DateUtil.getCurrentHour())
        } catch (e: Exception) {
            binding.wvHours.currentItem = 8
            binding.wvMinutes.currentItem = 0
        }

        // index is the selected hour, e.g. selecting 15 moves the morning/afternoon wheel to item
        // 1.
        binding.wvHours.setOnItemSelectedListener { index ->
            syncAmPm(binding.wvAmAp, index)
        }
    }

    /**
     * Maps the hour to a wheel item: hours 0–11 give item 0 (morning) and 12–23 give item 1
     * (afternoon), e.g. 9 gives 0 and 12 gives 1. The wheel is set only when its item differs.
     */
    private fun syncAmPm(wheel: WheelView, hour: Int) {
        if (hour < 12) {
            if (wheel.currentItem != 0) {
                wheel.currentItem = 0
            }
        } else {
            if (wheel.currentItem != 1) {
                wheel.currentItem = 1
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Return from the permission request; saveSettings checks the permission again, so nothing
        // is stored if it is still missing.
        if (requestCode == ConsRequestCode.SEND_REQUEST_SETTING_NOTIFY) {
            saveSettings()
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                finish()
            }

            R.id.tv_save -> {
                // If the permission is already held, the time is saved at once.
                if (PermissionChecker.hasPermission(this)) {
                    saveSettings()
                } else {
                    PermissionRequestDialog().requestPermission(
                        this, ConsRequestCode.SEND_REQUEST_SETTING_NOTIFY
                    )
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun saveSettings() {
        if (PermissionChecker.hasPermission(this)) {
            val hour = binding.wvHours?.currentItem
            val minute = binding.wvMinutes?.currentItem
            // Hour and minute fall back to 0 if the wheels are null, e.g. 07:30 with the switch
            // off is passed as (2, 7, 30, 1).
            BuzzerActivity.saveRemindSettings(
                if (binding.switchView?.isChecked == true) 1 else 2,
                hour ?: 0,
                minute ?: 0,
                1
            )
            ToastUtil.show(getString(R.string.save_hint))
            // The screen closes only after the settings have been stored.
            finish()
        }
    }

    // -1 即白色
    private fun WheelView.styleWheel() {
        setTextSize(23f)
        setLineSpacingMultiplier(1.8f)
        setDividerColor(-1)
        setTextColorOut(-1)
        setTextColorCenter(-1)
    }
}
