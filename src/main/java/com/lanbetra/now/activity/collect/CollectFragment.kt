/*
 * Shows one page of the favorites pager: collected courses when index is 0, or collected tracks
 * when index is 1, each listed below an ad header through a ConcatAdapter. onLazyLoad shows the
 * loading state and requests the list from CollectViewModel and ad slot 12 from AdViewModel.
 * observeData then puts the results into the adapters and shows an empty view when there is
 * nothing to list. Tapping an item's action sends a change to the view model, and a successful
 * result reloads the same list. Bus events either clear the ad header or reload the list.
 */
package com.lanbetra.now.activity.collect

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.flyco.tablayout.SlidingTabLayout
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.adapter.LikeCourseAdapter
import com.lanbetra.now.adapter.LikeTrackAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.home.HomeAdAdapter
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.CollectTrackBean
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.RefreshRecyclerBinding5
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.view.EmptyViewHelper
import com.lanbetra.now.viewmodel.AdViewModel

class CollectFragment() : BaseMvvmFragment<CollectViewModel>() {

    companion object Factory {
        /**
         * Pages should come from here, so the index is also written into the arguments by the
         * secondary constructor.
         */
        fun newInstance(index: Int): CollectFragment {
            return CollectFragment(index)
        }
    }

    /**
     * Any index other than 0 or 1 leaves the recycler with no adapter and makes refreshList do
     * nothing. The index is also kept in the arguments, so a fragment rebuilt by the system gets
     * it back in setupRecycler.
     */
    constructor(index: Int) : this() {
        this.index = index
        arguments = bundleOf("index" to index)
    }

    private lateinit var mBind: RefreshRecyclerBinding5
    /**
     * Starts at 0 and is overwritten from the arguments in setupRecycler, so it decides which list
     * this page shows.
     */
    private var index = 0 //0-系列 1-单节

    private var concatAdapter: ConcatAdapter? = null
    /**
     * Comes first in both ConcatAdapters, so the ad row always sits above the collected items.
     */
    private val mHomeAdAdapter by lazy {
        HomeAdAdapter(mutableListOf(), true,true)
    }

    private val adViewModel: AdViewModel by viewModels()

    override fun createViewModel() = ViewModelProvider(this).get(CollectViewModel::class.java)

    override fun reloadTrack() {
    }

    /**
     * Both adapters are created lazily, and only the one that matches index is ever built and
     * attached.
     */
    private val likeCourseAdapter by lazy {
        LikeCourseAdapter()
    }
    private val likeTrackAdapter by lazy {
        LikeTrackAdapter()
    }

    override fun setupRecycler() {
        // Falls back to the current field value when the key is missing.
        arguments?.let { index = it.getInt("index", index) }
        mBind = createBinding() as RefreshRecyclerBinding5
        if (index == 0) {
            concatAdapter = ConcatAdapter(mHomeAdAdapter,likeCourseAdapter)
            mBind.recyclerView.adapter = concatAdapter
            likeCourseAdapter.setListener { pos, data ->
                if (data is Course) {
                    // The result arrives in courseLikeResult, whose observer reloads the course
                    // list on success.
                    viewModel?.likeCourse(data)

                    BuriedPointTracker.trackCollection(
                        data.id,
                        data.title,
                        -1,
                        "",
                        getString(R.string.string_big_course_txt),
                        false,
                        getString(R.string.string_my_collect_list)
                    )
                }
            }
        } else if (index == 1) {
            concatAdapter = ConcatAdapter(mHomeAdAdapter,likeTrackAdapter)
            mBind.recyclerView.adapter = concatAdapter
            likeTrackAdapter.setListener { pos, data ->
                data as CollectTrackBean
                // Calls queryCollectState in the repository, and the outcome lands in
                // trackLikeResult, which reloads the track list on success.
                viewModel?.removeTrack(
                    data.course_id,
                    data.section_id
                )

                BuriedPointTracker.trackCollection(
                    data.course_id,
                    data.title,
                    data.section_id,
                    data.section_title,
                    getString(R.string.string_small_course_txt),
                    false,
                    getString(R.string.string_my_collect_list)
                )
            }
        }
        // The spacing values are converted from dp to pixels here so they scale with screen
        // density.
        mBind.recyclerView.addItemDecoration(GridSpacingItemDecoration(
            0,
            DisplayUtils.dpToPx(18f),
            0,
            DisplayUtils.dpToPx(18f),
            0,
            DisplayUtils.dpToPx(18f)
        ))
        // Pull-to-refresh reloads only the current list, not the ad slot.
        mBind.refreshLayout.setOnRefreshListener {
            refreshList()
        }
    }

    /**
     * Any index other than 0 or 1 makes this a no-op.
     */
    private fun refreshList() {
        if (index == 0) {
            viewModel?.loadCourses(false)
        } else if (index == 1) {
            viewModel?.loadTracks()
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The list observers below hide this loading state once data arrives.
        stateLayout.startLoading()
        refreshList()
        adViewModel.loadSlot(12)
    }

    override fun observeData() {
        viewModel?.run {
            // The list observers are tied to the fragment's own lifecycle, while the ad observer
            // uses the view lifecycle.
            courseListResult.observe(this@CollectFragment) { res ->
                mBind.refreshLayout.finishRefresh()
                stateLayout.hideLoading()
                // A null payload keeps the current items but still shows the empty view. An empty
                // list clears the items and then shows the empty view.
                res.data?.run {
                    likeCourseAdapter.replaceData(this)
                }
                if (res.data.isNullOrEmpty()) {
                    // The empty view's retry callback runs refreshList, which reloads the course
                    // list.
                    likeCourseAdapter.setEmptyView(EmptyViewHelper.createEmptyView(requireActivity()) {
                        refreshList()
                    })
                }
            }
            trackListResult.observe(this@CollectFragment) { res ->
                mBind.refreshLayout.finishRefresh()
                stateLayout.hideLoading()
                res.data?.run {
                    likeTrackAdapter.replaceData(this)
                }
                if (res.data.isNullOrEmpty()) {
                    likeTrackAdapter.setEmptyView(EmptyViewHelper.createEmptyView(requireActivity()) {
                        reloadTrack()
                    })
                }
            }
            courseLikeResult.observe(this@CollectFragment) { res ->
                if (res.isSuccess) {
                    viewModel?.loadCourses(false)
                }
            }
            trackLikeResult.observe(this@CollectFragment) { res ->
                if (res.isSuccess) {
                    viewModel?.loadTracks()
                }
            }
        }

        adViewModel.slot.observe(viewLifecycleOwner) { res ->
            if(res.isSuccess){
                res.data?.let {
                    mHomeAdAdapter.updateData(mutableListOf(it))
                }
            }
        }
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // A null event matches neither branch and is ignored.
        when (event?.eventCode) {
            1048678 -> {
                if (activity is CollectActivity) {
                    val tabLayout = (activity as CollectActivity).findViewById<SlidingTabLayout>(R.id.tabLayout)
                    // Compares this page's index with the selected tab, so among the loaded list
                    // pages only the visible one clears its ad header. The poster tab, at position
                    // 2, never matches index 0 or 1.
                    if (tabLayout.currentTab == index) {
                        mHomeAdAdapter.updateData(mutableListOf())
                    }
                }
            }
            1048705 -> {
                // This reloads regardless of which tab is visible, so every loaded list page
                // refetches.
                refreshList()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_collect
    }
}
