/*
 * Shows a list of meditation classes, built from one list response plus an optional ad row, with
 * pull-to-refresh and load-more. loadData clears the shared items list, then asks AdViewModel for
 * an ad and the view model for the first page. Both results arrive through LiveData observed in
 * observeData, are written into items, and the MultiTypeAdapter renders each item by its class. A
 * refresh response rebuilds the header rows and class sections, and a load-more response appends
 * further general classes at the end. loadingHelper is set in initView, so loadData must not run
 * before it.
 */
package com.lanbetra.now.activity.agreeduponinthemeditation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.mvvm.BaseVMActivity
import com.lanbetra.commlibrary.mvvm.Status
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.adapter.decoration.SpaceItemDecoration
import com.lanbetra.now.adapter.delegate.CreateClassDelegate
import com.lanbetra.now.adapter.delegate.ListDelegate
import com.lanbetra.now.adapter.delegate.MeditationClassDelegate
import com.lanbetra.now.adapter.delegate.SectionTitleDelegate
import com.lanbetra.now.adapter.delegate.SpaceDelegate
import com.lanbetra.now.adapter.delegate.TitleDelegate
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarUtils
import com.lanbetra.now.bean.MeditationClassEntity
import com.lanbetra.now.bean.Space
import com.lanbetra.now.bean.TitleEntity
import com.lanbetra.now.databinding.LayoutAcAgreedUponInTheMeditationBinding
import com.lanbetra.now.manager.UserMgr
import com.lanbetra.now.util.DensityUtil
import com.lanbetra.now.viewmodel.AdViewModel

/**
 * 禅坐一致：课程列表
 */
class AgreedUponInTheMeditationActivity : BaseVMActivity<AgreedUponInTheMeditationViewModel>(true) {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AgreedUponInTheMeditationActivity::class.java))
        }
    }

    private lateinit var binding: LayoutAcAgreedUponInTheMeditationBinding
    private lateinit var loadingHelper: LoadingHelper
    private val adapter = MultiTypeAdapter()
    /**
     * Backing list handed to the adapter by reference in initView. Both observers and loadData
     * change it, so each change must be followed by a matching adapter notify call.
     */
    private val items = ArrayList<Any>()
    private val adViewModelLazy: AdViewModel by viewModels()

    /**
     * Pull-to-refresh passes false, so the full-screen loading view is not shown over the list.
     */
    private fun loadData(loading: Boolean = true) {
        if (loading) {
            loadingHelper.showLoadingView()
        }
        // Cleared before the requests because both responses only add to items; old rows left here
        // would appear twice after the new data arrives.
        items.clear()
        adapter.notifyDataSetChanged()
        adViewModelLazy.requestAdData()
        viewModel.refreshList()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_agreed_upon_in_the_meditation
    }

    override fun handleIntent(intent: Intent?) {
    }

    override fun initView() {
        // Sets up the toolbar and returns the helper used for the loading, content, empty and
        // error views.
        loadingHelper = ToolbarUtils
            .setToolbar(
                this,
                getString(R.string.string_agreed_upon_in_the_meditation),
                NavIconType.BACK,
                getString(R.string.string_my_join),
                View.OnClickListener {
                    // The right-hand toolbar action opens the login flow for a guest, and the
                    // joined-classes screen only when a user is logged in.
                    if (!UserMgr.getInstance().isLogin()) {
                        LoginHelper.getInstance().toLogin(this)
                    } else {
                        MyJoinMeditationClassActivity.startActivity(this)
                    }
                }, true
            )
        binding = viewDataBinding as LayoutAcAgreedUponInTheMeditationBinding
        adapter.register(List::class.java, ListDelegate(this))
        // One class, three row types: type 0 goes to TitleDelegate, type 1 to CreateClassDelegate,
        // and any other value, such as the 5 used for the recommended and general headers, to
        // SectionTitleDelegate.
        adapter.register(TitleEntity::class.java).to(
            TitleDelegate(),
            CreateClassDelegate(),
            SectionTitleDelegate()
        ).withKotlinClassLinker { position, item ->
            when (item.type) {
                0 -> TitleDelegate::class
                1 -> CreateClassDelegate::class
                else -> SectionTitleDelegate::class
            }
        }
        adapter.register(MeditationClassEntity::class.java, MeditationClassDelegate())
        adapter.register(Space::class.java, SpaceDelegate())
        adapter.items = items
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // Refresh rebuilds the whole list, just as the first load does.
                loadData(false)
            }

            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // Load-more does not clear items; the MORESUCCESS branch appends the next page.
                viewModel.loadMore()
            }

        })

        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                0,
                DensityUtil.dp2px(10f),
                DensityUtil.dp2px(20f),
                0,
                DensityUtil.dp2px(20f),
                DensityUtil.dp2px(10f)
            )
        )
    }

    override fun initData() {
        loadData()
        // After an error view, reloading shows the full loading view again.
        loadingHelper.setOnReloadListener { loadData() }
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)

        // Only event code 1048679 triggers a full reload; other events are left to the base class.
        if (event?.getEventCode() == 1048679) {
            loadData()
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent delivered to this existing instance also reloads the list.
        loadData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeData() {
        // Refresh and load-more results both arrive here and are told apart only by status.
        viewModel.listData.observe(this, Observer {

            if (it.isSuccess) {
                when (it.status) {
                    Status.REFRESHSUCCESS -> {
                        // A successful refresh with null data shows the empty view instead of any
                        // rows.
                        if (it.data != null) {
                            loadingHelper.showContentView()
                            val my = it.data?.my
                            // With a class of the user's own, the rows start Title(type 0), Space,
                            // my class; without one, they start with a single type 1 row that
                            // renders as the create-class entry.
                            if (my != null) {
                                items.add(
                                    TitleEntity(
                                        getString(R.string.string_my_agreed_upon_in_the_meditation),
                                        0
                                    )
                                )
                                items.add(Space(4f))
                                items.add(my)
                            } else {
                                items.add(
                                    TitleEntity(
                                        getString(R.string.string_create_meditation_class),
                                        1
                                    )
                                )
                            }
                            items.add(
                                TitleEntity(
                                    getString(R.string.string_meditation_class_list),
                                    0
                                )
                            )
                            items.add(Space(4f))
                            val list = it.data?.recommend
                            // Each section header is added only when its list is non-empty, so an
                            // empty section leaves no orphan heading.
                            if (!list.isNullOrEmpty()) {
                                items.add(
                                    TitleEntity(
                                        getString(R.string.string_recommended_meditation_classes),
                                        5
                                    )
                                )
                                items.addAll(list)
                            }
                            val general = it.data?.general
                            if (!general.isNullOrEmpty()) {
                                items.add(
                                    TitleEntity(
                                        getString(R.string.string_general_meditation_class),
                                        5
                                    )
                                )
                                items.addAll(general)
                            }
                            // A full notify is needed here because the whole list was rebuilt from
                            // scratch.
                            adapter.notifyDataSetChanged()
                        } else {
                            loadingHelper.showEmptyView()
                        }
                        // The refresh indicator is stopped whether the data was present or null.
                        binding.refreshLayout.finishRefresh()
                    }

                    Status.MORESUCCESS -> {
                        val general = it.data?.general

                        if (!general.isNullOrEmpty()) {
                            // Appends at the end; for example, with 9 rows and 5 new classes, the
                            // classes fill positions 9 to 13 and the adapter is told of 5 inserts
                            // starting at 9.
                            val beginIndex = items.size
                            it.data?.general?.let { it1 ->
                                items.addAll(beginIndex, it1)
                                adapter.notifyItemRangeInserted(beginIndex, it1.size)
                            }
                        }
                        binding.refreshLayout.finishLoadMore()
                    }

                    Status.NOMOREDATA -> {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    // An empty result also marks the list as having no more data.
                    Status.EMPTYDATA -> {
                        loadingHelper.showEmptyView()
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    }
                }
            } else {
                when (it.status) {
                    // A failed refresh replaces the list with the error view, and the reload
                    // listener set in initData can retry it.
                    Status.FAILED -> {
                        loadingHelper.showErrorView()
                        binding.refreshLayout.finishRefresh(false)
                    }

                    // A failed load-more keeps the rows already shown and only stops the footer.
                    Status.MOREFAIL -> {
                        binding.refreshLayout.finishLoadMore(false)
                    }

                }
            }
        })


        // The ad may arrive before or after the list, so it is always inserted at position 0 to
        // stay above the headers.
        adViewModelLazy.adData.observe(this, Observer {
            if (it.isSuccess) {
                if (it.data != null) {
                    // With more than one row, an existing List at index 0 counts as the ad row
                    // already present, so no second copy is added.
                    if (items.isNotEmpty() && items.size > 1) {
                        if (items[0] !is List<*>) {
                            items.add(0, it.data!!)
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        // With one row or none, the list has not arrived yet, and the ad is
                        // inserted without the check.
                        items.add(0, it.data!!)
                        adapter.notifyDataSetChanged()
                    }
                }
            }

        })

    }

    /**
     * NewInstanceFactory builds the view model through its no-argument constructor.
     */
    override fun createViewModel(): AgreedUponInTheMeditationViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(AgreedUponInTheMeditationViewModel::class.java)
    }
}
