/*
 * Base activity whose onCreate sets the layout from getLayoutId, styles the status bar, registers
 * with EventBus and then calls handleIntent, initView and initData in that order; onDestroy undoes
 * the EventBus registration.
 */
package com.lanbetra.commlibrary.mvvm

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.R
import com.lanbetra.commlibrary.base.BaseEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity() {

    open fun hasIntentExtra(intent: Intent?, key: String?): Boolean {
        return intent?.hasExtra(key) ?: false
    }

    open fun hasExtra(key: String?): Boolean = hasIntentExtra(intent, key)
    open fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init()
    }
    /**
     * Every call overwrites the configuration with a fresh default one, whose font scale is 1, so
     * a system font scale of 1.3 is reset to 1 before the resources are returned; its other fields
     * are reset to defaults as well.
     */
    override fun getResources(): Resources? {
        //禁止app字体大小跟随系统字体大小调节
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f)
            // Reading the property runs the getResources override above, which puts the default
            // configuration back before the superclass handles the change.
            resources//非默认值
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The layout is set before the hooks run, so they can find views; handleIntent runs before
     * initView, so values read from extras are ready when views are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initImmersionBar()
        EventBus.getDefault().register(this)
        handleIntent(intent)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Gives EventBus a subscriber method, so the register call in onCreate works even for
     * subclasses that declare none; it returns early once the activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: BaseEvent?) {
        if (isFinishing) {
            return
        }
        if (event == null) {
        }

    }

    abstract fun getLayoutId(): Int

    open fun handleIntent(intent: Intent?) {}

    abstract fun initView()

    abstract fun initData()
}
