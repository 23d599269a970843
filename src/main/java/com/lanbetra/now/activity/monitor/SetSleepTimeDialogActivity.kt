/*
 * Lets the user pick a sleep time with hour and minute pickers and save it, gated on a permission
 * check. The confirm button either saves at once or opens a PermissionRequestDialog under
 * SEND_REQUEST_SETTING_NOTIFY. When that request returns, onActivityResult retries the save, which
 * rechecks the permission itself. Saved values go to preferences and to UserManager, and initView
 * reads the same preference keys back into the pickers on the next launch.
 */
package com.lanbetra.now.activity.monitor

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.databinding.LayoutAcSetSleepTimeDialogBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.NoViewModel
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.util.PermissionChecker
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.view.dialog.PermissionRequestDialog

class SetSleepTimeDialogActivity : BaseVMActivity<NoViewModel>() {
    private lateinit var binding: LayoutAcSetSleepTimeDialogBinding

    companion object Launcher {
        /**
         * Starts the activity with no extras, since all of its initial state comes from
         * preferences in initView.
         */
        fun launch(ctx: Context) {
            val intent = Intent(ctx, SetSleepTimeDialogActivity::class.java)
            ctx.startActivity(intent)
        }
    }

    inner class ClickHandler {
        fun onClick(v: View) {
            when (v.id) {
                R.id.stvBtn -> {
                    if (PermissionChecker.hasPermission(this@SetSleepTimeDialogActivity)) {
                        //保存睡眠监测相关数据
                        saveSleepTime()
                    } else {
                        val dialog = PermissionRequestDialog()
                        dialog.show(this@SetSleepTimeDialogActivity, ConsRequestCode.SEND_REQUEST_SETTING_NOTIFY)
                    }
                }
                R.id.tvCancel -> {
                    finish()
                }
            }
        }
    }

    private fun saveSleepTime() {
        // This recheck means the retry from onActivityResult saves nothing while the permission is
        // still missing.
        if (PermissionChecker.hasPermission(this)) {
            val hour = binding.hourPicker.value
            val minute = binding.minutePicker.value
            PrefsManager.getInstance().putInt("set_sleep_time_hour", hour)
            PrefsManager.getInstance().putInt("set_sleep_time_minute", minute)
            // Hours and minutes are not zero-padded, so hour 7 and minute 5 are stored as "7:5".
            PrefsManager.getInstance().putNonEmptyString(
                "set_sleep_time",
                "" + hour + ":" + minute
            )

            UserManager.getInstance().setSleepTime(1, hour, minute, 2)

            // The activity closes only after a successful save, and stays open when the permission
            // is missing.
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().init()
    }

    override fun initVM(): NoViewModel {
        return ViewModelProvider(this)[NoViewModel::class.java]
    }

    override fun initView() {
        binding = getDataBinding() as LayoutAcSetSleepTimeDialogBinding
        binding.model = ClickHandler()
        // Stored values take priority; before the first save, the pickers start at the current
        // hour and minute.
        binding.hourPicker.value =
            PrefsManager.getInstance().getInt("set_sleep_time_hour", DateUtil.getCurrentHour())

        binding.minutePicker.value = PrefsManager.getInstance().getInt(
            "set_sleep_time_minute",
            DateUtil.getCurrentMinute()
        )

        // Ties the confirm button to the checkbox. Checked enables it and applies the color_2EE3FF
        // and color_58A8FB pair, while unchecked disables it and applies the color_7D7D7D and
        // color_6A6A6A pair.
        val checkChangedListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                binding.confirmButton.isEnabled = isChecked
                if (isChecked){
                    binding.confirmButton.S(ContextCompat.getColor(this,R.color.color_2EE3FF))
                    binding.confirmButton.Q(ContextCompat.getColor(this,R.color.color_58A8FB))
                }else{
                    binding.confirmButton.S(ContextCompat.getColor(this,R.color.color_7D7D7D))
                    binding.confirmButton.Q(ContextCompat.getColor(this,R.color.color_6A6A6A))
                }

            }
        binding.enableCheck.setOnCheckedChangeListener(checkChangedListener)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, and resultCode and data are ignored, so whether to
        // save rests on saveSleepTime's own permission check.
        if (requestCode == ConsRequestCode.SEND_REQUEST_SETTING_NOTIFY) {
            //申请权限返回后再次保存睡眠时间
            saveSleepTime()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_set_sleep_time_dialog
    }

    override fun initData() {
    }

    override fun startObserve() {

    }

    override fun handleIntent(intent: Intent?) {
    }
}
