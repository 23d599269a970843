/*
 * Lets the user switch three kinds of notification on or off: system, review and like. initData
 * shows a loading dialog and asks the view model for the current switches, and the switchStateData
 * observer draws each one. Tapping a switch sends its NotifyType key through pushNotifySetting.
 * The pushResultData observer then redraws only the switch whose key comes back, so the returned
 * values, not the taps, decide what each icon shows.
 */
package com.lanbetra.now.activity.setting

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.databinding.ActivitySettingNotifyBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.NetworkUtils
import com.lanbetra.now.util.ToastUtil

class SettingNotifyActivity : BaseVMActivity<SettingNotifyViewModel>() {

    private lateinit var binding: ActivitySettingNotifyBinding

    override fun initData() {
        DialogUtils.showDefaultLoading()
        getViewModel().loadSwitchState()
    }

    override fun observeData() {
        getViewModel().switchStateData.observe(this) { resource ->
            DialogUtils.dismissTipDialog()
            resource.data?.let { notifySwitch ->
                // A value of 0 shows the switch as on
                setSwitchImage(binding.systemNotifySwitch, notifySwitch.system == 0)
                setSwitchImage(binding.reviewNotifySwitch, notifySwitch.appraise == 0)
                setSwitchImage(binding.likeNotifySwitch, notifySwitch.glorify == 0)
            }
        }
        getViewModel().pushResultData.observe(this) { resource ->
            resource.data?.let { pair ->
                when (pair.first) {
                    NotifyType.Like.key -> setSwitchImage(binding.likeNotifySwitch, pair.second == 0)
                    NotifyType.Review.key -> setSwitchImage(binding.reviewNotifySwitch, pair.second == 0)
                    NotifyType.System.key -> setSwitchImage(binding.systemNotifySwitch, pair.second == 0)
                }
            }
        }
    }

    override fun createViewModel(): SettingNotifyViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SettingNotifyViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_notify
    }

    override fun initView() {
        binding = getDataBinding() as ActivitySettingNotifyBinding

        ToolbarHelper.createTitle(this, getString(R.string.string_notification_settings), NavIconType.BACK)

        // The container row opens the alarm screen, not a notification setting.
        binding.container.setOnClickListener {
            val intent = Intent(this, BuzzerActivity::class.java)
            startActivity(intent)
        }

        binding.systemNotifySwitch.setOnClickListener {
            // Without a network the tap only shows a toast and sends no request, so the icon stays
            // as it was.
            if (NetworkUtils.isNetworkAvailable()) {
                getViewModel().pushNotifySetting(NotifyType.System.key)
            } else {
                ToastUtil.showToast(R.string.network_connection_error)
            }
        }

        binding.reviewNotifySwitch.setOnClickListener {
            if (NetworkUtils.isNetworkAvailable()) {
                getViewModel().pushNotifySetting(NotifyType.Review.key)
            } else {
                ToastUtil.showToast(R.string.network_connection_error)
            }
        }

        binding.likeNotifySwitch.setOnClickListener {
            if (NetworkUtils.isNetworkAvailable()) {
                getViewModel().pushNotifySetting(NotifyType.Like.key)
            } else {
                ToastUtil.showToast(R.string.network_connection_error)
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
    }

    /**
     * Picks the on or off icon. Every caller passes true when the value it got equals 0.
     */
    fun setSwitchImage(imageView: ImageView, isOpen: Boolean) {
        if (isOpen) {
            imageView.setImageResource(R.mipmap.icon_wifi_switch)
        } else {
            imageView.setImageResource(R.mipmap.icon_wifi_switch_default)
        }
    }

    /**
     * Each key is passed to pushNotifySetting and compared with the first member of
     * pushResultData's pair, so these strings must match the keys that come back.
     */
    enum class NotifyType(val key: String) {
        System("system"),
        Review("appraise"),
        Like("glorify")
    }
}
