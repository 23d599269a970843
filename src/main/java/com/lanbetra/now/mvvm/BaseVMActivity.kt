package com.lanbetra.now.mvvm

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity 基类
 *
 */
abstract class BaseVMActivity<VM : BaseViewModel<Any>>(private val useDataBinding: Boolean = true) :
    AppCompatActivity() {
    lateinit var mViewModel: VM

    protected lateinit var mBinding: ViewDataBinding

    abstract fun initView()

    abstract fun initListeners()

    abstract fun initData()

    abstract fun createViewModel(): VM

    @LayoutRes
    open fun getLayoutResId(): Int = 0

    @CallSuper
    open fun onInitSavedState(savedInstanceState: Bundle?) {
    }

    abstract fun handleIntent(intent: Intent?)

    open fun hasIntentExtra(intent: Intent?, key: String?): Boolean {
        return intent?.hasExtra(key) ?: false
    }

    open fun hasExtra(key: String?): Boolean {
        return hasIntentExtra(intent, key)
    }

    open fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Resets the configuration to defaults on every call, so font scale stays 1 whatever the
     * system font size is; this affects every resource lookup in the activity.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        // 使用默认配置，字体大小的缩放比例为1，这样APP内就能避免该系统切换字体大小的问题了
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    open fun hideInput(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * If no MainActivity is in the stack, back opens MainActivity on the configured default tab
     * instead of finishing.
     */
    override fun onBackPressed() {
        if (ActivityStack.getInstance().hasActivityOfClass(MainActivity::class.java)) {
            super.onBackPressed()
        } else {
            MainActivity.launch(this, ConfigManager.getInstance().config.app_default_tab)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // 字体缩放改变时重新恢复默认配置
        if (newConfig.fontScale != 1f) {
            // Reading resources goes through the override above, which puts the default
            // configuration back.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 创建 VM
        mViewModel = createViewModel()
        handleIntent(intent)
        if (useDataBinding) {
            // With data binding, mBinding is only set here, so subclasses that pass false must not
            // touch it.
            mBinding = DataBindingUtil.setContentView(this, getLayoutResId())
            mBinding.lifecycleOwner = this;
        } else {
            setContentView(getLayoutResId())
        }
        initStatusBar()
        // Registered here and unregistered in onDestroy; the sticky subscriber below then receives
        // the last sticky BaseEvent right away.
        EventBus.getDefault().register(this)
        onInitSavedState(savedInstanceState)
        initView()
        initListeners()
        initData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        ToastUtil.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onEventMainThread(event: BaseEvent?) {
        // Sticky events can arrive while the activity is finishing; they are ignored then.
        if (isFinishing) {
            return
        }
        event ?: return
    }

    open fun showInput(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }
}
