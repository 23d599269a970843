/*
 * A dialog-style activity where the user picks a daily practice reminder time. Its companion opens
 * it at most once every 15 days, and only while the practice_remind_status preference is 0. The
 * picker listener keeps hours and minutes up to date. The confirm button saves them through
 * BuzzerActivity.saveRemindSettings if PermissionChecker passes; otherwise it shows
 * PermissionRequestDialog, and onActivityResult tries the save again when that request returns.
 * Back presses are swallowed, so the dialog closes only through its buttons or after a successful
 * save.
 */
package com.lanbetra.now.activity.practicetime

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.activity.setting.BuzzerActivity
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.databinding.LayoutAcPracticeTimeDialogBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.NoViewModel
import com.lanbetra.now.util.PermissionChecker
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.PermissionRequestDialog
import com.lanbetra.now.view.widget.PickCountDownTimeView
import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
class PracticeTimeDialogActivity : BaseVMActivity<NoViewModel>() {

    private lateinit var mBind: LayoutAcPracticeTimeDialogBinding
    /**
     * Formats with the default time zone. The picker's millisecond value is turned into HH:mm text
     * and then parsed back into hours and minutes.
     */
    private val mSdfTime by lazy { SimpleDateFormat("HH:mm") }
    /**
     * These defaults, 07:25, are shown on the picker and saved if it never reports a change.
     */
    private var hours = 7
    private var minutes = 25

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_practice_time_dialog
    }

    override fun createViewModel(): NoViewModel {
        return ViewModelProvider(this)[NoViewModel::class.java]
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun initView() {
        mBind = getBinding() as LayoutAcPracticeTimeDialogBinding
        mBind.setTimeHandler(ClickHandler())
        mBind.countDownPicker.let {
            it.setViewType(2)
            it.setUnitText(getString(R.string.string_time), getString(R.string.string_minute))
            // Seeds the picker with the field defaults, so the time shown matches the time that
            // would be saved.
            it.setSelectedTime(hours, minutes)
            it.setOnSelectedChangeListener { view: PickCountDownTimeView, timeMillis: Long ->
                val timeStr = mSdfTime.format(timeMillis)
                // The guard ensures there are two parts before parsing. The HH:mm pattern keeps
                // hours in 0..23 and minutes in 0..59.
                if (!TextUtils.isEmpty(timeStr) && timeStr.contains(":")) {
                    val time = timeStr.split(":")
                    if (time.size > 1) {
                        hours = time[0].toInt()
                        minutes = time[1].toInt()
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun handleIntent(intent: Intent?) {
    }

    private fun saveTimeAndFinish() {
        // Permission is checked again here because this is also reached from onActivityResult. If
        // permission is still missing, the activity stays open and nothing is saved.
        if (PermissionChecker.hasPermission(this@PracticeTimeDialogActivity)) {
            BuzzerActivity.saveRemindSettings(1, hours, minutes, 1)
            ToastUtil.show(getString(R.string.string_set_successfully))
            finish()
        }
    }

    /**
     * This is empty and does not call super, so the back key neither closes the activity nor
     * saves.
     */
    override fun onBackPressed() {
    }

    inner class ClickHandler {
        fun onClick(v: View) {
            when (v.id) {
                R.id.imgBtn -> {
                    // Closes without saving the chosen time.
                    finish()
                }
                R.id.stvBtn -> {
                    if (PermissionChecker.hasPermission(this@PracticeTimeDialogActivity)) {
                        saveTimeAndFinish()
                    } else {
                        PermissionRequestDialog().show(this@PracticeTimeDialogActivity, ConsRequestCode.SEND_REQUEST_SETTING_NOTIFY)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // This runs whatever the resultCode is; the permission check inside saveTimeAndFinish
            // decides whether anything is saved.
            ConsRequestCode.SEND_REQUEST_SETTING_NOTIFY -> saveTimeAndFinish()
        }
    }

    companion object {
        // true on first check and then again once at least 15 days have passed
        private fun isReminderDue(): Boolean {
            val now = System.currentTimeMillis()
            // Using now as the default lets start == now detect a missing key. For example, a
            // timestamp stored 20 days ago gives timeNum 20, so the reminder is due and the
            // timestamp is reset. Integer division rounds down, so 14.9 days counts as 14 and is
            // not yet due.
            val start = PrefsManager.getInstance().getLong("app_start_count_practice_time", now)
            return if (start == now) {
                PrefsManager.getInstance().putLong("app_start_count_practice_time", now)
                true
            } else {
                val timeNum: Long = (now - start) / 86400000
                if (timeNum >= 15) {
                    PrefsManager.getInstance().putLong("app_start_count_practice_time", now)
                    true
                } else false
            }
        }

        /**
         * Opens the dialog with a slide transition. It checks the status preference first, so the
         * 15-day timestamp is only read or reset while the reminder is still unset.
         */
        fun launchIfDue(activity: Activity) {
            if (PrefsManager.getInstance().getInt("practice_remind_status", 0) == 0) {
                if (isReminderDue()) {
                    activity.startActivity(Intent(activity, PracticeTimeDialogActivity::class.java))
                    activity.overridePendingTransition(R.anim.enter_anim_slide, R.anim.exit_anim_slide)
                }
            }
        }
    }
}
