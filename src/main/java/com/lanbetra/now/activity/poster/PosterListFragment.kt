/*
 * Shows the posters from PosterViewModel in a two-column staggered grid and drives paging from its
 * refresh layout. initData asks for the first page. initView sends header icon taps and item
 * clicks to the hosting PosterTodayActivity, and load-more requests to the view model. observeData
 * turns each result status into the matching finish call on the refresh layout. createViewModel
 * uses the activity's provider, so this fragment works on the same PosterViewModel instance as the
 * activity and any fragment that asks that provider.
 */
package com.lanbetra.now.activity.poster

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lanbetra.now.R
import com.lanbetra.now.adapter.PosterSmallAdapter
import com.lanbetra.now.databinding.ActivityPosterListBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.mvvm.Status

class PosterListFragment : BaseMvvmFragment<PosterViewModel>() {

    private lateinit var smallAdapter: PosterSmallAdapter
    private lateinit var mBind : ActivityPosterListBinding

    companion object {
        fun create(): PosterListFragment {
            return PosterListFragment()
        }
    }

    override fun getLayoutId() = R.layout.activity_poster_list

    override fun initData() {
        viewModel.loadPosters()
    }

    override fun initView() {
        // The binding must be a ActivityPosterListBinding, otherwise this cast throws
        // ClassCastException.
        mBind = binding as ActivityPosterListBinding
        mBind.loadingState.title.text = getString(R.string.string_this_moment_now)
        mBind.loadingState.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_back))
        // The safe cast means a tap does nothing if this fragment is hosted by any activity other
        // than PosterTodayActivity.
        mBind.loadingState.icon.setSafeClickListener {
            (activity as? PosterTodayActivity)?.toggleListFragment()
        }

        smallAdapter = PosterSmallAdapter().apply {
            // The tapped adapter position goes straight to the activity, which picks the current
            // poster from it.
            setOnItemClickListener { position ->
                (activity as? PosterTodayActivity)?.setCurrentPosition(position)
            }
        }

        // Two vertical spans let items of different heights pack into both columns.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBind.recyclerView.layoutManager = layoutManager
        mBind.recyclerView.adapter = smallAdapter

        // Only load-more is wired to the view model, and no refresh listener is set here.
        mBind.refreshLayout.setOnLoadMoreListener {
            viewModel.loadNextPage()
        }
    }

    override fun observeData() {
        viewModel.posterList.observe(viewLifecycleOwner, {
            // Results with success false pass only when their status is FAILED. Any other
            // unsuccessful result is dropped.
            if (it.success || it.status == Status.FAILED) {
                when (it.status) {
                    Status.REFRESHSUCCESS -> {
                        mBind.refreshLayout.finishRefresh()
                        val data = it.data
                        if (data != null) {
                            // A fresh copy, so the list adapter sees a new list instance
                            smallAdapter.submitList(ArrayList(data))
                        }
                    }
                    Status.MORESUCCESS -> {
                        mBind.refreshLayout.finishLoadMore()
                        val data = it.data
                        if (data != null) {
                            smallAdapter.submitList(ArrayList(data))
                        }
                    }
                    Status.NOMOREDATA -> {
                        mBind.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    Status.FAILED -> {
                        // Both refresh and load-more are closed as failed, because a failure does
                        // not say which of the two requests it came from.
                        mBind.refreshLayout.finishRefresh(false)
                        mBind.refreshLayout.finishLoadMore(false)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun createViewModel(): PosterViewModel {
        // Scoped to the activity rather than the fragment, so the list survives this fragment
        // being recreated.
        return ViewModelProvider(requireActivity()).get(PosterViewModel::class.java)
    }
}
