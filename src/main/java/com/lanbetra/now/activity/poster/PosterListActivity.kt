/*
 * Shows the poster list in a two-column staggered grid, fed by the shared PosterRepository
 * instance. initView creates the adapter and wires load-more to the repository. initData observes
 * two LiveData streams: the poster list, which goes to the adapter, and a Status value that closes
 * the refresh or load-more indicator. Because smallAdapter is lateinit and is set only in
 * initView, a list delivered before initView has run would throw.
 */
package com.lanbetra.now.activity.poster

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.mvvm.Status
import com.lanbetra.now.R
import com.lanbetra.now.activity.base.MvpBaseActivity
import com.lanbetra.now.activity.base.NoPresenter
import com.lanbetra.now.adapter.PosterSmallAdapter
import com.lanbetra.now.bean.PosterBean
import kotlinx.android.synthetic.main.activity_poster_list.*

class PosterListActivity : MvpBaseActivity<NoPresenter>() {

    private lateinit var smallAdapter:PosterSmallAdapter
    override fun setContentViewId(): Int {
        return R.layout.activity_poster_list
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).barColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()
    }

    override fun initData() {
        PosterRepository.instance.posterLiveData().observe(this,
            Observer<List<PosterBean>> {
                smallAdapter.submitList(it)
            })

        PosterRepository.instance.statusLiveData().observe(this, Observer {
            when (it) {
                Status.NOMOREDATA -> {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                Status.MORESUCCESS -> refreshLayout.finishLoadMore(2000)
                Status.REFRESHSUCCESS -> refreshLayout.finishRefresh(2000)
                // A failure does not say whether a refresh or a load-more was pending, so both
                // indicators are closed; statuses not listed leave the layout as it is.
                Status.FAILED -> {
                    refreshLayout.finishRefresh(2000)
                    refreshLayout.finishLoadMore(2000)
                }
                else->{}
            }
        })
    }

    override fun initView() {
        toolbar.title = ""
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.mipmap.icon_back)
        toolbar.setNavigationOnClickListener { finish() }

        smallAdapter = PosterSmallAdapter()

        val manager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        recyclerView.layoutManager = manager
        recyclerView.adapter =smallAdapter

        // Only load-more is wired here; its outcome comes back through statusLiveData, which
        // initData observes.
        refreshLayout.setOnLoadMoreListener {
            PosterRepository.instance.loadMore()
        }
    }
}
