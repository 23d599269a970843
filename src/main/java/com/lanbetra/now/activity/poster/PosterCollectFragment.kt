/*
 * Lists collected posters in a grid with pull-to-refresh, loading them through
 * PosterViewModel.loadMorePosters and rendering each result that morePosters emits. A load starts
 * from initData, from a pull, from a retry tap on the empty view, and from a bus event with one
 * particular code. Every result ends in onDataChanged, which stops the spinner and replaces the
 * whole list. Tapping a row opens PosterCollectActivity for that poster.
 */
package com.lanbetra.now.activity.poster

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.PosterBean
import com.lanbetra.now.databinding.LayoutPosterTodayCollectItemBinding
import com.lanbetra.now.databinding.RefreshRecyclerBinding5
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.view.EmptyViewHelper

class PosterCollectFragment : BaseMvvmFragment<PosterViewModel>() {

    private lateinit var mBind: RefreshRecyclerBinding5

    private val posterCollectAdapter: PosterCollectAdapter by lazy {
        PosterCollectAdapter()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_poster_collect
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // Reload the collected posters on this event
        if (event?.getEventCode() == 1048704) {
            getViewModel().loadMorePosters()
        }
    }

    override fun initData() {
        getViewModel().loadMorePosters()
    }

    override fun initView() {
        mBind = getBinding() as RefreshRecyclerBinding5
        mBind.recyclerView.adapter = posterCollectAdapter
        // 18dp goes into the second, fourth and sixth arguments, and the rest stay 0.
        mBind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                0,
                DisplayUtils.dpToPx(18f),
                0,
                DisplayUtils.dpToPx(18f),
                0,
                DisplayUtils.dpToPx(18f)
            )
        )

        mBind.refreshLayout.setOnRefreshListener {
            getViewModel().loadMorePosters()
        }
    }

    override fun startObserve() {
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed and
        // mBind is not touched after that.
        getViewModel().morePosters.observe(viewLifecycleOwner) {
            onDataChanged(it)
        }
    }

    override fun createViewModel(): PosterViewModel {
        return ViewModelProvider(this).get(PosterViewModel::class.java)
    }

    private fun onDataChanged(f: Resource<List<PosterBean>>) {
        // Runs for every result, whatever its state, so the spinner always stops.
        mBind.refreshLayout.finishRefresh()
        // Replaces the list instead of appending, so repeated loads don't duplicate rows.
        posterCollectAdapter.setNewData(f.data)
        if (f.data.isNullOrEmpty()) {
            // The retry calls initData, repeating the first load.
            posterCollectAdapter.setEmptyView(EmptyViewHelper.createEmptyView(requireActivity()) {
                initData()
            })
        }
    }

    /**
     * Declared inner so that click handlers can reach the fragment's requireActivity.
     */
    inner class PosterCollectAdapter :
        BaseQuickAdapter<PosterBean, BaseViewHolder>(R.layout.layout_poster_today_collect_item) {
        override fun convert(holder: BaseViewHolder, item: PosterBean) {
            val binding = holder.bindViewBinding(LayoutPosterTodayCollectItemBinding::bind)
            binding.setPoster(item)
            // The back side shows only when the poster's author is non-empty.
            binding.setShowBack(!TextUtils.isEmpty(item.author))
            binding.root.setOnClickListener {
                // requireActivity is resolved at click time, against the fragment's current host.
                PosterCollectActivity.start(requireActivity(), item)
            }
        }
    }

    companion object Factory {
        fun create(): PosterCollectFragment {
            return PosterCollectFragment()
        }
    }
}
