/*
 * Shows the about screen. initView inflates the layout itself through data binding, sets a
 * back-arrow title and fills in the version line. It then replaces the phone and working-time
 * lines with values from the loaded config.
 */
package com.lanbetra.now.activity.setting

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.lanbetra.commlibrary.utils.OpenUrlHelper
import com.lanbetra.now.R
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.databinding.ActivityAboutBinding
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseActivity
import com.lanbetra.now.util.DeviceInfo

class AboutActivity : BaseActivity() {

    private lateinit var binding: ActivityAboutBinding

    /**
     * Each listener reads the line's text at click time and opens it as a URL, so the second line
     * opens the config phone value once initView has written it.
     */
    override fun initListener() {
        binding.secondText.setOnClickListener {
            OpenUrlHelper.openUrl(this, binding.secondText.text.toString())
        }
        binding.firstText.setOnClickListener {
            OpenUrlHelper.openUrl(this, binding.firstText.text.toString())
        }
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        ToolbarHelper.createTitle(this,getString(R.string.about_txt), NavIconType.BACK)
        binding.lifecycleOwner = this
        binding.fourthText.text = getString(R.string.version_name_txt,
            DeviceInfo.getVersionName())
        val mobile = ConfigManager.getInstance().config.mobile
        // An empty or null config value leaves the layout's default text in place.
        if (!TextUtils.isEmpty(mobile)) {
            binding.secondText.text = mobile
        }
        val working_time = ConfigManager.getInstance().config.working_time
        if (!TextUtils.isEmpty(working_time)) {
            binding.thirdText.text = working_time
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }
}
