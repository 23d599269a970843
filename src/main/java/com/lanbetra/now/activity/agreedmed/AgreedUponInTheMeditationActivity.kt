/*
 * Shows a screen of meditation classes built from two independent requests: a class list from its
 * own view model and team ads from AdViewModel. Both feed one shared items list that the
 * multi-type adapter renders, with each item type mapped to a delegate in initView. refreshData
 * clears the list and starts both requests. The class-list observer appends sections, while the ad
 * observer inserts its list at index 0, so either reply may arrive first. Pull-to-refresh,
 * load-more, the reload action, a matching event and a new intent all lead back into these
 * requests.
 */
package com.lanbetra.now.activity.agreedmed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.delegate.BannerAdDelegate
import com.lanbetra.now.adapter.delegate.CreateMeditationTitleDelegate
import com.lanbetra.now.adapter.delegate.DailyMeditationDelegate
import com.lanbetra.now.adapter.delegate.SpaceDelegate
import com.lanbetra.now.adapter.delegate.TitleCenterDelegate
import com.lanbetra.now.adapter.delegate.TitleStartDelegate
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.MeditationClassEntity
import com.lanbetra.now.bean.Space
import com.lanbetra.now.bean.TitleEntity
import com.lanbetra.now.databinding.LayoutAcAgreedUponInTheMeditationBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.viewmodel.AdViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * <p>Function:约定中的冥想
 */
class AgreedUponInTheMeditationActivity : BaseVMActivity<AgreedUponInTheMeditationViewModel>() {
    private lateinit var binding: LayoutAcAgreedUponInTheMeditationBinding
    private lateinit var loadingHelper: LoadingHelper
    private val adapter = MultiTypeAdapter()
    /**
     * The adapter's items are set from this list in initView, and the observers change this list
     * and then call a notify method.
     */
    private val items = ArrayList<Any>()

    /**
     * Distinct from mViewModel: this one supplies the team ads, and mViewModel supplies the class
     * list.
     */
    private val viewModel: AdViewModel by viewModels()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AgreedUponInTheMeditationActivity::class.java))

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_agreed_upon_in_the_meditation
    }

    override fun parseIntent(intent: Intent?) {
    }

    /**
     * Needs loadingHelper from initView; the reload listener starts a full refresh with the
     * loading view.
     */
    override fun initData() {
        refreshData(true)
        loadingHelper.setOnReloadListener { refreshData(true) }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindObservers() {
        this.mViewModel.classListLiveData.observe(this, Observer {
            if (it.success) {
                when (it.status) {
                    Status.REFRESHSUCCESS -> {
                        // Sections are appended after whatever refreshData left in items, which is
                        // either nothing or the ad list at index 0.
                        it.data?.let { data ->
                            loadingHelper.showContentView()
                            // With a joined class, this adds a type-0 title, a spacer and that
                            // class; otherwise it adds a single type-1 title, which the linker
                            // maps to CreateMeditationTitleDelegate.
                            data.my?.let { myMeditation ->
                                items.add(
                                    TitleEntity(
                                        getString(R.string.string_my_agreed_upon_in_the_meditation),
                                        0
                                    )
                                )
                                items.add(Space(4f))
                                items.add(myMeditation)
                            } ?: apply { //创建冥想班
                                items.add(
                                    TitleEntity(
                                        getString(R.string.string_create_meditation_class),
                                        1
                                    )
                                )
                            }
                            items.add(TitleEntity(getString(R.string.string_meditation_class_list), 0))
                            items.add(Space(4f))
                            // The recommended and general sections are added only when they are
                            // non-empty, each under a type-5 title that falls through to
                            // TitleCenterDelegate.
                            data.recommend?.let { recommend ->
                                if (recommend.isNotEmpty()) {
                                    items.add(
                                        TitleEntity(
                                            getString(R.string.string_recommended_meditation_classes),
                                            5
                                        )
                                    )
                                    items.addAll(recommend)
                                }
                            }
                            data.general?.let { general ->
                                if (general.isNotEmpty()) {
                                    items.add(
                                        TitleEntity(
                                            getString(R.string.string_general_meditation_class),
                                            5
                                        )
                                    )
                                    items.addAll(general)
                                }
                            }
                            adapter.notifyDataSetChanged()
                        }
                        // A successful refresh that carries no data shows the empty view instead
                        // of content.
                        if (it.data == null) {
                            loadingHelper.showEmptyView()
                        }

                        binding.refreshLayout.finishRefresh()
                    }
                    Status.MORESUCCESS -> {
                        // Later pages add only general classes, appended at the end; for example,
                        // with 12 items and 10 new classes, positions 12 to 21 are inserted.
                        if (!it.data?.general.isNullOrEmpty()) {
                            it.data?.let { entity ->
                                entity.general?.let { daily ->
                                    val index = items.size
                                    items.addAll(index, daily)
                                    adapter.notifyItemRangeInserted(index, daily.size)
                                }
                            }
                        }
                        // Called even when nothing was added, so the load-more footer stops in
                        // every MORESUCCESS case.
                        binding.refreshLayout.finishLoadMore()
                    }
                    Status.NOMOREDATA -> {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    Status.EMPTYDATA -> {
                        loadingHelper.showEmptyView()
                        // Finishes the refresh and marks that no more data follows.
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    }
                    else -> {
                    }
                }
            } else {
                when (it.status) {
                    Status.FAILED -> {
                        // A failed refresh replaces the screen with the error view, whose reload
                        // listener calls refreshData(true).
                        loadingHelper.showErrorView()
                        binding.refreshLayout.finishRefresh(false)
                    }
                    Status.MOREFAIL -> {
                        // A failed load-more keeps the items already shown and only stops the
                        // footer with a failure result.
                        binding.refreshLayout.finishLoadMore(false)
                    }
                    else -> {
                    }
                }
            }

        })

        viewModel.teamList.observe(this, Observer {
            if (it.success) {
                it.data?.let { teamList ->
                    if (items.isNotEmpty() && items.size > 1) {
                        if (items[0] is List<*>) return@Observer
                        items.add(0, teamList as List<*>)
                        adapter.notifyDataSetChanged()
                    } else {
                        items.add(0, teamList as List<*>)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })

    }

    override fun createViewModel(): AgreedUponInTheMeditationViewModel {
        // NewInstanceFactory builds the view model through its no-argument constructor, scoped to
        // this activity.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(AgreedUponInTheMeditationViewModel::class.java)
    }

    override fun initView() {
        // Passes the title, a back icon and a second label whose click goes to onMyJoinClick; the
        // returned LoadingHelper switches between the loading, content, empty and error views.
        loadingHelper =
            ToolbarHelper.createTitleWithClick(this, 
                getString(R.string.string_agreed_upon_in_the_meditation),
                NavIconType.BACK,
                getString(R.string.string_my_join),
                { onMyJoinClick(it) },
                true
            )
        binding = getDataBinding() as LayoutAcAgreedUponInTheMeditationBinding
        adapter.register(BannerAdDelegate(this))
        // Title entities go to a delegate chosen by type: 0 to TitleStartDelegate, 1 to
        // CreateMeditationTitleDelegate, and any other value, such as 5, to TitleCenterDelegate.
        adapter.register(TitleEntity::class.java)
            .to(TitleStartDelegate(),CreateMeditationTitleDelegate(),TitleCenterDelegate())
            .withKotlinClassLinker { _, entity ->
                when(entity.type){
                    0 -> TitleStartDelegate::class
                    1 -> CreateMeditationTitleDelegate::class
                    else -> TitleCenterDelegate::class
                }
            }
        adapter.register(MeditationClassEntity::class.java, DailyMeditationDelegate())
        adapter.register(Space::class.java, SpaceDelegate())
        adapter.items = items
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            /**
             * 刷新操作
             *
             * @param refreshLayout
             */
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh passes false, so the full-screen loading view is not shown over
                // the list.
                refreshData(false)
            }

            /**
             * 加载操作
             *
             * @param refreshLayout
             */
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks only the class-list view model; the ads are not reloaded.
                this@AgreedUponInTheMeditationActivity.mViewModel.loadMoreClassList()
            }

        })
        binding.recyclerView.apply {
            setAdapter(this@AgreedUponInTheMeditationActivity.adapter)
            addItemDecoration(
                GridSpacingItemDecoration(
                    0,
                    DisplayUtils.dpToPx(10f),
                    DisplayUtils.dpToPx(20f),
                    0,
                    DisplayUtils.dpToPx(20f),
                    DisplayUtils.dpToPx(10f)
                )
            )
        }
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // Only this event code triggers a full reload; every other event goes only to the base
        // handler.
        if (event?.eventCode == 1048679) {
            refreshData(true)
        }
    }

    private fun refreshData(isShowLoading: Boolean = true){
        if (isShowLoading) {
            loadingHelper.showLoadingView()
        }
        // Clearing before both requests lets each observer build into an empty list, whichever
        // reply comes first.
        items.clear()
        adapter.notifyDataSetChanged()
        viewModel.loadTeamAds()
        mViewModel.refreshClassList()
    }

    private fun onMyJoinClick(view: View) {
        // Joined classes need a logged-in user, so the login flow starts instead.
        if (!UserManager.getInstance().isLogin()) {
            LoginHelper.getInstance().startLogin(this)
        } else {
            MyJoinMeditationClassActivity.start(this)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The default argument shows the loading view before reloading.
        refreshData()
    }

}
