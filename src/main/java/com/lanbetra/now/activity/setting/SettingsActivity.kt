/*
 * Runs the settings screen. initView binds the layout, makes ClickHandler the layout's click
 * target, restores two preference switches and shows the app version. Each row tap is routed
 * through ClickHandler.onClick by view id, and the notification, profile and account rows check
 * login first and otherwise start phone login. The version row starts a check through
 * SettingViewModel, and observeData turns the result into either a latest-version tip or an update
 * prompt. Logout is confirmed in a dialog before the user is cleared and the screen closes.
 */
package com.lanbetra.now.activity.setting

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.OpenUrlHelper
import com.lanbetra.now.R
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.activity.download.DownloadProductActivity
import com.lanbetra.now.activity.user.AccountActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.activity.user.UserInfoActivity
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.databinding.ActivitySettingsBinding
import com.lanbetra.now.link.UrlConfig
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.AppLogger
import com.lanbetra.now.util.DeviceInfo
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.MarketLauncher
import com.lanbetra.now.util.PermissionUtil
import com.lanbetra.now.util.PrefsManager
import com.kongzue.dialog.v3.TipDialog
import org.greenrobot.eventbus.EventBus

class SettingsActivity : BaseVMActivity<SettingViewModel>() {

    private lateinit var binding: ActivitySettingsBinding

    /**
     * Confirming sends the user to an app market with the given download address.
     */
    private fun showUpdateDialog(downloadUrl: String) {
        DialogUtils.showConfirmDialog(this, getString(R.string.version_update_txt)) { _, _ ->
            MarketLauncher.openAppMarket(this, downloadUrl)
            false
        }
    }

    fun showLogoutDialog() {
        // On confirm, this runs the view model's logout, clears the locally held user and then
        // closes the screen.
        DialogUtils.showLogoutConfirmDialog(this) { _, _ ->
            getViewModel().logout()
            synchronized(UserManager.getInstance()) { UserManager.getInstance().clearUser() } // UserRepository.refreshUser saves under this lock
            finish()
            false
        }
    }

    override fun initData() {}

    override fun observeData() {
        getViewModel().checkVersion.observe(this) {
            // The tip dialog is dismissed for every result. A failed or empty result shows nothing
            // further.
            TipDialog.dismiss()
            if (it.isSuccess) {
                it.data?.let { version ->
                    // Offer the update only when one is flagged and it is newer than the installed build
                    if (version.code != 1 || DeviceInfo.getVersionCode() >= version.upgrade_version) {
                        TipDialog.show(this, getString(R.string.last_version), TipDialog.TYPE.SUCCESS).setTipTime(2000)
                    } else {
                        showUpdateDialog(version.update_apk_action)
                    }
                }
            }
        }
    }

    override fun createViewModel(): SettingViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SettingViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    override fun initView() {
        ToolbarHelper.createTitle(this,getString(R.string.setting_txt),NavIconType.BACK)
        binding = getDataBinding() as ActivitySettingsBinding
        // The layout calls item.onClick for its rows, so every row handled below depends on this
        // assignment.
        binding.item = ClickHandler()
       // Both switches default to on when nothing is stored, and each change is written back at
       // once.
       binding.checkTwo.isChecked = PrefsManager.getInstance().getBoolean("download_only_wifi",true)
        binding.checkTwo.setOnCheckedChangeListener { buttonView, isChecked ->
            PrefsManager.getInstance().putBoolean("download_only_wifi",isChecked)
        }
        binding.checkOne.isChecked = PrefsManager.getInstance().getBoolean("open_now_recommend",true)
        binding.checkOne.setOnCheckedChangeListener { buttonView, isChecked ->
            PrefsManager.getInstance().putBoolean("open_now_recommend",isChecked)
            // Besides saving the value, the recommendation switch posts an event so that
            // subscribers to this code can react.
            EventBus.getDefault().post(BaseEvent(1048664))
        }
        binding.versionText.text = String.format(getString(R.string.version_name_txt), DeviceInfo.getVersionName())
        // labelTwo is shown only for a logged-in user, judged when initView runs.
        if (UserManager.getInstance().isLogin()) {
            binding.labelTwo.visibility = View.VISIBLE
        }else{
            binding.labelTwo.visibility = View.GONE
        }
    }

    override fun handleIntent(intent: Intent?) {
    }

    inner class ClickHandler {
        fun onClick(view: View) {
            // Ids not listed here are ignored.
            when (view.id) {

                R.id.user_permission_layout -> {
                    PermissionUtil.stopPermissionRequest()
                }
                R.id.user_score_layout -> {
                    OpenUrlHelper.openAppScore(this@SettingsActivity)
                }
                R.id.user_download_layout -> {
                    startActivity(Intent(this@SettingsActivity, DownloadProductActivity::class.java))
                }
                // Notification settings and account use the dialog login style, while user info
                // uses the activity style.
                R.id.set_notification_layout -> {
                    if (UserManager.getInstance().isLogin()) {
                        startActivity(
                            Intent(this@SettingsActivity, SettingNotifyActivity::class.java)
                        )
                    } else {
                        LoginHelper.getInstance().startLoginWithPhone(
                            this@SettingsActivity,
                            LoginHelper.TYPE_DIALOG
                        )
                    }
                }
                R.id.set_user_info_layout -> {
                    if (UserManager.getInstance().isLogin()) {
                        startActivity(
                            Intent(this@SettingsActivity, UserInfoActivity::class.java)
                        )
                    } else {
                        LoginHelper.getInstance().startLoginWithPhone(
                            this@SettingsActivity,
                            LoginHelper.TYPE_ACTIVITY
                        )
                    }
                }
                R.id.set_user_account_layout -> {
                    if (UserManager.getInstance().isLogin()) {
                        AccountActivity.start(this@SettingsActivity)
                    } else {
                        LoginHelper.getInstance().startLoginWithPhone(
                            this@SettingsActivity,
                            LoginHelper.TYPE_DIALOG
                        )
                    }
                }
                R.id.set_sleep_alarm_layout -> {
                    startActivity(Intent(this@SettingsActivity, BuzzerSleepActivity::class.java))
                }
                R.id.set_alarm_layout -> {
                    startActivity(Intent(this@SettingsActivity, BuzzerActivity::class.java))
                }
                // Loading is shown before the request, and the checkVersion observer dismisses the
                // tip dialog when the result arrives.
                R.id.version_update_layout -> {
                    DialogUtils.showDefaultLoading()
                    getViewModel().checkVersion()
                }
                R.id.send_log_layout -> {
                    // The log goes to the address held in the string_feed_email resource.
                    AppLogger.sendLogByEmail(this@SettingsActivity, getString(R.string.string_feed_email))
                }
                R.id.about_app_layout -> {
                    startActivity(Intent(this@SettingsActivity, AboutActivity::class.java))
                }
                R.id.privacy_policy_layout -> {
                    WebViewActivity.launch(this@SettingsActivity, UrlConfig.privacyUrl,null)
                }
                // This row opens the question page URL from UrlConfig in the web view.
                R.id.ignore_battery_rrl -> {
                    WebViewActivity.launch(this@SettingsActivity, UrlConfig.getQuestionUrl(),null)
                }
                // Logout always goes through the confirmation dialog in showLogoutDialog.
                R.id.login_out_txt -> {
                    showLogoutDialog()
                }
            }
        }
    }
}
