/*
 * Shows one category's sport courses in a pull-to-refresh list. The ids and category name live in
 * the fragment's arguments Bundle through property delegates: newInstance writes them, and
 * loadData reads them to ask SportViewModel for data. initView wires the adapter and the refresh
 * layout. observeData feeds successful results to the adapter, or shows a retry view when the
 * result is empty and the device is offline. Pull-to-refresh and retry both call loadData again,
 * and each refreshState emission hides the spinner.
 */
package com.lanbetra.now.fragment.sports

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanbetra.now.R
import com.lanbetra.now.adapter.sport.SportAdapter
import com.lanbetra.now.bean.SportBean
import com.lanbetra.now.databinding.FragmentSportBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.NetworkUtils
import com.lanbetra.now.util.SpacingUtils
import com.lanbetra.now.view.EmptyViewHelper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SportFragment : BaseMvvmFragment<SportViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    // 通过 arguments 保存的参数
    private var mPageId: Int by PageIdDelegate(this)
    private var mCategoryId: Int by CategoryIdDelegate(this)
    private var mCatId: Int by CatIdDelegate(this)
    private var mCategoryName: String by CategoryNameDelegate(this)
    /**
     * Set in initView; stopRefreshing needs this to be assigned before refreshState emits.
     */
    private lateinit var mBind: FragmentSportBinding

    // UI相关
    private val decoration: RecyclerView.ItemDecoration by lazy {
        // Lazy because requireContext() throws while the fragment is detached; the first read
        // happens in initView.
        SpacingUtils.createSpacingDecoration(requireContext(), 16f, 0f, 20f, 0f, 20f)
    }
    private val sportAdapter: SportAdapter by lazy { SportAdapter() }

    companion object {
        /**
         * Each assignment goes through a delegate into the arguments Bundle, keyed by property
         * name (e.g. "mCatId"), so the values are still there when the fragment is recreated.
         */
        fun newInstance(catId: Int, categoryName: String, pageId: Int, categoryId: Int): SportFragment {
            return SportFragment().apply {
                mCatId = catId
                mCategoryName = categoryName
                mPageId = pageId
                mCategoryId = categoryId
            }
        }
    }

    override fun getLayoutId(): Int {
        // 布局包含 SwipeRefreshLayout 和 RecyclerView
        return R.layout.fragment_sport
    }

    override fun loadData() {
        // The delegate getters cast the stored value, so they throw if newInstance never set these
        // keys.
        getViewModel().loadSports(mCatId, mPageId, mCategoryId)
    }

    override fun initView() {
        mBind = getViewBinding() as FragmentSportBinding
        mBind.recyclerView.apply {
            adapter = sportAdapter
            // The adapter gets the name here, once, when the view is built.
            sportAdapter.setCategoryName(mCategoryName)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(decoration)
        }
        mBind.refreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.main_color))
            // Swipe gestures call onRefresh.
            setOnRefreshListener(this@SportFragment)
        }
    }

    override fun onRefresh() {
        loadData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeData() {
        val viewModel = getViewModel()
        viewModel.sportListLiveData
            .distinctUntilChanged()   // 连续发布相同数据时不重复处理
            .observe(viewLifecycleOwner) { resource: Resource<List<SportBean>> ->
                if (resource.isSuccess()) {
                    val list = resource.data
                    if (!list.isNullOrEmpty()) {
                        // Only the first bean's courses are shown: for a list of three beans,
                        // beans 1 and 2 are ignored.
                        sportAdapter.setNewData(list[0].getCourse())
                    } else {
                        // An empty or null success while online changes nothing, so the adapter
                        // keeps its previous data. Non-success resources are ignored in both
                        // cases.
                        if (!NetworkUtils.isNetworkConnected()) {
                            sportAdapter.setEmptyView(
                                EmptyViewHelper.createRetryView(activity) { retryLoad(it) }
                            )
                            // Forces a full redraw so the newly set empty view appears.
                            sportAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

        // Any emitted value, whatever its content, ends the refresh animation.
        viewModel.refreshState.observe(viewLifecycleOwner) {
            stopRefreshing()
        }
    }

    override fun createViewModel(): SportViewModel {
        // NewInstanceFactory needs SportViewModel to have a no-argument constructor. Scoping to
        // this fragment keeps the instance across configuration changes.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SportViewModel::class.java)
    }

    // ============ 刷新与重试 ============

    private fun stopRefreshing() {
        with(mBind.refreshLayout) {
            // Only writes the flag when the spinner is actually showing.
            if (isRefreshing) isRefreshing = false
        }
    }

    private fun retryLoad(view: View) {
        // The tapped view is unused; a retry behaves like a swipe refresh.
        onRefresh()
    }

    // ===== 委托实现（把属性映射为 arguments 读写） =====

    private class PageIdDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, Int> {
        /**
         * Creates an empty Bundle on first access so requireArguments() does not throw. A missing
         * key still makes the Int cast fail.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            return fragment.requireArguments().get(property.name) as Int
        }
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            // putAll overwrites any earlier value under the same key, so the last assignment wins.
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    /**
     * Same pattern as PageIdDelegate, keyed by the delegated property's name.
     */
    private class CategoryIdDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, Int> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            return fragment.requireArguments().get(property.name) as Int
        }
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    /**
     * Same read and write rules as PageIdDelegate.
     */
    private class CatIdDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, Int> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            return fragment.requireArguments().get(property.name) as Int
        }
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    /**
     * Same pattern for a String; the getter's cast throws if the key was never set.
     */
    private class CategoryNameDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            return fragment.requireArguments().get(property.name) as String
        }
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }
}
