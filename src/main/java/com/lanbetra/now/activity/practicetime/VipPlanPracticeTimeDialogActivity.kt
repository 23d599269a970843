/*
 * Lets the user pick a daily practice reminder time and, on confirm, saves it as a reminder and
 * broadcasts the chosen time over EventBus. The picker listener keeps hour and minute up to date.
 * The confirm button allows saving only when the user is logged in and PermissionChecker passes,
 * and onActivityResult retries the save after the permission request returns. Both the confirm
 * path and the title tap post the same event code and then toggle the player. Confirm sends the
 * formatted time with true, while the title sends an empty time with false.
 */
package com.lanbetra.now.activity.practicetime

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.setting.BuzzerActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.bean.VipPlanTipsEntity
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.databinding.LayoutAcVipPlanPracticeTimeDialogBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.NoViewModel
import com.lanbetra.now.player.PlayerManager
import com.lanbetra.now.util.PermissionChecker
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.PermissionRequestDialog
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
class VipPlanPracticeTimeDialogActivity : BaseVMActivity<NoViewModel>() {
    private lateinit var mBind: LayoutAcVipPlanPracticeTimeDialogBinding
    /**
     * Formats using the device's default time zone, so the picker's millis become the local
     * wall-clock time that the listener parses.
     */
    private val mSdfTime by lazy {
        SimpleDateFormat("HH:mm")
    }
    /**
     * Default 07:25 is shown on the picker and saved if it is never moved.
     */
    private var hour = 7
    private var minute = 25

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_vip_plan_practice_time_dialog
    }

    override fun initView() {
        mBind = createBinding() as LayoutAcVipPlanPracticeTimeDialogBinding
        mBind.pickerView.setViewType(2)
        mBind.pickerView.setUnitLabels(getString(R.string.string_time), getString(R.string.string_minute))
        mBind.pickerView.setSelectedTime(hour, minute)

        // Example: millis whose local time is 21:30 format to "21:30", which splits into
        // ["21","30"] and gives hour 21 and minute 30. The empty and colon checks keep toInt from
        // running on unexpected text.
        mBind.pickerView.setOnSelectedChangeListener { view, timeMillis ->
            val timeText = mSdfTime.format(timeMillis)
            if (!TextUtils.isEmpty(timeText) && timeText.contains(":")) {
                val split = timeText.split(":")
                if (split.size > 1) {
                    hour = split[0].toInt()
                    minute = split[1].toInt()
                }
            }
        }
        mBind.confirmButton.setSafeClickListener {
            if (UserManager.getInstance().isLogin) {
                // Without permission, a request dialog opens with SEND_REQUEST_SETTING_NOTIFY, and
                // its result comes back through onActivityResult.
                if (PermissionChecker.hasPermission(this))
                    saveAndFinish()
                else
                    PermissionRequestDialog().show(this, ConsRequestCode.SEND_REQUEST_SETTING_NOTIFY)

            } else {
                LoginHelper.getInstance()
                    .startLoginWithPhone(
                        this,
                        LoginHelper.TYPE_DIALOG
                    )
            }
        }
        // Tapping the title skips the reminder: listeners receive an empty time with false, and
        // nothing is saved.
        mBind.titleView.setSafeClickListener {
            EventBus.getDefault()
                .post(BaseEvent(1048711, VipPlanTipsEntity("", false)))
            finish()
            PlayerManager.getInstance().togglePlayPause()
        }
    }

    private fun saveAndFinish() {
        // Permission is checked again because onActivityResult calls this whatever the outcome. If
        // permission is still missing, nothing is saved and the dialog stays open.
        if (PermissionChecker.hasPermission(this)) {

            BuzzerActivity.saveRemindSettings(
                1,
                hour, minute,
                1
            )

            ToastUtil.show(this.getString(R.string.string_set_successfully))
            // Both values are padded to two digits, so hour 7 and minute 5 are sent as "07:05".
            // This matches the hour and minute just saved.
            EventBus.getDefault()
                .post(
                    BaseEvent(
                        1048711,
                        VipPlanTipsEntity("${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}", true)
                    )
                )
            PlayerManager.getInstance().togglePlayPause()
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // returning from the permission request started by the confirm button
        if (requestCode == ConsRequestCode.SEND_REQUEST_SETTING_NOTIFY) {
            saveAndFinish()
        }
    }

    override fun initIntent(intent: Intent?) {

    }

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun createViewModel(): NoViewModel {
        return ViewModelProvider(this)[NoViewModel::class.java]
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    companion object Launcher {
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, VipPlanPracticeTimeDialogActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.enter_anim_slide, R.anim.exit_anim_slide)
        }
    }


    /**
     * Empty without calling super, so the dialog closes only after a successful save or a title
     * tap.
     */
    override fun onBackPressed() {
    }
}
