/*
 * Supplies a fragment base that inflates a layout (with or without data binding) and wraps it in a
 * LoadingHelper. In onActivityCreated it creates the view model from the class's type argument and
 * then calls a fixed sequence of empty setup hooks. It keeps its own visibility flag, userVisible,
 * which onHiddenChanged, onPause, onResume and setUserVisibleHint feed through setUserVisible.
 * That method runs the first-visible, visible and invisible hooks only when the state really
 * changes, and passes the state on to child BaseMvvmFragments. The fragment is registered with the
 * default EventBus from onActivityCreated until onDestroyView.
 */
package com.lanbetra.now.mvvm

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Fragment 基类
 *
 */
abstract class BaseMvvmFragment<VM : BaseViewModel<*>>(private val useDataBinding: Boolean = true) : Fragment() {

    /**
     * Set in onActivityCreated, so view model access works only from then on; reading it earlier
     * throws because it is lateinit.
     */
    protected lateinit var mViewModel: VM

    /**
     * The JVM getter is renamed because otherwise it would have the same signature as
     * getLoadingHelper() below.
     */
    @get:JvmName("loadingHelperValue")
    protected lateinit var loadingHelper: LoadingHelper

    /**
     * Assigned in onCreateView when useDataBinding is true, otherwise by the first getDataBinding
     * call.
     */
    protected lateinit var mBinding: ViewDataBinding

    /**
     * The inflated layout root; the view handed to the framework is the LoadingHelper decor around
     * it, not this view.
     */
    lateinit var root: View

    // 当前是否可见状态
    private var userVisible = false

    //是否执行过视图初始化
    private var activityCreated = false

    /**
     * Cleared after the first visible pass and never set again, so the lazy-load hooks run at most
     * once per fragment instance.
     */
    private var firstLoad = true

    private var handler: Handler? = null

    // Subclasses name the view model, the binding and the hooks in several ways; all forms below
    // lead to the same members. Member extensions serve `viewModel` and `binding` where a
    // subclass declares no field of that name.
    val BaseMvvmFragment<VM>.viewModel: VM get() = mViewModel
    fun getViewModel(): VM = mViewModel
    fun viewModel(): VM = mViewModel
    fun obtainViewModel(): VM = mViewModel
    val vm: VM get() = mViewModel
    val vModel: VM get() = mViewModel
    fun getLoadingHelper(): LoadingHelper = loadingHelper
    val stateLayout: LoadingHelper get() = loadingHelper

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getDataBinding(): T {
        // Without data binding on inflation, the binding is made from the root view on first use.
        if (!::mBinding.isInitialized) mBinding = DataBindingUtil.bind(root)!!
        // Unchecked cast: asking for a T other than the layout's generated binding class fails at
        // the caller.
        return mBinding as T
    }
    fun <T : ViewDataBinding> getBinding(): T = getDataBinding()
    fun <T : ViewDataBinding> obtainBinding(): T = getDataBinding()
    fun <T : ViewDataBinding> createBinding(): T = getDataBinding()
    fun <T : ViewDataBinding> inflateBinding(): T = getDataBinding()
    fun <T : ViewDataBinding> getViewBinding(): T = getDataBinding()
    fun <T : ViewDataBinding> bindLayout(): T = getDataBinding()
    /**
     * Reads mBinding directly, so with useDataBinding false it throws until getDataBinding has
     * bound the root; the JvmName avoids a clash with the erased getDataBinding().
     */
    @get:JvmName("dataBindingValue") val dataBinding: ViewDataBinding get() = mBinding
    /**
     * Same as dataBinding; renamed so its getter does not clash with getViewBinding().
     */
    @get:JvmName("viewBindingValue") val viewBinding: ViewDataBinding get() = mBinding
    val BaseMvvmFragment<VM>.binding: ViewDataBinding get() = mBinding

    /**
     * Resolves through getLayoutResId and then layoutId, so a subclass may override any one of the
     * three; with none overridden the id is 0.
     */
    @LayoutRes
    open fun getLayoutId(): Int = getLayoutResId()
    open fun getLayoutResId(): Int = layoutId()
    open fun layoutId(): Int = 0

    /**
     * The default follows initViewModel; overriding this replaces the reflective lookup.
     */
    open fun createViewModel(): VM = initViewModel()

    /** Default: the view model class named by the type argument given to BaseMvvmFragment. */
    @Suppress("UNCHECKED_CAST")
    open fun initViewModel(): VM {
        var t: Type = javaClass.genericSuperclass
        // Walks up superclasses until it reaches the parameterised BaseMvvmFragment supertype. For
        // Sub : HomeFragment() with HomeFragment : BaseMvvmFragment<HomeViewModel>(), the first
        // step sees the plain class HomeFragment, and the second step matches.
        while (t !is ParameterizedType || t.rawType != BaseMvvmFragment::class.java) t = (((t as? ParameterizedType)?.rawType ?: t) as Class<*>).genericSuperclass
        // A generic view model argument such as ListViewModel<Item> is reduced to its raw class
        // ListViewModel below.
        val a = t.actualTypeArguments[0]
        // ViewModelProvider(this) keys the instance to this fragment's ViewModelStore, so when
        // onActivityCreated runs again for a recreated view it gets the existing object back.
        return ViewModelProvider(this).get((if (a is ParameterizedType) a.rawType else a) as Class<VM>)
    }

    /**
     * These hooks are empty here. Most of them are called from onActivityCreated, setUserVisible
     * or onDestroyView, and the call order is set there, not by the order of these declarations.
     */
    open fun initView() {}
    open fun initBinding() {}
    open fun bindViews() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun setupRecycler() {}
    open fun setupTabs() {}
    open fun initWebView() {}
    open fun setupShareGift() {}
    open fun addScrollListener() {}
    open fun onPostLayout() {}
    open fun selectTabWhenIdle() {}

    open fun initListeners() {}
    open fun initListener() {}
    open fun setupListeners() {}
    open fun initEvent() {}
    open fun bindEvents() {}

    open fun observeData() {}
    open fun observeViewModel() {}
    open fun startObserve() {}
    open fun observeLiveData() {}
    open fun initObserver() {}
    open fun initObservers() {}

    open fun initData() {}
    open fun loadData() {}
    open fun loadInitialData() {}
    open fun loadQuestion() {}
    open fun loadAdData() {}
    open fun requestData() {}
    open fun reloadTrack() {}

    /**
     * Called once, on the first visible pass in setUserVisible, before onVisibilityChanged(true).
     */
    open fun onLazyLoad() {}
    open fun onLazyInit() {}
    open fun lazyLoad() {}
    open fun showVipPlanDialog() {}
    open fun trackPageView() {}
    /**
     * Called on every visible pass, including the first, after onVisible.
     */
    open fun onFragmentResume() {}
    open fun onPageResume() {}
    open fun onResumeData() {}
    open fun onRefreshData() {}

    /**
     * Called from onDestroyView after the fragment has left EventBus.
     */
    open fun onDestroyHook() {}
    open fun releaseResources() {}
    open fun clearData() {}


    /**
     * Created on first use and then kept; it always posts to the main thread, whichever thread
     * calls it.
     */
    open fun getHandler(): Handler? {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        return handler
    }

    fun getRootView(): View {
        return root
    }


    /**
     * True only when the parent is a BaseMvvmFragment whose own flag is false; with a plain
     * Fragment parent, or no parent, this is false.
     */
    open fun isParentHidden(): Boolean {
        val parentFragment = parentFragment
        return parentFragment is BaseMvvmFragment<*> && !parentFragment.isUserVisible()
    }

    /**
     * 是否是当前Fragment的可见状态，如果有父Fragment就包含父Fragment
     */
    open fun isUserVisible(): Boolean {
        // Returns only the stored flag; the parent is taken into account earlier, when
        // setUserVisible refuses to turn the flag on under a hidden parent.
        return userVisible
    }

    @Synchronized
    open fun setUserVisible(visible: Boolean) {
        // A request to show while a BaseMvvmFragment parent is not visible is dropped; the
        // parent's postVisibilityCheck shows this fragment once the parent itself becomes visible.
        if (visible && isParentHidden()) {
            return
        }

        // Repeated calls with the same value do nothing, so the hooks fire only on a real change.
        if (userVisible == visible) {
            return
        }

        // Stored before the isAdded check, so a fragment that is not yet added still records
        // itself as visible without running any hook.
        userVisible = visible
        if (visible) {
            if (!isAdded) {
                return
            }
            // Example: the first show runs onFirstVisible, the lazy hooks and
            // onVisibilityChanged(true). Hiding and showing again later runs only
            // onVisibilityChanged(false), onVisible and the resume hooks.
            if (firstLoad) {
                onFirstVisible(); onLazyLoad(); lazyLoad(); onLazyInit(); showVipPlanDialog()
                onVisibilityChanged(true)
                firstLoad = false
            } else {
                onVisibilityChanged(false)
            }
            onVisible()
            trackPageView(); onFragmentResume(); onPageResume(); onResumeData(); onRefreshData()
            postVisibilityCheck()
        } else {
            // When hiding, children are hidden before this fragment's onInvisible runs; when
            // showing, children follow later through postVisibilityCheck.
            dispatchUserVisibility(false)
            onInvisible()
        }
    }

    /**
     * 向子Fragment分发可见状态
     */
    open fun dispatchUserVisibility(visible: Boolean) {
        // childFragmentManager is read only after this check, so a fragment that is not added
        // dispatches nothing.
        if (!isAdded) {
            return
        }

        val fragments = childFragmentManager.fragments
        if (fragments.isEmpty()) {
            return
        }

        // Only added, non-hidden BaseMvvmFragment children whose userVisibleHint is true are told;
        // other children keep their state.
        for (childFragment in fragments) {
            if (childFragment !is BaseMvvmFragment<*> || !childFragment.isAdded) {
                continue
            }

            if (childFragment.isHidden) {
                continue
            }

            if (childFragment.userVisibleHint) {
                childFragment.setUserVisible(visible)
            }
        }
    }

    /**
     * 第一次变为可见，第一次回调的可见事件将会在这个方法后
     */
    open fun onFirstVisible() {

    }

    /**
     * 变为可见时回调，firstVisible 表示是否第一次可见
     */
    open fun onVisibilityChanged(firstVisible: Boolean) {

    }

    open fun onVisible() {

    }

    open fun onInvisible() {

    }

    /**
     * Posting delays the child dispatch to a later main-thread message, after this visible pass
     * and all its hooks have returned; if getHandler is overridden to return null, the dispatch is
     * skipped.
     */
    open fun postVisibilityCheck() {
        getHandler()?.post {
            dispatchUserVisibility(true)
        }
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created here, once the view exists and before every setup hook, so all of the hooks
        // below may use mViewModel.
        mViewModel = createViewModel()
        if (useDataBinding) {
            // viewLifecycleOwner ties LiveData bound in the layout to the view's lifetime; it is
            // available because onCreateView has already run.
            mBinding.lifecycleOwner = viewLifecycleOwner
        }
        // Paired with the unregister in onDestroyView, so each view creation is matched by one
        // removal.
        EventBus.getDefault().register(this)
        initListeners()
        initBinding(); bindViews()
        initView()
        initViews(); setupViews(); setupRecycler(); setupTabs(); initWebView(); setupShareGift()
        addScrollListener(); onPostLayout(); selectTabWhenIdle()
        initListener(); setupListeners(); initEvent(); bindEvents()
        observeData(); observeViewModel(); startObserve(); observeLiveData(); initObserver(); initObservers()
        initData(); loadData(); loadInitialData(); loadQuestion(); loadAdData(); requestData()
        // From here on, setUserVisibleHint acts right away; before this point it only stores the
        // hint, which the check below then reads.
        activityCreated = true
        // Example: a page created with hint true and not hidden becomes visible now and runs its
        // first-visible hooks; a page with hint false waits for setUserVisibleHint(true).
        if (!isHidden && userVisibleHint) {
            setUserVisible(true)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        @LayoutRes val id = getLayoutId()
           if (useDataBinding) {
               // attachToParent is false because the fragment manager adds the returned view
               // itself.
               mBinding = DataBindingUtil.inflate(inflater, id, container, false)
               root = mBinding.root
           } else {
               root = inflater.inflate(id, container, false)
           }
        // The LoadingHelper decor wraps root and becomes this fragment's view, so onViewCreated
        // receives the decor, not root.
        loadingHelper = LoadingHelper(root)
        return loadingHelper.getDecorView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        onDestroyHook(); releaseResources(); clearData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: BaseEvent?) {
        // The base drops null events and handles nothing else.
        event ?: return
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view passed on here is the LoadingHelper decor returned by onCreateView.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding always maps to invisible; showing still goes through setUserVisible, which drops
        // it under a hidden BaseMvvmFragment parent.
        if (hidden) {
            setUserVisible(false)
        } else {
            setUserVisible(true)
        }
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        // Leaving the foreground turns off a fragment that is visible and hinted visible; onResume
        // turns it back on.
        if (userVisible && userVisibleHint) {
            setUserVisible(false)
        }
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        // 非首次加载时，重新回到前台且应当可见则恢复可见状态
        if (!firstLoad && !isHidden && !userVisible && userVisibleHint) {
            setUserVisible(true)
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (activityCreated) {
            // Acts only when the flag disagrees with the hint: hint true on a fragment whose flag
            // is false shows it, and a repeated true does nothing.
            if (isVisibleToUser && !userVisible) {
                setUserVisible(true)
            } else if (!isVisibleToUser && userVisible) {
                setUserVisible(false)
            }
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
