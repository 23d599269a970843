/*
 * Shows a pull-to-refresh list of yoga courses for one category, optionally topped by a membership
 * header whose text follows the user's VIP state. The page id, category id and header flag live in
 * the fragment's arguments Bundle through three property delegates, so newInstance sets them
 * before attachment and they survive recreation. initView builds the binding, adapter and optional
 * header; loadData asks the fragment-scoped view model for courses and, with a header, the user.
 * observeViewModel routes courseList, user and loading into the adapter, the header and the
 * refresh indicator. Pull-to-refresh and the empty view's retry rerun loadData, and a matching
 * event reloads only the user.
 */
package com.lanbetra.now.fragment.yoga

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.activity.yoga.YogaViewModel
import com.lanbetra.now.adapter.YogaCourseAdapter
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.User
import com.lanbetra.now.databinding.LayoutYogaOpenVipBinding
import com.lanbetra.now.databinding.FragmentYogaListBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.view.EmptyViewHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class YogaListFragment : BaseMvvmFragment<YogaViewModel>() {
    private lateinit var mBind: FragmentYogaListBinding
    private lateinit var yogaListAdapter: YogaCourseAdapter
    private var headerView: View? = null
    private var headerBinding: LayoutYogaOpenVipBinding? = null

    companion object Factory {
        /**
         * Writes through the delegates, so each value lands in the arguments Bundle under the
         * property's name (mPageId, mCategoryId, mIsShowHeaderRes); showHeader defaults to false,
         * which yields a list with no header.
         */
        fun newInstance(pageId: Int, categoryId: Int, showHeader: Boolean = false) =
                YogaListFragment().apply {
                    this.mPageId = pageId
                    this.mCategoryId = categoryId
                    this.mIsShowHeaderRes = showHeader
                }
    }

    override fun initView() {
        mBind = createBinding()
        // Load-more is disabled, so the only user-driven reload is pull-down refresh through
        // onRefresh.
        mBind.refreshLayout.setEnableLoadMore(false)
        mBind.refreshLayout.setOnRefreshListener { onRefresh(it) }
        yogaListAdapter = YogaCourseAdapter()
        yogaListAdapter.setCoursePlaceModule(getString(R.string.daily_yoga_txt))
        yogaListAdapter.setCategoryName(getString(R.string.daily_yoga_txt))
        // The header is inflated without a parent and bound by hand because it lives inside the
        // adapter, not in this fragment's layout; when the flag is false headerBinding stays null,
        // which turns updateVipState into a no-op.
        if (mIsShowHeaderRes) {
            headerView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_yoga_open_vip, null)
            headerView?.let {
                headerBinding = DataBindingUtil.bind(it)
                headerBinding?.root?.setSafeClickListener {
                    SubscribeActivity.SubscribeLauncher.launch(requireContext(), pageId = 19)
                }
                yogaListAdapter.addHeaderView(it)
            }
        }
        mBind.recyclerView.adapter = yogaListAdapter
    }

    /**
     * Runs at start, on pull-to-refresh and on retry; user data is requested only when a header
     * exists, since only the header displays it.
     */
    override fun loadData() {
        viewModel.loadCourseList(mCategoryId, 0)
        viewModel.apply {
            loadCourseList(mCategoryId, 0)
            if (mIsShowHeaderRes) {
                loadUser()
            }
        }
    }

    /**
     * Scoped to this fragment, unlike the detail and track screens, so each list fragment instance
     * keeps its own course list, user and loading state.
     */
    override fun createViewModel(): YogaViewModel =
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(YogaViewModel::class.java)

    override fun observeViewModel() {
        viewModel.run {
            // distinctUntilChanged drops a courseList value equal to the previous one, so an
            // identical result does not reset the adapter; all three observers follow the view's
            // lifecycle.
            courseList.distinctUntilChanged().observe(viewLifecycleOwner, Observer(::onCourseListChanged))
            user.observe(viewLifecycleOwner, Observer(::onUserChanged))
            loading.observe(viewLifecycleOwner, Observer(::onRefreshStateChanged))
        }
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        event?.run {
            // Reloads the user only when the event code matches and a header exists; any other
            // event gets just the base handling above.
            if (eventCode == 1048613 && mIsShowHeaderRes) {
                viewModel.loadUser()
            }
        }
    }

    /**
     * Each delegate keeps its value in the arguments Bundle keyed by the property name, creating
     * the Bundle first if none is set; values must be written through newInstance before they are
     * read, since getValue casts the stored entry directly.
     */
    private var mPageId by PageIdDelegate()
    private var mCategoryId by CategoryIdDelegate()
    private var mIsShowHeaderRes by ShowHeaderDelegate()

    /**
     * setValue merges a one-entry Bundle with putAll, so the other stored arguments are kept.
     */
    private class PageIdDelegate : ReadWriteProperty<Fragment, Int> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            return thisRef.requireArguments().get(property.name) as Int
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            thisRef.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    private class CategoryIdDelegate : ReadWriteProperty<Fragment, Int> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            return thisRef.requireArguments().get(property.name) as Int
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            thisRef.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    /**
     * Same scheme as the Int delegates, read back with a Boolean cast.
     */
    private class ShowHeaderDelegate : ReadWriteProperty<Fragment, Boolean> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            return thisRef.requireArguments().get(property.name) as Boolean
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            thisRef.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_yoga_list

    /**
     * Does nothing when the user, its yoga data or the header binding is null; a VIP sees a rights
     * line filled with expire_notice plus a renewal label, anyone else a join prompt plus an
     * open-VIP label.
     */
    private fun updateVipState(user: User?) {
        user?.yoga?.run {
            headerBinding?.run {
                if (is_vip) {
                    titleTextView.text = requireContext().getString(R.string.string_yoga_membership_rights_txt,
                            expire_notice)
                    superTextView.text = requireContext().getString(R.string.install_open_renewal)
                } else {
                    titleTextView.text = requireContext().getString(R.string.string_join_the_membership_yoga_txt)
                    superTextView.text = requireContext().getString(R.string.install_open_vip)
                }
            }
        }
    }

    /**
     * On failure the current list data is left untouched and only a new empty view with a retry
     * action is set on the adapter.
     */
    private fun onCourseListChanged(resource: Resource<List<Course>>) {
        if (resource.isSuccess()) {
            yogaListAdapter.setNewData(resource.data)
        } else {
            yogaListAdapter.emptyView = EmptyViewHelper.create(requireContext(), ::onRetryClicked)
        }
    }

    private fun onRetryClicked(view: View) {
        loadData()
    }

    private fun onUserChanged(user: User?) {
        updateVipState(user)
    }

    /**
     * The value is ignored: any change to loading, true or false, ends the refresh animation.
     */
    private fun onRefreshStateChanged(isLoading: Boolean?) {
        mBind.refreshLayout.finishRefresh()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }
}
