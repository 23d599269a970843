/*
 * Shows one paged list of FoundCourse items for the type stored in its arguments, using its own
 * ActiveViewModel. loadData shows a loading dialog and requests data, and pull-to-refresh and
 * load-more call refresh or loadMore with the same type. Every result comes back through the view
 * model's result LiveData, which observeData turns into adapter updates plus the matching finish
 * call on the refresh layout. An empty view with a retry action appears only when a failure or
 * empty result leaves the adapter with no items.
 */
package com.lanbetra.now.activity.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.adapter.CourseActiveAdapter
import com.lanbetra.now.bean.FoundCourse
import com.lanbetra.now.databinding.LayoutFragmentActiveBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.view.EmptyViewHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ActiveFragment : BaseMvvmFragment<ActiveViewModel>() {
    companion object {
        fun newInstance(type: Int): ActiveFragment {
            val fragment = ActiveFragment()
            // This goes through ArgumentDelegate, so the type is kept in the arguments Bundle and
            // comes back with the fragment after recreation.
            fragment.mType = type
            return fragment
        }
    }

    private var mType: Int by ArgumentDelegate()

    private lateinit var mBind: LayoutFragmentActiveBinding
    /**
     * It starts empty and is filled only by result updates.
     */
    private val mActiveAdapter: CourseActiveAdapter by lazy { CourseActiveAdapter(mutableListOf()) }

    override fun getLayoutId(): Int = R.layout.layout_fragment_active

    override fun initData() {
    }


    override fun initView() {
        mBind = createBinding() as LayoutFragmentActiveBinding
        mBind.recyclerView.adapter = mActiveAdapter
        mBind.refreshLayout.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.refresh(mType)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.loadMore(mType)
                }
            })
        }

    }

    override fun loadData() {
        super.loadData()
       DialogUtils.showDefaultLoading()
        viewModel.refresh(mType)
    }


    override fun observeData() {
        viewModel.result.observe(viewLifecycleOwner, Observer { state: Resource<List<FoundCourse>> ->
            DialogUtils.dismissTipDialog()
            if (state.isSuccess) {
                when (state.status) {
                    Status.REFRESHSUCCESS -> {
                        mActiveAdapter.setNewData(state.data)
                        mBind.refreshLayout.finishRefresh()
                    }
                    Status.MORESUCCESS -> {
                        state.data?.let {
                            // Appends the new page after the current last item, and a null data
                            // payload skips both the append and finishLoadMore.
                            mActiveAdapter.addData(mActiveAdapter.data.size, it)
                            mBind.refreshLayout.finishLoadMore()
                        }
                    }
                    Status.NOMOREDATA -> mBind.refreshLayout.finishLoadMoreWithNoMoreData()
                    Status.EMPTYDATA -> {
                        showEmptyView()
                        // Ends the refresh and tells the layout that no more pages follow.
                        mBind.refreshLayout.finishRefreshWithNoMoreData()
                    }
                    else -> {
                    }
                }
            } else {
                when (state.status) {
                    Status.FAILED -> {
                        showEmptyView()
                        // false reports the refresh to the layout as failed.
                        mBind.refreshLayout.finishRefresh(false)
                    }
                    Status.MOREFAIL -> {
                        mBind.refreshLayout.finishLoadMore(false)
                    }
                    else -> {
                    }
                }
            }

        })
    }

    override fun createViewModel(): ActiveViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ActiveViewModel::class.java)
    }



    // Stores the value in the fragment's arguments under the property name
    private class ArgumentDelegate : ReadWriteProperty<Fragment, Int> {

        /**
         * Reads back the value that setValue stored under the same property name.
         */
        override operator fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            val name = property.name
            if (thisRef.arguments == null) thisRef.arguments = Bundle()
            // If nothing was stored, the cast fails, so mType must be set through newInstance
            // before it is read.
            return thisRef.requireArguments().get(name) as Int
        }

        override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            if (thisRef.arguments == null) thisRef.arguments = Bundle()
            val arguments: Bundle = thisRef.requireArguments()
            val name = property.name
            // Merges one entry into the existing arguments, so any other keys already in the
            // Bundle are kept.
            arguments.putAll(bundleOf(name to value))
        }
    }


    private fun showEmptyView() {
        // The empty view is set only when the list is empty, so a failure after data is shown
        // keeps the old items visible.
        if (mActiveAdapter.data.size <= 0) {
            mActiveAdapter.emptyView = EmptyViewHelper.createEmptyView(requireContext()) {
                DialogUtils.showDefaultLoading()
                // The retry shows the loading dialog again, and observeData closes it when the
                // result arrives.
                viewModel.refresh(type = mType)
            }
        }
    }


}
