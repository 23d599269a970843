/*
 * Shows one meditation-class team: a RecyclerView built from a detail response, a status button
 * whose look and click action follow `my_status`, and two ways to share. `initView` wires the
 * toolbar, the adapter delegates and the pull-to-refresh/load-more listener. `initData` and
 * pull-to-refresh call `loadDetail` and `loadCertificate` for `teamId`, and `initObservers` turns
 * each LiveData result into list rows, toasts or navigation. The `items` list is shared with the
 * adapter: the detail observer rebuilds it on refresh and replaces only its last entry on
 * load-more. `myStatus` and `isMyJoin` are written by the detail observer and read later by
 * `ClickProxy`, so clicks act on the most recently loaded detail.
 */
package com.lanbetra.now.activity.agreeduponinthemeditation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.mvvm.BaseVMActivity
import com.lanbetra.commlibrary.mvvm.Status
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.activity.ShareActivity
import com.lanbetra.now.activity.course.CourseCategoryActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.activity.wallet.AgreedPaymentActivity
import com.lanbetra.now.adapter.decoration.SpaceItemDecoration
import com.lanbetra.now.adapter.delegate.DescriptionDelegate
import com.lanbetra.now.adapter.delegate.MeditationClassSummaryDelegate
import com.lanbetra.now.adapter.delegate.MeditationClassTeamDelegate
import com.lanbetra.now.adapter.delegate.MeditationRvProvider
import com.lanbetra.now.adapter.delegate.SectionTitleDelegate
import com.lanbetra.now.adapter.delegate.SpaceDelegate
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarUtils
import com.lanbetra.now.bean.MeditationClassCertificateEntity
import com.lanbetra.now.bean.MeditationClassCreateEntity
import com.lanbetra.now.bean.MeditationClassDetailEntity
import com.lanbetra.now.bean.MeditationClassRankEntity
import com.lanbetra.now.bean.MeditationClassShareParamsEntity
import com.lanbetra.now.bean.MeditationClassTeamEntity
import com.lanbetra.now.bean.Space
import com.lanbetra.now.bean.TitleEntity
import com.lanbetra.now.databinding.LayoutAcMyAgreedUponInTheMeditationBinding
import com.lanbetra.now.databinding.LayoutAgreedMeditationSharePageBinding
import com.lanbetra.now.manager.UserMgr
import com.lanbetra.now.util.DensityUtil
import com.lanbetra.now.util.PayDialogUtil
import com.lanbetra.now.util.ScreenUtil
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.util.ViewBitmapUtil
import com.lanbetra.now.view.dialog.ConfirmDialog
import org.greenrobot.eventbus.EventBus

/**
 * The ViewModel comes from `createViewModel`. `loadingHelper` is assigned in `initView` and must
 * be set before `initData` or any observer touches it.
 */
class MyAgreedUponInTheMeditationActivity : BaseVMActivity<MyAgreedUponInTheMeditationViewModel>(true) {

    private lateinit var binding: LayoutAcMyAgreedUponInTheMeditationBinding
    /**
     * Stays null until a certificate result arrives. The status-6 click reads it and does nothing
     * while it is null.
     */
    private var sharePageBinding: LayoutAgreedMeditationSharePageBinding? = null

    private lateinit var loadingHelper: LoadingHelper


    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * The adapter is given this same list object in `initView`, so every change made here shows
     * after the matching notify call.
     */
    private var items: MutableList<Any> = mutableListOf()

    /**
     * Starts at 0 and is replaced only when the launching intent carries the team id extra. Every
     * load and share request uses this value.
     */
    private var teamId: Int? = 0
    /**
     * -1 means no status has been loaded yet; `ClickProxy` ignores clicks while it holds -1.
     */
    private var myStatus: Int = -1
    /**
     * Copied from `team.is_my_join`. Rank entries receive it, and a value of 1 blocks creating a
     * class from the status button.
     */
    private var isMyJoin: Int = -1

    @SuppressLint("NotifyDataSetChanged")
    override fun initObservers() {

        val model: MyAgreedUponInTheMeditationViewModel = mViewModel
        model.mDetailData.observe(this, Observer<UiStatus<MeditationClassDetailEntity?>> { data ->


            PayDialogUtil.dismissLoading()

            if (data.d()) {  //请求成功
                // REFRESHSUCCESS rebuilds the whole list, and MORESUCCESS replaces only the rank
                // row. The other statuses only stop the refresh or load-more animation.
                when (data.b()) {
                    Status.REFRESHSUCCESS -> {
                        val entity = data.c()
                        if (entity != null) {
                            loadingHelper.r()
                            // Clearing first keeps repeated refreshes from duplicating rows. With
                            // every part present the rebuilt order is `Space(1)`, team type 0,
                            // team copy type 1, `Space(10)`, title, `Space(10)`, summary type 2,
                            // description, rank: 9 rows.
                            items.clear()

                            //自由列表
                            entity.team?.let {
                                //增加间距
                                items.add(Space(1f))

                                //添加自由列表数据 0：自由，1：约课
                                it.type = 0
                                // Type 0 is the only type the class linker sends to
                                // `MeditationClassTeamDelegate`.
                                items.add(it)

                                //添加约课列表数据
                                items.add((it.clone() as MeditationClassTeamEntity).also {
                                    it.type = 1
                                })

                                // This is set before the rank block below reads it. If a response
                                // has no team, the value from an earlier load, or -1, stays in
                                // place.
                                isMyJoin = it.is_my_join

                                //毕业
                                binding.stvGraduate.run {
                                    // A blank title hides the button and skips the status update
                                    // below, so `myStatus` keeps its previous value.
                                    if (it.my_status_title.isNullOrBlank()) {
                                        visibility = View.GONE
                                    } else {
                                        visibility = View.VISIBLE

                                        // With a blank description the title is shown as is.
                                        // Otherwise both go into a formatted string resource.
                                        val text: CharSequence = if (
                                            it.my_status_desc.isNullOrBlank()
                                        ) {
                                            it.my_status_title
                                        } else {
                                            // The formatted text is wrapped by `f_2.c`, then `b`
                                            // gets the description substring and `f` gets 10.
                                            com.jaychang.st.f_2.c(
                                                getString(
                                                    R.string.string_user_setting_text_subtext,
                                                    it.my_status_title,
                                                    it.my_status_desc
                                                )
                                            ).apply {
                                                b(it.my_status_desc)
                                                f(10)
                                            }
                                        }
                                        setText(text)

                                        // This is the only place `myStatus` changes, so the click
                                        // handler always sees the status of the last team that had
                                        // a title.
                                        myStatus = it.my_status
                                        // 状态： 0:审核中  1:未通过  2:继续修行  3:打卡，4:进行中,
                                        // 5:已毕业(审核中)，6:生成证书，7:已毕业(不通过) 8:已毕业(自动)
                                        when (myStatus) {
                                            //颜色灰色，不可点击
                                            0, 1, 5, 7, 8 -> {
                                                // Statuses 0, 1, 5, 7 and 8 disable the button and
                                                // pass two grey colors to `H` and `G`. Any value not
                                                // listed in either branch leaves the enabled state
                                                // and colors from the previous load.
                                                isClickable = false
                                                isEnabled = false
                                                H(
                                                    ContextCompat.getColor(
                                                        this@MyAgreedUponInTheMeditationActivity,
                                                        R.color.color_DBDBDB
                                                    )
                                                )
                                                G(
                                                    ContextCompat.getColor(
                                                        this@MyAgreedUponInTheMeditationActivity,
                                                        R.color.color_B2B2B2
                                                    )
                                                )

                                            }
                                            //2: 跳转课程列表
                                            //4: 申请毕业
                                            //3 创建约课
                                            //6 生成证书
                                            2, 3, 4, 6 -> {
                                                // These four statuses are exactly the ones
                                                // `ClickProxy` acts on, so they are the only ones
                                                // that leave the button clickable.
                                                isClickable = true
                                                isEnabled = true
                                                H(
                                                    ContextCompat.getColor(
                                                        this@MyAgreedUponInTheMeditationActivity,
                                                        R.color.main_color
                                                    )
                                                )
                                                G(
                                                    ContextCompat.getColor(
                                                        this@MyAgreedUponInTheMeditationActivity,
                                                        R.color.color_user_tv_gift_app_name
                                                    )
                                                )
                                            }
                                        }


                                    }

                                }


                            }

                            //约课概括
                            entity.summary?.let {
                                //增加间距
                                items.add(Space(10f))

                                //增加title
                                items.add(
                                    TitleEntity(
                                        getString(R.string.string_summary_of_Engagement_meditation),
                                        5
                                    )
                                )

                                //增加间距
                                items.add(Space(10f))

                                // The summary numbers are copied into a new team entity with type
                                // 2 so the summary delegate draws them. The names change on the
                                // way: `join_days` goes to `surplus_day`, `success_user` to
                                // `join_count`, and `surplus_money` to `total_money`.
                                items.add(
                                    MeditationClassTeamEntity().also { group ->

                                        group.type = 2

                                        group.had_clock = it.had_clock
                                        group.need_clock = it.need_clock
                                        group.surplus_day = it.join_days
                                        group.join_count = it.success_user
                                        group.total_money = it.surplus_money
                                    }
                                )
                            }

                            //约课介绍
                            entity.team?.description?.let {
                                // A blank description adds no row. A non-blank one is added as a
                                // `String`, which the adapter routes to `DescriptionDelegate`.
                                if (it.isNotBlank()) {
                                    items.add(entity.team!!.description!!)
                                }
                            }

                            //排行
                            entity.rank?.also {
                                // The rank entry is added last, and the load-more branch depends
                                // on that position. `loadMore` is false here because this is a
                                // full refresh.
                                it.isMyJoin = isMyJoin
                                it.loadMore = false
                                items.add(it)
                            }

                            // The list was rebuilt from scratch, so the whole adapter is refreshed
                            // instead of single rows.
                            adapter.notifyDataSetChanged()

                            if (entity == null) loadingHelper.t()

                        } else {
                            // A refresh that returns no entity leaves the old rows in place and
                            // only calls `loadingHelper.t()`.
                            loadingHelper.t()
                        }

                        // The refresh animation ends whether or not an entity came back.
                        binding.refreshLayout.finishRefresh()
                    }
                    Status.MORESUCCESS -> {

                        val entity = data.c()
                        if (entity != null) {
                            //排行
                            entity.rank?.also {
                                it.isMyJoin = isMyJoin
                                it.loadMore = true
                                // The rank row added during refresh is the last entry, so with 9
                                // rows `pos` is 8. Only that row is replaced and notified, which
                                // keeps the rows above it unchanged.
                                val pos = items.size - 1
                                items[pos] = it
                                adapter.notifyItemChanged(pos)
                            }
                        }

                        binding.refreshLayout.finishLoadMore()
                    }
                    Status.NOMOREDATA -> {
                        // No rows change; the layout is only told that no further pages exist.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    Status.EMPTYDATA -> {
                        // An empty result also stops the refresh and marks the list as having no
                        // more data.
                        loadingHelper.t()
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                    }
                }

            } else {    //请求失败
                when (data.b()) {
                    // FAILED ends a refresh as unsuccessful and calls `loadingHelper.u()`, while
                    // MOREFAIL only ends the load-more as unsuccessful.
                    Status.FAILED -> {
                        loadingHelper.u()
                        binding.refreshLayout.finishRefresh(false)
                    }
                    Status.MOREFAIL -> {
                        binding.refreshLayout.finishLoadMore(false)
                    }
                }
            }

        })


        //提前毕业
        model.mJoinStatusData.observe(this, Observer<UiStatus<Boolean>> { data ->

            PayDialogUtil.dismissLoading()

            // A true result shows the success toast, reloads the detail so the button picks up the
            // new status, and posts a `BaseEvent` on the default EventBus. Only the detail is
            // reloaded here, not the certificate.
            if (data.d()) {
                data.c()?.also {
                    if (it) {
                        ToastUtil.showToast(getString(R.string.string_graduate_early_success))

                        teamId?.also {
                            PayDialogUtil.showLoading()
                            mViewModel.loadDetail(it)
                        }

                        EventBus.getDefault().post(
                            BaseEvent(1048679)
                        )


                    } else {
                        ToastUtil.showToast(getString(R.string.string_graduate_early_failure))
                    }
                }
            } else {
                // When `data.d()` is false, a generic error toast is shown; a false value inside a
                // `d()` result gets the failure toast above.
                ToastUtil.showToast(getString(R.string.default_error))
            }

        })

        //生成证书
        model.mCertificateData.observe(this, Observer<UiStatus<MeditationClassCertificateEntity>> { data ->

            if (data.d()) {
                // The certificate result only prepares an off-screen share page. It does not
                // dismiss the loading dialog.
                data.c()?.also {
                    showSharePage(it)
                }

            }
        })

        //报名
        model.mCreateClassData.observe(this, Observer<UiStatus<MeditationClassCreateEntity>> { data ->

            PayDialogUtil.dismissLoading()
            if (data.d()) {
                data.c()?.also {
                    // The create result is passed unchanged to the payment screen.
                    AgreedPaymentActivity.startActivity(this, it)
                }
            }
        })

        //分享
        getShareViewModel().mShareParams.observe(this, Observer<UiStatus<MeditationClassShareParamsEntity>> { data ->
            if (data.d()) {
                data.c()?.also {
                    // Link, title, description and image URL from the share-params result go
                    // straight to a web-page share.
                    ShareActivity.shareWebPage(this, it.link, it.title, it.desc, it.img_url)
                }
            } else {
                ToastUtil.showToast(getString(R.string.default_error))
            }
        })


    }

    /**
     * Builds a view that is never attached to the window and keeps its binding in
     * `sharePageBinding`, so that a status-6 click can capture it as a bitmap.
     */
    private fun showSharePage(certificateEntity: MeditationClassCertificateEntity) {
        val sharePage = DataBindingUtil.inflate<LayoutAgreedMeditationSharePageBinding>(
            LayoutInflater.from(this),
            R.layout.layout_agreed_meditation_share_page,
            null,
            false
        )
        sharePageBinding = sharePage
        sharePage?.run {
            entity = certificateEntity
            // The entity values are applied to the views right away instead of on the next frame,
            // so a capture made soon after sees filled-in views.
            executePendingBindings()

            // The detached root has no layout size of its own, so it is sized from the two values
            // returned by `ScreenUtil.getScreenSize` before any capture.
            ViewBitmapUtil.setSize(root, ScreenUtil.getScreenSize(this@MyAgreedUponInTheMeditationActivity)[0], ScreenUtil.getScreenSize(this@MyAgreedUponInTheMeditationActivity)[1])

        }

    }


    override fun parseIntent(intent: Intent?) {
        if (hasExtra("meditation_class_team_id")) {
            // Without the extra, `teamId` keeps its default of 0.
            teamId = intent?.getIntExtra("meditation_class_team_id", 0)
        }
    }

    override fun initData() {
        loadingHelper.v()
        // The lambda given to `loadingHelper.q` repeats the same two loads for `teamId`.
        loadingHelper.q {
            teamId?.also {
                mViewModel.run {
                    loadDetail(it)
                    loadCertificate(it)
                }
            }
        }

        // The first load asks for the detail and the certificate together; their results arrive
        // through separate observers.
        teamId?.also {
            mViewModel.run {
                loadDetail(it)
                loadCertificate(it)
            }
        }
    }

    override fun initView() {

        // Creates the toolbar with the share menu and returns the helper stored in
        // `loadingHelper`. The share item asks the separate share ViewModel for parameters, and
        // the observer on `mShareParams` opens the share.
        loadingHelper = ToolbarUtils.setToolbar(
            this, getString(R.string.string_my_agreed_upon_in_the_meditation),
            NavIconType.BACK, R.menu.menu_share_right_black, true
        ) {
            when (it.itemId) {
                R.id.action_share -> {
                    teamId?.also {
                        getShareViewModel().requestShareParams(it)
                    }
                }
            }

            // Returning true marks every menu click as handled, including items other than share.
            true

        }

        // The base class binding is cast to this screen's layout binding, which `getLayoutId`
        // names.
        binding = mBinding as LayoutAcMyAgreedUponInTheMeditationBinding


        adapter.register(Space::class.java, SpaceDelegate())
        adapter.register(TitleEntity::class.java, SectionTitleDelegate())

        // Team entities have two delegates. Type 0 goes to the team delegate; types 1 and 2 go to
        // the summary delegate.
        adapter.register(MeditationClassTeamEntity::class.java)
                .to(MeditationClassTeamDelegate(), MeditationClassSummaryDelegate())
                .withKotlinClassLinker { _, group ->
                    group.let {
                        //0 ：自修 1：约课 2:班级
                        if (it.type != 0) MeditationClassSummaryDelegate::class
                        else MeditationClassTeamDelegate::class
                    }
                }

        adapter.register(String::class.java, DescriptionDelegate())

        adapter.register(MeditationClassRankEntity::class.java, MeditationRvProvider())

        // Sharing one list object means the observer's changes to `items` reach the adapter
        // without another assignment.
        adapter.items = items

        binding.setClickProxy(ClickProxy())


        binding.recyclerView.run {

            (itemAnimator as SimpleItemAnimator?)?.run {
                // Turning off change animations keeps the `notifyItemChanged` on the rank row from
                // load-more from playing a cross-fade.
                supportsChangeAnimations = false
            }

            adapter = this@MyAgreedUponInTheMeditationActivity.adapter

            // Adds 10dp, converted to pixels by `DensityUtil`, as the second and sixth spacing
            // values; the other four are 0.
            addItemDecoration(
                    SpaceItemDecoration(
                            0, DensityUtil.dp2px(10f),
                            0, 0,
                            0, DensityUtil.dp2px(10f)
                    )
            )
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                //上拉
                teamId?.also {
                    // Load-more uses the quiet detail request. Its result comes back through
                    // `mDetailData`, where the MORESUCCESS branch swaps the rank row.
                    mViewModel.loadDetailQuiet(it)
                }
            }

            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                //下拉
                teamId?.also {
                    // Pull-to-refresh repeats the initial pair of loads.
                    mViewModel.run {
                        loadDetail(it)
                        loadCertificate(it)
                    }
                }
            }
        })


    }

    /**
     * `NewInstanceFactory` builds the ViewModel through its no-argument constructor.
     */
    override fun createViewModel(): MyAgreedUponInTheMeditationViewModel =
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[MyAgreedUponInTheMeditationViewModel::class.java]

    /**
     * A second ViewModel, separate from `mViewModel`, used only for share parameters.
     */
    private val shareViewModel: AgreedUponInTheMeditationViewModel by viewModels()
    private fun getShareViewModel(): AgreedUponInTheMeditationViewModel {
        return shareViewModel
    }


    override fun getLayoutId(): Int = R.layout.layout_ac_my_agreed_upon_in_the_meditation


    /**
     * Set on the binding in `initView`; the layout's click bindings call `onViewClicked`.
     */
    inner class ClickProxy {

        fun onViewClicked(view: View) {
            when (view.id) {
                // Only the status button is handled, and nothing happens before a status has been
                // loaded.
                R.id.stvGraduate  -> myStatus.takeIf { it != -1 }?.apply {
                    //2: 跳转课程列表
                    //4: 申请毕业
                    //3 创建
                    //6 生成证书  分享证书
                    when(this) {
                        // Status 4 asks for confirmation first. The result of `loadJoinStatus`
                        // arrives in the `mJoinStatusData` observer, which dismisses the loading
                        // dialog.
                        4 -> {
                            val confirmDialog = ConfirmDialog()
                            confirmDialog.setOnConfirmListener {
                                PayDialogUtil.showLoading()
                                mViewModel.loadJoinStatus()
                            }
                            confirmDialog.show(supportFragmentManager)
                        }
                        2 -> {
                            // Status 2 opens the course category screen and closes this one.
                            CourseCategoryActivity.startActivity(this@MyAgreedUponInTheMeditationActivity)
                            finish()
                        }
                        3 -> {
                            // Status 3 sends logged-out users to login. A user already in another
                            // class (`isMyJoin == 1`) gets a toast; otherwise a class is created
                            // and its result opens payment.
                            if(!UserMgr.getInstance().isLogin) {
                                LoginHelper.getInstance().login(this@MyAgreedUponInTheMeditationActivity)
                            } else {
                                if(isMyJoin == 1) {
                                    ToastUtil.showToast(getString(R.string.string_you_have_joined_other_meditation_classes))
                                } else {
                                    teamId?.also {
                                        PayDialogUtil.showLoading()
                                        mViewModel.loadCreatedClass(it)
                                    }
                                }
                            }
                        }
                        6 -> {

                            // Status 6 posts the capture to a later message on the current looper.
                            // If the certificate has not arrived, `sharePageBinding` is null and
                            // nothing is shared.
                            Handler().post {
                                sharePageBinding?.root?.also {
                                    val bitmap = ViewBitmapUtil.captureView(it)
                                    bitmap?.also { bmp ->
                                        ShareActivity.shareBitmap(this@MyAgreedUponInTheMeditationActivity, bmp, false)
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    companion object {
        /**
         * Puts the team id under the same extra key that `parseIntent` reads.
         */
        fun startActivity(context: Context, integer: Int?) {
            val intent = Intent(context, MyAgreedUponInTheMeditationActivity::class.java)
            intent.putExtra("meditation_class_team_id", integer)
            context.startActivity(intent)
        }
    }

}
