/*
 * Lists the meditation classes the user has joined, with pull-to-refresh and paging. Refresh and
 * load-more both go through the view model, whose single joinedClasses stream carries a Status.
 * That Status tells the observer whether to replace the list, append a page, show the empty or
 * error view, or end paging. The activity owns the items list that the MultiTypeAdapter renders,
 * so every change to it is followed by a matching adapter notification. loadingHelper and mBind
 * are lateinit and assigned in initView, so they must be set before initData or any observer
 * delivery uses them.
 */
package com.lanbetra.now.activity.agreeduponinthemeditation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.commlibrary.mvvm.BaseVMActivity
import com.lanbetra.commlibrary.mvvm.Status
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.SpaceItemDecoration
import com.lanbetra.now.adapter.delegate.MeditationClassJoinItemDelegate
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarUtils
import com.lanbetra.now.bean.MeditationClassJoinEntity
import com.lanbetra.now.databinding.LayoutAcMyJoinMeditationClassBinding
import com.lanbetra.now.util.DensityUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyJoinMeditationClassActivity : BaseVMActivity<MyJoinMeditationClassViewModel>(true) {

    companion object{
        fun startActivity(context: Context){
            context.startActivity(Intent(context, MyJoinMeditationClassActivity::class.java))
        }
    }

    private lateinit var mBind: LayoutAcMyJoinMeditationClassBinding
    private lateinit var loadingHelper: LoadingHelper

    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Shared by reference with the adapter in initView; changes made to this list are what the
     * RecyclerView shows.
     */
    private val items: ArrayList<Any> = ArrayList()

    override fun createViewModel(): MyJoinMeditationClassViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            MyJoinMeditationClassViewModel::class.java)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeData() {
        getViewModel().joinedClasses.observe(this, object : Observer<UiStatus<List<MeditationClassJoinEntity>>> {
            override fun onChanged(result: UiStatus<List<MeditationClassJoinEntity>>) {
                result.let {
                    if (it.isSuccess){
                        // Any status not handled below is ignored.
                        when(it.status){
                            // A refresh with a non-empty page replaces all items. An empty page
                            // shows the empty view but leaves the old items in place. Null data
                            // changes no view, yet the refresh indicator is still finished.
                            Status.REFRESHSUCCESS -> {
                                it.data?.let { joinList ->
                                    if (joinList.isEmpty()){
                                        loadingHelper.showEmptyView()
                                    }else{
                                        loadingHelper.showContentView()
                                        items.run {
                                            clear()
                                            addAll(joinList)
                                        }
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                                mBind.smartRefreshLayout.finishRefresh()
                            }
                            // A page is appended after the current last item. For example, 10
                            // shown items plus a page of 5 inserts at positions 10 to 14. An empty
                            // or null page only stops the load-more indicator.
                            Status.MORESUCCESS -> {
                                it.data?.let { joinList ->
                                    if (joinList.isNotEmpty()){
                                        it.data?.let { moreList ->
                                            val itemCount = items.size
                                            items.addAll(itemCount, moreList)
                                            adapter.notifyItemRangeInserted(itemCount, moreList.size)
                                        }
                                    }
                                }
                                mBind.smartRefreshLayout.finishLoadMore()
                            }
                            // No data at all: the empty view is shown, and the refresh ends with
                            // no further pages allowed.
                            Status.EMPTYDATA -> {
                                loadingHelper.showEmptyView()
                                mBind.smartRefreshLayout.finishRefreshWithNoMoreData()
                            }
                            // Only the footer state changes; items already shown stay.
                            Status.NOMOREDATA -> {
                                mBind.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            }
                            else -> {}
                        }
                    }else{
                        when(it.status){
                            // A failed first load or refresh replaces the content with the error
                            // view, whose reload listener set in initData calls loadJoined again.
                            Status.FAILED -> {
                                loadingHelper.showErrorView()
                                mBind.smartRefreshLayout.finishRefresh(false)
                            }
                            // A failed page leaves the list intact; passing false marks the load
                            // as unsuccessful.
                            Status.MOREFAIL -> {
                                mBind.smartRefreshLayout.finishLoadMore(false)
                            }
                            else -> {}
                        }
                    }
                }
            }
        })
    }

    /**
     * The loading view is shown first, and retry is wired to the same call used for the first
     * load, so a retry after an error acts as a fresh refresh.
     */
    override fun initData() {
        loadingHelper.showLoadingView()
        loadingHelper.setOnReloadListener{
            getViewModel().loadJoined()
        }
        getViewModel().loadJoined()
    }

    override fun initView() {
        // ToolbarUtils returns the LoadingHelper that switches between the loading, empty, content
        // and error views.
        loadingHelper = ToolbarUtils.setToolbar(this,
            getString(R.string.string_i_participate_in), NavIconType.BACK, true)

        mBind = getBinding() as LayoutAcMyJoinMeditationClassBinding

        adapter.apply {
            register(MeditationClassJoinEntity::class.java, MeditationClassJoinItemDelegate())
            // The activity's own list is handed over, so every mutation of items must be paired
            // with an adapter notification.
            this.items = this@MyJoinMeditationClassActivity.items
        }
        mBind.run {
            recyclerView.run {
                adapter = this@MyJoinMeditationClassActivity.adapter
                // Spacing values are converted from dp to pixels for the current screen density.
                addItemDecoration(SpaceItemDecoration(0, DensityUtil.dp2px(10f), DensityUtil.dp2px(20f), 0, DensityUtil.dp2px(20f), DensityUtil.dp2px(10f)))
            }
            // Pull-to-refresh re-requests through loadJoined. Load-more calls loadMore, which
            // passes false to the same repository method.
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getViewModel().loadJoined()
                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    getViewModel().loadMore()
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_my_join_meditation_class
    }

    override fun parseIntent(intent: Intent?) {}

}
