/*
 * Shows one page of a sports category in a swipe-to-refresh list. The factory stores the three ids
 * in the fragment arguments, and loadData passes them to the view model, whose repository posts
 * results into sportListLiveData and refreshState. observeData fills the adapter or shows a retry
 * view, then stops the loading and refresh indicators. initView must run before observeData,
 * because the observers use binding and the adapter.
 */
package com.lanbetra.now.fragment.sports

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanbetra.now.R
import com.lanbetra.now.adapter.sport.SportRecommendAdapter
import com.lanbetra.now.bean.SportBean
import com.lanbetra.now.databinding.FragmentSportRecommendBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.util.NetworkUtils
import com.lanbetra.now.util.SpacingUtils
import com.lanbetra.now.view.EmptyViewHelper

class SportRecommendFragment : BaseMvvmFragment<SportViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * The ids are written through the argument delegates before the fragment is attached, so
         * they are already in the arguments when it is created.
         */
        operator fun invoke(catId: Int, pageId: Int, categoryId: Int) =
            SportRecommendFragment().apply {
                mCatId = catId
                mPageId = pageId
                mCategoryId = categoryId
            }

        fun newInstance(catId: Int, pageId: Int, categoryId: Int) = invoke(catId, pageId, categoryId)
    }

    // Kept in the fragment arguments; the property names are the bundle keys.
    private var mCatId: Int by CatIdArgument()
    /**
     * Each delegate must be assigned before use, because reading an unset id throws in the
     * delegate's cast.
     */
    private var mPageId: Int by PageIdArgument()
    private var mCategoryId: Int by CategoryIdArgument()

    private lateinit var binding: FragmentSportRecommendBinding
    /**
     * Lazy because requireContext throws until the fragment is attached; its first use is in
     * initView.
     */
    private val decoration: RecyclerView.ItemDecoration by lazy {
        SpacingUtils.createSpacingDecoration(requireContext(), 0f, 0f, 0f, 0f, 20f)
    }
    private val adapter: SportRecommendAdapter by lazy {
        SportRecommendAdapter()
    }
    /**
     * Obtained from the activity's ViewModelProvider, so it is a different instance from the
     * fragment-scoped one that createViewModel returns and that loadData and observeData use. Only
     * the adapter receives this one.
     */
    private var viewModel: SportViewModel? = null

    override fun createViewModel(): SportViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SportViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sport_recommend
    }

    override fun loadData() {
        // Each call starts a new request with the same three ids, so a pull-to-refresh reloads the
        // same page and category.
        getViewModel().loadSports(mCatId, mPageId, mCategoryId)
    }

    override fun initView() {
        // The cast throws ClassCastException unless the layout from getLayoutId yields a
        // FragmentSportRecommendBinding.
        binding = getViewBinding() as FragmentSportRecommendBinding
        // Activity-scoped, so fragments of the same activity that ask for SportViewModel share
        // this instance.
        viewModel =
            androidx.lifecycle.ViewModelProvider(
                requireActivity(),
                ViewModelProvider.NewInstanceFactory()
            ).get(SportViewModel::class.java)
        binding.gestureRecycler.layoutManager = (LinearLayoutManager(requireContext()))
        binding.gestureRecycler.adapter = adapter
        binding.gestureRecycler.addItemDecoration(decoration)

        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.main_color
            )
        )
        binding.refreshLayout.setOnRefreshListener(this)

        adapter.setSportsViewModel(viewModel)
    }

    override fun onPause() {
        super.onPause()
        // Hides any loading view when the fragment pauses, so it is not still showing when the
        // user comes back.
        getLoadingHelper().showContentView()
    }

    override fun onRefresh() {
        loadData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeData() {
        getViewModel().run {
            // Emissions equal to the previous one are skipped, so a result that matches the last
            // one does not rebuild the list.
            sportListLiveData.distinctUntilChanged()
                .observe(viewLifecycleOwner) {
                    if (it.isSuccess) {
                        val newData: List<SportBean>? = it.data
                        // Non-empty data replaces the list. Null or empty data shows the retry
                        // view only when the network is down; if it is up, the old list stays.
                        // Failed Resources are ignored here.
                        if (newData != null && newData.isNotEmpty()) {
                            adapter.setNewData(newData)
                        } else if (!NetworkUtils.isConnected()) {
                            adapter.setEmptyView(
                                EmptyViewHelper.createErrorView(
                                    activity
                                ) { onRefresh() })
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

            // refreshState is shared by both loads in the view model, so a completed track load
            // also clears this screen's loading and refresh indicators.
            refreshState.observe(viewLifecycleOwner) {
                getLoadingHelper().hideLoading()
                with(binding.refreshLayout) {
                    if (isRefreshing) {
                        isRefreshing = false
                    }
                }
            }
        }
    }
}
