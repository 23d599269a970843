/*
 * Base activity for screens backed by a view model. onCreate creates the view model, runs the
 * intent hooks, sets the layout through DataBinding or plainly, then styles the status bar,
 * registers with EventBus and calls the view, listener, observer and data hooks in a fixed order.
 * Unless a subclass overrides createViewModel, initVM or getVM, the view model class is read from
 * the generic type argument. Several hooks have more than one name and every name is called, so
 * subclasses may override whichever they use. Resources stay at a default configuration, and two
 * helpers show or hide the soft keyboard.
 */
package com.lanbetra.commlibrary.mvvm

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.R
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.hook.service.SystemServiceHook

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * With useDataBinding false, the binding is made from the content view on first use.
 */
abstract class BaseVMActivity<VM : androidx.lifecycle.ViewModel>(private val useDataBinding : Boolean = true) : AppCompatActivity() {

    /**
     * Assigned by createViewModel at the start of onCreate, so reading it earlier, such as in a
     * field initializer, throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    /**
     * DataBinding
     */
    protected lateinit var mBinding: ViewDataBinding

    // Subclasses name the view model, the binding and the hooks in several ways; all forms below
    // lead to the same members. Member extensions serve `viewModel` and `binding` where a
    // subclass declares no field of that name.
    val BaseVMActivity<VM>.viewModel: VM get() = mViewModel
    fun getViewModel(): VM = mViewModel
    val BaseVMActivity<VM>.binding: ViewDataBinding get() = getDataBinding()
    /** With useDataBinding false the layout is bound on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getDataBinding(): T {
        // Binds the first child of the content frame, which is the root of the layout set in
        // onCreate; bind returns null for a layout without a data binding root, and the !! then
        // throws. The cast to T is unchecked, so a wrong T fails where the caller uses it.
        if (!::mBinding.isInitialized) mBinding = DataBindingUtil.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        return mBinding as T
    }
    fun <T : ViewDataBinding> getBinding(): T = getDataBinding()

    open fun hasIntentExtra(intent: Intent?, key: String?): Boolean {
        return intent?.hasExtra(key) ?: false
    }


    open fun hasExtra(key: String?): Boolean = hasIntentExtra(intent, key)

    open fun initImmersionBar() = initStatusBar()
    open fun initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init()
    }

    override fun getResources(): Resources {
        //禁止app字体大小跟随系统字体大小调节
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    /**
     * 隐藏键盘
     * @param view
     */
    open fun hideInput(view: View) {
        // The service is looked up through SystemServiceHook with this method's signature string
        // and this activity; the view must be attached, since its window token names the window
        // whose keyboard is hidden.
        val imm = SystemServiceHook.getSystemService(
                "com.lanbetra.commlibrary.mvvm.BaseVMActivity.hideInput(android.view.View)",
                this, Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /***
     * 显示键盘
     * @param view
     */
    open fun showInput(view: View) {
        val imm = SystemServiceHook.getSystemService(
                "com.lanbetra.commlibrary.mvvm.BaseVMActivity.showInput(android.view.View)",
                this, Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f)
            // Reading the property runs the getResources override, which restores the default
            // configuration before the superclass handles the change.
            resources//非默认值
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The view model exists before the intent hooks, so they can store extras in it; the hooks run
     * before the content view is set, so they must not touch views; observers are attached before
     * initData starts loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = createViewModel()
        intentHooks(intent)
        if (useDataBinding){
            mBinding = DataBindingUtil.setContentView(this, getLayoutId())
            // Lets LiveData expressions in the layout follow this activity's lifecycle.
            mBinding.lifecycleOwner = this
        }else{
            // Without DataBinding, mBinding stays unset until getDataBinding binds it on first
            // use.
            setContentView(getLayoutId())
        }
        initImmersionBar()
        EventBus.getDefault().register(this)
        handleSavedState(savedInstanceState)
        initView()
        initListeners()
        // All five observer hooks run, each empty by default.
        observeData(); observeViewModel(); startObserve(); startObserver(); initObservers()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * hasExtra keeps reading getIntent, which this method does not replace with the new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intentHooks(intent)
        handleNewIntent(intent)
    }

    /**
     * EventBus 接收事件总线的分发
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: BaseEvent?) {
        // Sticky subscription: when onCreate registers, this receives the last sticky BaseEvent
        // posted before; the method also gives EventBus a subscriber so register works for
        // subclasses without one.
        if (isFinishing) {
            return
        }
        if (event == null) {
        }

    }
    /**
     * binding 子布局
     */
    open fun getLayoutId(): Int{return getLayoutResId()}
    /**
     * With 0 there is no layout to inflate, so a subclass must override this or getLayoutId.
     */
    open fun getLayoutResId(): Int = 0

    open fun handleSavedState(savedInstanceState: Bundle?) {}

    abstract fun initView()

    open fun initListeners() {}

    open fun observeData() {}
    open fun observeViewModel() {}
    open fun startObserve() {}
    open fun startObserver() {}
    open fun initObservers() {}

    /**
     * Default chain is createViewModel, then initVM, then getVM; overriding one link replaces
     * every link after it.
     */
    open fun createViewModel(): VM = initVM()
    open fun initVM(): VM = getVM()

    /** Default: the view model class named by the type argument given to BaseVMActivity. */
    @Suppress("UNCHECKED_CAST")
    open fun getVM(): VM {
        // Example: for LoginActivity : BaseScreen<String>() and BaseScreen<T> :
        // BaseVMActivity<LoginViewModel>(), the loop starts at BaseScreen<String>, whose raw type
        // is not BaseVMActivity, climbs to BaseScreen's generic superclass
        // BaseVMActivity<LoginViewModel> and stops.
        var t: Type = javaClass.genericSuperclass
        while (t !is ParameterizedType || t.rawType != BaseVMActivity::class.java) t = (((t as? ParameterizedType)?.rawType ?: t) as Class<*>).genericSuperclass
        // This argument must resolve to a class; a type variable passed through from an
        // intermediate class cannot be cast to Class.
        val a = t.actualTypeArguments[0]
        // A generic view model such as PageViewModel<Item> is reduced to PageViewModel; the
        // provider is scoped to this activity, so the same instance survives a configuration
        // change.
        return ViewModelProvider(this).get((if (a is ParameterizedType) a.rawType else a) as Class<VM>)
    }

    open fun initData() {}

    open fun handleIntent(intent: Intent?) {}
    open fun parseIntent(intent: Intent?) {}
    open fun initBundle(intent: Intent?) {}
    open fun onProcessIntent(intent: Intent?) {}
    open fun handleNewIntent(intent: Intent?) {}

    /**
     * Shared by onCreate and onNewIntent, so every intent passes through all four hooks in this
     * order.
     */
    private fun intentHooks(i: Intent?) {
        handleIntent(i); parseIntent(i); initBundle(i); onProcessIntent(i)
    }

}
