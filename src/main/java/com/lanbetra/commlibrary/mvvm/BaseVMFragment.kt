/*
 * Base fragment that inflates its layout with or without DataBinding, wraps it in a LoadingHelper,
 * and in onActivityCreated creates the view model, registers with EventBus and runs the view,
 * listener, observer and data hooks. It also folds hidden state, the pager's user-visible hint and
 * pause or resume into one visibleFlag. Every change goes through updateVisibility, which calls
 * onFirstVisible and onLazyLoad(true) the first time, onLazyLoad(false) later, then onVisible or
 * onInvisible, and passes the state on to child BaseVMFragments.
 */
package com.lanbetra.commlibrary.mvvm

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.LoadingHelper

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseVMFragment<VM : BaseViewModel<Any>>(private val useDataBinding : Boolean = true) : Fragment() {
    /**
     * Renames the property getter on the JVM so it does not clash with the getRootView() function
     * below.
     */
    @get:JvmName("rootViewValue")
    lateinit var rootView : View
        private set
    /**
     * Assigned in onActivityCreated, after onCreateView, so reading it during onCreateView throws.
     */
    protected lateinit var mViewModel: VM
    /**
     * DataBinding
     */
    protected lateinit var mBinding: ViewDataBinding

    // Subclasses read the view model, the binding and the root under several names; member
    // extensions serve `viewModel` and `binding` where a subclass declares no field of that name.
    val BaseVMFragment<VM>.viewModel: VM get() = mViewModel
    fun getViewModel(): VM = mViewModel
    val BaseVMFragment<VM>.binding: ViewDataBinding get() = mBinding
    fun getRootView(): View = rootView
    protected lateinit var loadingHelper: LoadingHelper
    private var viewCache: HashMap<Any, Any>? = null
    /**
     * 是否第一次可见，用于调用onFirstVisible
     */
    private var firstLoad = true
    /**
     * onActivityCreated 执行完毕后为true，之后setUserVisibleHint才会更新可见状态
     */
    private var isInitialized = false

    /**
     * 当前Fragment是否处于可见状态标志，防止回调函数的重复调用。
     */
    private var visibleFlag = false

    private var handler: Handler? = null
    /**
     * Reaches each added, shown child BaseVMFragment whose user-visible hint is set; any other
     * child is left alone.
     */
    open fun dispatchVisibilityToChildren(visible: Boolean) {
        if (!isAdded) {
            return
        }
        val fragmentManager = childFragmentManager
        val fragments = fragmentManager.fragments
        if (fragments.isNotEmpty()) {
            for (fragment in fragments) {
                if (fragment is BaseVMFragment<*>
                        && fragment.isAdded
                        && !fragment.isHidden
                        && fragment.userVisibleHint
                        ) {
                    fragment.updateVisibility(visible)
                }
            }
        }
    }
    /**
     * Locked on this fragment. A request to become visible while the parent BaseVMFragment is not
     * visible is ignored, and a repeat of the current state returns early, so callbacks fire once
     * per change; for example pause sets false and calls onInvisible, and the next resume calls
     * onLazyLoad(false) and onVisible.
     */
    @Synchronized
    open fun updateVisibility(visible: Boolean) {
        if (visible && isParentNotVisible()) {
            return // 当父类不可见，那么子类一定是不可见的
        }
        if (visibleFlag == visible) {
            return
        }
        visibleFlag = visible
        if (visible) {
            if (!isAdded) {
                return
            }
            if (firstLoad) {
                onFirstVisible()
                onLazyLoad(true)
                firstLoad = false
            } else {
                onLazyLoad(false)
            }
            onVisible()
            // Children turn visible on a later main-thread message, after this update returns,
            // while hiding reaches them at once, before this fragment's onInvisible.
            scheduleVisibilityDispatch()
        } else {
            //不可见状态需要把子类也回调不可见
            dispatchVisibilityToChildren(false)

            onInvisible()
        }
    }

    open fun scheduleVisibilityDispatch() {
        // 通过主线程Handler延后通知子Fragment可见
        getHandler()?.post { dispatchVisibilityToChildren(true) }
    }

    open fun isParentNotVisible(): Boolean {
        val pFragment = parentFragment
        return pFragment is BaseVMFragment<*>
                && !pFragment.isVisibleFlag() //父类不可见
    }

    open fun isVisibleFlag(): Boolean {
        return visibleFlag
    }

    open fun onVisible() {}
    open fun getHandler(): Handler? {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        return handler
    }


    /**
     * Runs after onCreateView, so mBinding and rootView already exist; the first
     * updateVisibility(true) below is what fires onFirstVisible for a fragment that starts shown.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = createViewModel()
        if (useDataBinding) {
            // The view's lifecycle, not the fragment's, so bindings stop when the view is
            // destroyed.
            mBinding.lifecycleOwner = viewLifecycleOwner
        }
        //自动注册和解绑EventBus
        EventBus.getDefault().register(this)

        initView(); initViews()
        initListeners()
        observeData()
        // All three data hooks run, each empty by default.
        initData(); loadData(); loadInitialData()
        isInitialized = true

        //当视图创建时，如果fragment处于可见状态，需要调用可见方法。
        if (!isHidden && userVisibleHint) {
            updateVisibility(true)
        }
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        if (useDataBinding){
            mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
            rootView = mBinding.root
        }else{
            rootView = inflater.inflate(getLayoutId(), container, false)
        }
        loadingHelper =  LoadingHelper(rootView)
        // The fragment's view is the LoadingHelper's decor view built around rootView, so rootView
        // is not necessarily the view the fragment returns.
        return loadingHelper.decorView
    }

    /**
     * ViewModel
     */
    abstract fun createViewModel(): VM
    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with registration in onActivityCreated, so a fragment whose view is recreated
        // from the back stack registers again.
        EventBus.getDefault().unregister(this)
        clearViewCache()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            updateVisibility(false)
        } else {
            updateVisibility(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a visible fragment with its hint set turns invisible here, so an off-screen pager
        // page gets no extra onInvisible.
        if (visibleFlag && userVisibleHint) {
            updateVisibility(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Before the first visible state, resume does nothing; that first call comes from
        // onActivityCreated, onHiddenChanged or setUserVisibleHint.
        if (!firstLoad) {
            if (!isHidden && !visibleFlag && userVisibleHint) {
                updateVisibility(true)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Pagers may call this before the view exists; until onActivityCreated finishes, the hint
        // is only stored and is read there instead.
        if (isInitialized) {
            if (isVisibleToUser && !visibleFlag) {
                updateVisibility(true)
            } else if (!isVisibleToUser && visibleFlag) {
                updateVisibility(false)
            }
        }
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }
    /**
     * EventBus 接收事件总线的分发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: BaseEvent?) {
    }
    /**
     * binding 子布局
     */
    abstract fun getLayoutId(): Int

    open fun initView() {}
    open fun initViews() {}

    open fun initListeners() {}
    open fun observeData() {}

    /**
     * 在可见状态下第一次调用的方法，一生命周期只调用一次。
     */
    open fun onFirstVisible() {}

    /**
     * 在不可见状态下调用
     */
    open fun onInvisible() {}

    /**
     * 懒加载，在可见状态下每次都调用。firstLoad为true，是第一次
     */
    open fun onLazyLoad(firstLoad: Boolean) {}

    open fun initData() {}
    open fun loadData() {}
    open fun loadInitialData() {}



}
