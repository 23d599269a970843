/*
 * Shows one meditation class team's page: a RecyclerView list built from the team, its summary,
 * its description and its rank entries, plus an action button whose label, colour and click
 * behaviour follow the user's status. parseIntent reads the team id from the launch intent.
 * initView builds the toolbar, adapter and refresh listeners, and initData shows the loading view
 * and sends the first requests to the base view model. Results come back through LiveData
 * observers registered in observeViewModel, and each result goes to one handle method that closes
 * dialogs, fills the list or opens another screen. handleDetailState writes items, myStatus and
 * isMyJoin, and the click proxy reads them, so button clicks do nothing until the first detail
 * result arrives.
 */
package com.lanbetra.now.activity.agreedmed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.activity.ShareActivity
import com.lanbetra.now.activity.course.CourseCategoryActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.activity.wallet.AgreedPaymentActivity
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.delegate.DailyMeditationClassDelegate
import com.lanbetra.now.adapter.delegate.MeditationClassContentDelegate
import com.lanbetra.now.adapter.delegate.MeditationDescDelegate
import com.lanbetra.now.adapter.delegate.MeditationRvProvider
import com.lanbetra.now.adapter.delegate.SpaceDelegate
import com.lanbetra.now.adapter.delegate.TitleCenterDelegate
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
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
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.util.BitmapUtil
import com.lanbetra.now.util.DeviceInfo
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.MeditationGraduateDialog
import org.greenrobot.eventbus.EventBus

/**
 * 我的冥想班
 */
class MyAgreedUponInTheMeditationActivity : BaseVMActivity<MyAgreedUponInTheMeditationViewModel>() {
    /**
     * Set from getDataBinding in initView; it is lateinit, so nothing may read it before initView
     * runs.
     */
    private lateinit var mBind: LayoutAcMyAgreedUponInTheMeditationBinding
    /**
     * The handlers change the shared items list in place and then notify this adapter.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * A second view model from the activity's viewModels delegate, used here only to fetch share
     * parameters; baseViewModel handles every other request.
     */
    private val viewModel by viewModels<AgreedUponInTheMeditationViewModel>()
    /**
     * The certificate page, inflated without a parent; it stays null until a certificate result
     * arrives, and the share-as-is click does nothing while it is null.
     */
    private var shareBinding: LayoutAgreedMeditationSharePageBinding? = null
    /**
     * initView assigns this same list object to adapter.items. A refresh clears and rebuilds it,
     * and paging replaces its last element.
     */
    private var items = arrayListOf<Any>()
    /**
     * Starts at 0. It stays 0 when the extra is missing, and becomes null if parseIntent gets a
     * null intent; every request is skipped while it is null.
     */
    private var teamId: Int? = 0
    /**
     * The team's my_status; -1 means no detail has loaded yet, which makes onViewClicked ignore
     * the button.
     */
    private var myStatus: Int = -1
    private lateinit var loadingHelper: LoadingHelper
    /**
     * Copied from team.is_my_join on each refresh and written into each rank entry; the value 1
     * blocks the purchase path in the click proxy.
     */
    private var isMyJoin = -1

    companion object {

        /**
         * The extra key must match the one parseIntent checks and reads.
         */
        fun start(context: Context, id: Int?) {
            val intent = Intent(context, MyAgreedUponInTheMeditationActivity::class.java)
            intent.putExtra("meditation_class_team_id", id)
            context.startActivity(intent)
        }
    }


    /**
     * Binds the certificate into a new view that has no parent, runs pending bindings at once and
     * passes the root to BitmapUtil.layoutView with the first two values of
     * DeviceInfo.getScreenSize. The status 6 click later captures this view. Each call replaces
     * the previous binding.
     */
    private fun showSharePage(t: MeditationClassCertificateEntity) {
        shareBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_agreed_meditation_share_page,
                null,
                false
        )
        shareBinding?.let {
            it.certificate = t
            it.executePendingBindings()
            BitmapUtil.layoutView(it.root, DeviceInfo.getScreenSize(this)[0], DeviceInfo.getScreenSize(this)[1])
        }
    }

    /**
     * Refresh success rebuilds the list, load-more success swaps in the newer rank entry, and the
     * empty and failure statuses switch the loading helper's view and close the matching refresh
     * or load-more indicator.
     */
    private fun handleDetailState(it: Resource<MeditationClassDetailEntity>) {
        // Runs first, so a loading dialog opened by the graduation or purchase flow closes
        // whatever the outcome.
        DialogUtils.dismissTipDialog()
        if (it.isSuccess) {
            when (it.status) {
                Status.REFRESHSUCCESS -> {
                    val d = it.data
                    d?.let {
                        loadingHelper.showContentView()
                        // The list is cleared so that repeated refreshes do not stack rows.
                        items.clear()
                        d.team?.let { team ->
                            items.add(Space(1F))
                            team.type = 0
                            items.add(team)
                            // A clone is needed because both rows sit in the list at once; setting
                            // type on the same object would turn both rows into type 1.
                            val dailyItem = team.clone() as MeditationClassTeamEntity
                            dailyItem.type = 1
                            items.add(dailyItem)
                            isMyJoin = team.is_my_join
                            with(mBind.actionButton) {
                                // A blank title hides the button. Otherwise the label is the title
                                // alone when the desc is blank, or the title and desc combined
                                // through R.string.string_user_setting_text_subtext.
                                if (team.my_status_title.isNullOrBlank()) {
                                    visibility = View.GONE
                                } else {
                                    visibility = View.VISIBLE
                                    val statue = if (team.my_status_desc.isNullOrBlank()) {
                                        team.my_status_title
                                    } else {
                                        val content = getString(R.string.string_user_setting_text_subtext, team.my_status_title, team.my_status_desc)
                                        com.jaychang.st.f_2.c(content).apply {
                                            b(team.my_status_desc)
                                            g(12)
                                        }
                                    }
                                    this.text = statue
                                    myStatus = team.my_status
                                    // Only the listed codes change the button. Codes 2, 3, 4 and 6
                                    // make it clickable and enabled; 0, 1, 5, 7 and 8 disable it.
                                    // Any other code keeps the state and colours from the previous
                                    // refresh but still updates myStatus.
                                    when (myStatus) {
                                        // These four codes match the branches in
                                        // ClickProxy.onViewClicked.
                                        2, 3, 4, 6 -> {
                                            isClickable = true
                                            isEnabled = true
                                            S(ContextCompat.getColor(this@MyAgreedUponInTheMeditationActivity, R.color.main_color))
                                            with(ContextCompat.getColor(this@MyAgreedUponInTheMeditationActivity, R.color.color_user_tv_gift_app_name)) {
                                                Q(this)
                                            }
                                        }
                                        // A disabled view delivers no clicks, and onViewClicked
                                        // has no branch for these codes anyway.
                                        0, 1, 5, 7, 8 -> {
                                            isClickable = false
                                            isEnabled = false
                                            S(ContextCompat.getColor(this@MyAgreedUponInTheMeditationActivity, R.color.color_DBDBDB))
                                            with(ContextCompat.getColor(this@MyAgreedUponInTheMeditationActivity, R.color.color_B2B2B2)) {
                                                Q(this)
                                            }
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }

                        // The summary adds a 10F space, a centred title, another space and a new
                        // team entity typed 2, which the linker sends to
                        // MeditationClassContentDelegate.
                        d.summary?.let { summary ->
                            items.add(Space(10F))
                            items.add(
                                TitleEntity(
                                    getString(R.string.string_summary_of_Engagement_meditation),
                                    5
                                )
                            )
                            items.add(Space(10F))
                            val entity = MeditationClassTeamEntity()
                            entity.type = 2
                            entity.had_clock = summary.had_clock
                            entity.need_clock = summary.need_clock
                            // Summary fields land in differently named team fields: join_days goes
                            // to surplus_day, success_user to join_count and surplus_money to
                            // total_money.
                            entity.surplus_day = summary.join_days
                            entity.join_count = summary.success_user
                            entity.total_money = summary.surplus_money

                            items.add(entity)
                        }
                        // The description goes in as a plain String, which the adapter routes to
                        // MeditationDescDelegate through the String registration.
                        val description = d.team?.description
                        if (!description.isNullOrBlank()) {
                            items.add(description)
                        }
                        // The rank entry goes last so that paging can overwrite the final slot;
                        // isLoadMore false marks it as a first page.
                        d.rank?.let { rank ->
                            rank.isMyJoin = isMyJoin
                            rank.isLoadMore = false
                            items.add(rank)
                        }
                        // Notifies the whole list because the row count and order can change after
                        // a rebuild.
                        adapter.notifyDataSetChanged()
                    }
                    // When data is null the let block above is skipped and the empty view shows;
                    // the refresh indicator below closes in both cases.
                    if (d == null) {
                        loadingHelper.showEmptyView()
                    }
                    mBind.refreshLayout.finishRefresh()
                }
                Status.MORESUCCESS -> {
                    val d = it.data
                    d?.let {
                        d.rank?.let { rank ->
                            rank.isMyJoin = isMyJoin
                            rank.isLoadMore = true
                            // Overwrites the last element, which holds the rank entry when the
                            // last refresh included one. With 8 items, index 7 is replaced and
                            // only that row is rebound.
                            items[items.size - 1] = rank
                            adapter.notifyItemChanged(items.size - 1)
                        }
                    }
                    mBind.refreshLayout.finishLoadMore()
                }
                // Only closes paging; the list stays unchanged.
                Status.NOMOREDATA -> {
                    mBind.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // Shows the empty view and closes the refresh with the library's no-more-data
                // variant.
                Status.EMPTYDATA -> {
                    loadingHelper.showEmptyView()
                    mBind.refreshLayout.finishRefreshWithNoMoreData()
                }
                else -> {}
            }
        } else {
            // A refresh failure shows the error view, whose retry listener comes from initData,
            // and ends the refresh as failed. A load-more failure only closes the footer and keeps
            // the current rows.
            when (it.status) {
                Status.FAILED -> {
                    loadingHelper.showErrorView()
                    mBind.refreshLayout.finishRefresh(false)
                }
                Status.MOREFAIL -> {
                    mBind.refreshLayout.finishLoadMore(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Handles the early-graduation request started from the status 4 dialog. True shows a success
     * toast, repeats the joinClass call that refresh uses behind a loading dialog, and posts an
     * event. False shows a failure toast, and a failed resource shows the default error. A
     * successful resource with null data shows nothing.
     */
    private fun handleGraduateResult(it: Resource<Boolean>) {
        DialogUtils.dismissTipDialog()
        if (it.isSuccess) {
            it.data?.let {
                if (it) {
                    ToastUtil.showToast(getString(R.string.string_graduate_early_success))
                    teamId?.let {
                        DialogUtils.showDefaultLoading()
                        baseViewModel.joinClass(it)
                    }
                    // Posts a BaseEvent with the fixed code 1048679 to the default EventBus, even
                    // when teamId is null.
                    EventBus.getDefault().post(BaseEvent(1048679))
                } else {
                    ToastUtil.showToast(getString(R.string.string_graduate_early_failure))
                }
            }
        } else {
            ToastUtil.showToast(getString(R.string.default_error))
        }
    }

    /**
     * Builds the share page only for successful results that carry data; failures are ignored and
     * shareBinding keeps its previous value.
     */
    private fun handleCertificate(it: Resource<MeditationClassCertificateEntity>) {
        if (it.isSuccess) {
            it.data?.let { t ->
                showSharePage(t)
            }
        }
    }

    /**
     * On success with data, opens AgreedPaymentActivity with the created entity; any other result
     * only closes the loading dialog shown before loadCreate.
     */
    private fun handlePaymentResult(it: Resource<MeditationClassCreateEntity>) {
        DialogUtils.dismissTipDialog()
        if (it.isSuccess) {
            it.data?.let { entity ->
                AgreedPaymentActivity.start(this, entity)
            }
        }
    }

    /**
     * Uses the link, title, desc and img_url from the second view model's result; an unsuccessful
     * result shows the default error toast.
     */
    private fun handleShareParams(it: Resource<MeditationClassShareParamsEntity?>) {
        if (it.isSuccess) {
            it.data?.let { entity ->
                ShareActivity.startWithText(this, entity.link, entity.title, entity.desc, entity.img_url)
            }
        } else {
            ToastUtil.showToast(getString(R.string.default_error))
        }
    }

    /**
     * Uses loadingHelper, which initView sets; calling this before initView would throw because
     * the field is lateinit.
     */
    override fun initData() {
        loadingHelper.showLoadingView()
        // Retry from the error view sends the same two requests as the first load and
        // pull-to-refresh.
        loadingHelper.setRetryListener {
            teamId?.let {
                baseViewModel.joinClass(it)
                baseViewModel.loadCertificate(it)
            }
        }
        teamId?.let {
            baseViewModel.joinClass(it)
            baseViewModel.loadCertificate(it)
        }
    }

    /**
     * Suppresses the lint warning for the notifyDataSetChanged call that runs in
     * handleDetailState, reached from these observers.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun observeViewModel() {
        // These observers are bound to this activity's lifecycle, so results that arrive while it
        // is stopped are delivered when it becomes active again.
        baseViewModel.detail.observe(this) {
            handleDetailState(it)
        }
        baseViewModel.joined.observe(this) {
            handleGraduateResult(it)
        }
        baseViewModel.certificate.observe(this) {
            handleCertificate(it)
        }
        baseViewModel.create.observe(this) {
            handlePaymentResult(it)
        }

        viewModel.shareParamsLiveData.observe(this) {
            handleShareParams(it)
        }
    }

    /**
     * Overwrites teamId only when the extra exists; getIntExtra falls back to 0 for a missing int.
     */
    override fun parseIntent(intent: Intent?) {
        if (hasExtra("meditation_class_team_id")) {
            teamId = intent?.getIntExtra("meditation_class_team_id", 0)
        }
    }

    /**
     * Built with NewInstanceFactory, so MyAgreedUponInTheMeditationViewModel needs a no-argument
     * constructor.
     */
    override fun createViewModel(): MyAgreedUponInTheMeditationViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[MyAgreedUponInTheMeditationViewModel::class.java]
    }

    /**
     * Order matters here: the toolbar helper provides loadingHelper, then come the binding, the
     * adapter registrations and the list and refresh setup.
     */
    override fun initView() {
        loadingHelper = ToolbarHelper.createTitleWithMenu(this,
                getString(R.string.string_my_agreed_upon_in_the_meditation),
                NavIconType.BACK, R.menu.menu_share_right_black, true) {
            // Only the share item does any work, yet returning true reports every menu click as
            // handled.
            when (it.itemId) {
                R.id.action_share -> {
                    teamId?.let {
                        viewModel.requestShareParams(it)
                    }
                }
            }
            true
        }

        mBind = getDataBinding<LayoutAcMyAgreedUponInTheMeditationBinding>()

        adapter.register(Space::class.java, SpaceDelegate())
        adapter.register(TitleEntity::class.java, TitleCenterDelegate())
        // One class, two delegates: the linker sends type 0 to DailyMeditationClassDelegate and
        // types 1 and 2 to MeditationClassContentDelegate.
        adapter.register(MeditationClassTeamEntity::class.java).to(
            DailyMeditationClassDelegate(),
            MeditationClassContentDelegate()
        ).withKotlinClassLinker { _, team -> if (team.type == 0) DailyMeditationClassDelegate::class else MeditationClassContentDelegate::class }
        adapter.register(String::class.java, MeditationDescDelegate())
        adapter.register(MeditationClassRankEntity::class.java, MeditationRvProvider())
        // Assigns the same list object, so in-place edits to items appear after a notify call.
        adapter.items = items

        // Gives the layout binding its click proxy; onViewClicked reacts only to the view with id
        // stvGraduate.
        mBind.clickProxy = ClickProxy()

        with(mBind.recyclerView) {
            // With change animations off, the rank row does not cross-fade when paging calls
            // notifyItemChanged on it.
            val animator = this.itemAnimator as SimpleItemAnimator?
            animator?.setSupportsChangeAnimations(false)
            adapter = this@MyAgreedUponInTheMeditationActivity.adapter

            addItemDecoration(GridSpacingItemDecoration(
                    0,
                    DisplayUtils.dpToPx(10F),
                    0,
                    0,
                    0,
                    DisplayUtils.dpToPx(10F)
            )
            )

        }

        with(mBind.refreshLayout) {
            this.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
                // Paging calls quitClass with the team id; nothing is requested while teamId is
                // null.
                override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                    teamId?.let {
                        baseViewModel.quitClass(it)
                    }
                }

                // Pull-to-refresh sends the same pair of requests as initData, so the certificate
                // page is rebuilt along with the list.
                override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                    teamId?.let {
                        baseViewModel.joinClass(it)
                        baseViewModel.loadCertificate(it)
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_my_agreed_upon_in_the_meditation
    }

    /**
     * An inner class, so it can read the activity's myStatus, isMyJoin, teamId and shareBinding
     * and call its finish.
     */
    inner class ClickProxy {

        fun onViewClicked(view: View) {
            if (view.id == R.id.stvGraduate) {
                // Clicks before the first detail refresh do nothing, and codes without a branch
                // below do nothing either.
                if (myStatus != -1) {
                    when (myStatus) {
                        // 跳转满贯
                        2 -> {
                            // Status 2 opens CourseCategoryActivity with these fixed arguments and
                            // closes this page.
                            CourseCategoryActivity.launcher.start(this@MyAgreedUponInTheMeditationActivity, false, null, 9, 0)
                            finish()
                        }
                        // 购买
                        3 -> {
                            // Status 3 sends a guest to login. A logged-in user whose isMyJoin is
                            // 1 gets a toast. Otherwise loadCreate runs behind a loading dialog,
                            // and handlePaymentResult then opens payment.
                            if (UserManager.getInstance().isLogin()) {
                                if (isMyJoin == 1) {
                                    ToastUtil.showToast(getString(R.string.string_you_have_joined_other_meditation_classes))
                                } else {
                                    teamId?.let {
                                        DialogUtils.showDefaultLoading()
                                        baseViewModel.loadCreate(it)
                                    }
                                }
                            } else {
                                LoginHelper.getInstance().startLogin(this@MyAgreedUponInTheMeditationActivity)
                            }
                        }
                        // 提前满贯
                        4 -> {
                            // Status 4 asks for confirmation first; loadJoined runs only on
                            // confirm, and handleGraduateResult handles its result.
                            with(MeditationGraduateDialog()) {
                                this.setConfirmListener {
                                    DialogUtils.showDefaultLoading()
                                    baseViewModel.loadJoined()
                                }
                                showDialog(supportFragmentManager)
                            }
                        }

                        // 原样分享
                        6 -> {
                            // Status 6 captures the certificate view in a posted message, which
                            // runs after the current click handling ends; nothing happens if no
                            // certificate has arrived or the capture returns null.
                            Handler().post {
                                shareBinding?.root?.let { root ->
                                    val displayViewBitmap = BitmapUtil.captureView(root)
                                    displayViewBitmap?.let {
                                        ShareActivity.startWithBitmap(this@MyAgreedUponInTheMeditationActivity, it, false)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
