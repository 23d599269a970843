/*
 * Supplies an AppCompatActivity base whose onCreate creates the view model from the class's type
 * argument and runs the intent hooks. It then sets the layout with or without data binding, styles
 * the status bar, registers with EventBus and calls a fixed sequence of empty setup hooks. Most
 * overridable methods come as chains of aliases that end in one default, so a subclass may
 * override any link. It also resets resources to a default configuration, so the system font scale
 * is ignored. A back press launches MainActivity when none is on the ActivityStack.
 */
package com.lanbetra.now.mvvm

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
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
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Activity 基类
 *
 */
abstract class BaseVMActivity<VM : BaseViewModel<*>>(private val useDataBinding: Boolean = true) :
    AppCompatActivity() {
    /**
     * Set first in onCreate, before the layout, so the intent hooks can already use it.
     */
    lateinit var mViewModel: VM

    /**
     * Set in onCreate when useDataBinding is true; otherwise getDataBinding binds it on first use.
     */
    protected lateinit var mBinding: ViewDataBinding

    // Subclasses name the view model, the binding and the hooks in several ways; all forms below
    // lead to the same members. Member extensions serve `viewModel` and `binding` where a
    // subclass declares no field of that name.
    val BaseVMActivity<VM>.viewModel: VM get() = mViewModel
    val BaseVMActivity<VM>.model: VM get() = mViewModel
    val BaseVMActivity<VM>.myViewBinding: ViewDataBinding get() = getDataBinding()
    fun getViewModel(): VM = mViewModel
    val vm: VM get() = mViewModel
    fun vm(): VM = mViewModel
    fun viewModel(): VM = mViewModel
    val baseViewModel: VM get() = mViewModel
    val mVModel: VM get() = mViewModel
    fun requireViewModel(): VM = mViewModel
    val context: Context get() = this

    /** With useDataBinding false the layout is bound on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getDataBinding(): T {
        // The first child of android.R.id.content is the root that setContentView inflated; the !!
        // turns a null bind result into an exception.
        if (!::mBinding.isInitialized) mBinding = DataBindingUtil.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        return mBinding as T
    }
    fun <T : ViewDataBinding> getBinding(): T = getDataBinding()
    fun <T : ViewDataBinding> obtainBinding(): T = getDataBinding()
    fun <T : ViewDataBinding> createBinding(): T = getDataBinding()
    fun <T : ViewDataBinding> inflateBinding(): T = getDataBinding()
    fun <T : ViewDataBinding> getViewBinding(): T = getDataBinding()
    fun <T : ViewDataBinding> dataBinding(): T = getDataBinding()
    fun <T : ViewDataBinding> bindLayout(): T = getDataBinding()
    /**
     * These go through getDataBinding, so they also work with useDataBinding false; the JvmNames
     * avoid clashes with getDataBinding() and getViewBinding().
     */
    @get:JvmName("dataBindingValue") val dataBinding: ViewDataBinding get() = getDataBinding()
    @get:JvmName("viewBindingValue") val viewBinding: ViewDataBinding get() = getDataBinding()
    val BaseVMActivity<VM>.binding: ViewDataBinding get() = getDataBinding()

    /**
     * The only abstract hook; it is called after onInitSavedState, readArguments and initParams,
     * when the content view is already set.
     */
    abstract fun initView()

    /**
     * Every hook from here to recordGuideShown is empty and is called once from onCreate, in the
     * order written there rather than in this declaration order.
     */
    open fun initListeners() {}
    open fun initListener() {}
    open fun setListeners() {}
    open fun initEvent() {}

    open fun initData() {}
    open fun loadData() {}
    open fun bindData() {}

    open fun observeData() {}
    open fun observeViewModel() {}
    open fun observeViewModels() {}
    open fun startObserve() {}
    open fun startObserver() {}
    open fun initObservers() {}
    open fun initObserver() {}
    open fun observeReport() {}
    open fun observeLiveData() {}
    open fun initLiveDataObserver() {}
    open fun bindObservers() {}

    /**
     * onPreInit runs right after the view model is created, before the intent hooks and before any
     * content view exists.
     */
    open fun onPreInit() {}
    open fun initParams() {}
    open fun onViewReady() {}
    open fun setupViewPager() {}
    open fun initPages() {}
    open fun initTimer() {}
    open fun recordGuideShown() {}

    /**
     * The chain runs createViewModel, initViewModel, initVM, generateViewModel,
     * createSportViewModel; overriding any link skips the links after it.
     */
    open fun createViewModel(): VM = initViewModel()
    open fun initViewModel(): VM = initVM()
    open fun initVM(): VM = generateViewModel()
    open fun generateViewModel(): VM = createSportViewModel()

    /** Default: the view model class named by the type argument given to BaseVMActivity. */
    @Suppress("UNCHECKED_CAST")
    open fun createSportViewModel(): VM {
        var t: Type = javaClass.genericSuperclass
        // Walks up superclasses until it reaches the parameterised BaseVMActivity supertype; for
        // LoginActivity : BaseVMActivity<LoginViewModel>() the first step already matches, and a
        // is LoginViewModel.
        while (t !is ParameterizedType || t.rawType != BaseVMActivity::class.java) t = (((t as? ParameterizedType)?.rawType ?: t) as Class<*>).genericSuperclass
        val a = t.actualTypeArguments[0]
        // Scoped to this activity's ViewModelStore, so an activity recreated after a configuration
        // change gets the same instance back.
        return ViewModelProvider(this).get((if (a is ParameterizedType) a.rawType else a) as Class<VM>)
    }

    /**
     * The chain runs getLayoutId, getLayoutResId, getLayoutResId2, generateLayoutResourceId and
     * ends in 0 when no link is overridden.
     */
    @LayoutRes
    open fun getLayoutId(): Int = getLayoutResId()
    open fun getLayoutResId(): Int = getLayoutResId2()
    open fun getLayoutResId2(): Int = generateLayoutResourceId()
    open fun generateLayoutResourceId(): Int = 0

    /**
     * Called after the content view is set and EventBus registration is done, with the saved
     * state, which is null on a fresh start.
     */
    @CallSuper
    open fun onInitSavedState(savedInstanceState: Bundle?) {
    }
    /**
     * Receives the saved-instance Bundle, not the intent extras.
     */
    open fun readArguments(bundle: Bundle?) {}

    /**
     * Each of these receives the intent through intentHooks, from onCreate and again from
     * onNewIntent; handleNewIntent is the one called only for a new intent.
     */
    open fun handleIntent(intent: Intent?) {}
    open fun parseIntent(intent: Intent?) {}
    open fun readIntentExtras(intent: Intent?) {}
    open fun initIntent(intent: Intent?) {}
    open fun readIntent(intent: Intent?) {}
    open fun readIntentData(intent: Intent?) {}
    open fun parseArguments(intent: Intent?) {}
    open fun obtainDataFromBundle(intent: Intent?) {}
    open fun initBundle(intent: Intent?) {}
    open fun getIntentData(intent: Intent?) {}
    open fun handleNewIntent(intent: Intent?) {}

    /**
     * Runs in onCreate before the content view is set, so these hooks can read extras and fill the
     * view model, but the views do not exist yet.
     */
    private fun intentHooks(i: Intent?) {
        handleIntent(i); parseIntent(i); readIntentExtras(i); initIntent(i); readIntent(i); readIntentData(i)
        parseArguments(i); obtainDataFromBundle(i); initBundle(i); getIntentData(i)
    }

    /**
     * Reads getIntent(), which nothing here replaces, so after onNewIntent it still answers for
     * the launching intent.
     */
    open fun hasIntentKey(key: String?): Boolean = hasIntentExtra(intent, key)

    open fun hasIntentExtra(intent: Intent?, key: String?): Boolean {
        // A null intent counts as having no such extra.
        return intent?.hasExtra(key) ?: false
    }

    open fun hasExtra(key: String?): Boolean {
        return hasIntentExtra(intent, key)
    }
    open fun hasIntentExtra(key: String?): Boolean = hasIntentExtra(intent, key)
    open fun hasExtra(intent: Intent?, key: String?): Boolean = hasIntentExtra(intent, key)

    open fun initImmersionBar() = initStatusBar()
    open fun initStatusBar() = setStatusBar()
    open fun setStatusBar() = setupStatusBar()
    /**
     * White status bar with dark icons and fitsSystemWindows; onCreate reaches this through
     * initImmersionBar once, after the content view is set.
     */
    open fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Runs on every resources access, so the default configuration is applied again each time, not
     * just once.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        // 使用默认配置，字体大小的缩放比例为1，这样APP内就能避免该系统切换字体大小的问题了
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    /**
     * Only the view's window token is used, so any view attached to that window works.
     */
    open fun hideInput(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onBackPressed() {
        // With no MainActivity on the stack, back launches MainActivity on the configured default
        // tab; this code does not finish the current activity.
        if (ActivityStack.getInstance().hasActivityOfClass(MainActivity::class.java)) {
            super.onBackPressed()
        } else {
            MainActivity.launch(this, ConfigManager.getInstance().config.app_default_tab)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // 字体缩放改变时重新恢复默认配置
        if (newConfig.fontScale != 1f) {
            // Reading resources calls the override above, which applies the default configuration
            // again.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 创建 VM
        mViewModel = createViewModel()
        onPreInit()
        intentHooks(intent)
        if (useDataBinding) {
            // With data binding, mBinding is set here; with false, getDataBinding binds on first use.
            mBinding = DataBindingUtil.setContentView(this, getLayoutId())
            // With this activity as owner, LiveData bound in the layout updates while the activity
            // is started.
            mBinding.lifecycleOwner = this;
        } else {
            setContentView(getLayoutId())
        }
        initImmersionBar()
        // Registering before the setup hooks means a sticky BaseEvent on the main thread reaches
        // onEventMainThread during this call, before initView.
        EventBus.getDefault().register(this)
        onInitSavedState(savedInstanceState)
        readArguments(savedInstanceState)
        initParams()
        initView()
        onViewReady(); setupViewPager(); initPages(); initTimer(); recordGuideShown()
        initListeners(); initListener(); setListeners(); initEvent()
        observeData(); observeViewModel(); observeViewModels(); startObserve(); startObserver(); initObservers()
        initObserver(); observeReport(); observeLiveData(); initLiveDataObserver(); bindObservers()
        // Data loading comes last, after every observer hook, so early results reach observers
        // that are already in place.
        initData(); loadData(); bindData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The same hooks as in onCreate run again, followed by handleNewIntent; the view model and
        // the layout are not rebuilt.
        intentHooks(intent)
        handleNewIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register in onCreate; ToastUtil.cancel runs whenever an activity of this
        // type is destroyed.
        EventBus.getDefault().unregister(this)
        ToastUtil.cancel()
    }

    /**
     * sticky = true also delivers the most recent sticky BaseEvent at registration in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onEventMainThread(event: BaseEvent?) {
        // A finishing activity ignores events, null events stop here too, and the base does
        // nothing more.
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
