/*
 * Shows a screen of membership challenges, loaded through MemberChallengeViewModel with
 * pull-to-refresh, and an ad banner fed by AdViewModel. readIntent stores pageId, categoryId and
 * pageFromName, and initData passes the first two to loadList. handleListResult fills the adapter
 * and caches sku and rule. The adapter's not-member listener reads sku, and the rules icon reads
 * rule. Join taps store currentEntity and call joinChallenge. A successful join posts an event,
 * reloads the list and opens a dialog titled from currentEntity.
 */
package com.lanbetra.now.activity.memberchallenge

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.MemberChallengeEntity
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.databinding.LayoutAcMemberChallengeBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.view.custom.AdBottomView
import com.lanbetra.now.view.dialog.PopupActivityRulesAlterDialog
import com.lanbetra.now.viewmodel.AdViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.EventBus

class MemberChallengeActivity : BaseVMActivity<MemberChallengeViewModel>() {

    companion object {
        /**
         * The extra keys written here are the ones readIntent checks, so the defaults of 0 and ""
         * reach the screen whenever the caller omits an argument.
         */
        @JvmStatic
        fun start(context: Context, pageId: Int = 0, categoryId: Int = 0, pageFromName: String? = "") {
            val intent = Intent(context, MemberChallengeActivity::class.java)
            intent.putExtra("course_page_id", pageId)
            intent.putExtra("course_category_id", categoryId)
            intent.putExtra("page_from_name", pageFromName)
            context.startActivity(intent)
        }
    }

    private var pageId = 0
    private var categoryId = 0

    private lateinit var binding: LayoutAcMemberChallengeBinding
    private lateinit var loadingHelper: LoadingHelper
    private var pageFromName: String = ""
    /**
     * Stays null until a list response carries a non-empty sku, and until then a not-member tap in
     * the adapter does nothing.
     */
    private var sku: Subscribe? = null
    private var rule: String? = null
    /**
     * Inflated from the search bar's view stub on the first ad with data, and it stays null if no
     * ad ever arrives, so hideAdBanner then has nothing to hide.
     */
    private var adBannerView: AdBottomView? = null

    /**
     * LazyThreadSafetyMode.NONE creates the adapter on first access without any locking.
     */
    private val mAdapter: MemberChallengeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MemberChallengeAdapter()
    }
    private val itemDecoration: GridSpacingItemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        GridSpacingItemDecoration(
            DisplayUtils.dpToPx(20f),
            DisplayUtils.dpToPx(14f),
            DisplayUtils.dpToPx(20f),
            DisplayUtils.dpToPx(20f),
            DisplayUtils.dpToPx(20f),
            DisplayUtils.dpToPx(20f)
        )
    }
    /**
     * Set on every join tap before the request is sent and read when the join result arrives, so a
     * second tap before that result replaces the title the success dialog will show.
     */
    private var currentEntity: MemberChallengeEntity.ListEntity? = null
    private val adViewModel by viewModels<AdViewModel>()

    override fun getLayoutId(): Int = R.layout.layout_ac_member_challenge

    override fun createViewModel(): MemberChallengeViewModel =
        ViewModelProvider(this).get(MemberChallengeViewModel::class.java)

    override fun initView() {
        loadingHelper = LoadingHelper(this)
        binding = getDataBinding<LayoutAcMemberChallengeBinding>()
        // The page-display event is sent with whatever pageFromName holds at this moment.
        BuriedPointTracker.membershipChallengePageDisplay(pageFromName)
        ImmersionBar.with(this)
            .titleBar(binding.toolbar)
            .statusBarDarkFont(false)
            .init()
        // The empty-state toolbar gets its own back and rules icons, so both actions stay
        // reachable when no list is shown.
        binding.emptyState.apply {
            iconLeft.setImageDrawable(ContextCompat.getDrawable(this@MemberChallengeActivity, R.mipmap.icon_back_white))
            iconLeft.setOnClickListener { onBackClick(it) }
            titleText.text = getString(R.string.string_challenge_the_unknown_self)
            titleText.setTextColor(ContextCompat.getColor(this@MemberChallengeActivity, R.color.white))
            iconRight.setImageDrawable(ContextCompat.getDrawable(this@MemberChallengeActivity, R.mipmap.src_member_challenge_warning))
            iconRight.setOnClickListener { onRulesClick(it) }
        }

        binding.recyclerView.run {
            addItemDecoration(itemDecoration)
            adapter = mAdapter
        }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        // 不是会员弹出相应会员报名对话框
        mAdapter.setOnNotMemberListener {
            sku?.run {
                MemberChallengeSkuDialog(this)
                    .display(this@MemberChallengeActivity)
            }
        }
        // 报名挑战按钮点击监听
        mAdapter.setOnJoinListener { position, entity ->
            currentEntity = entity
            // Join taps are ignored while the adapter holds no items.
            if (EmptyUtils.isNotEmpty(mAdapter.data)) {
                // The loop scans every item and flags any with status 2. For example, statuses [0,
                // 2, 1] set isSign, so the confirmation dialog opens instead of joining directly.
                var isSign = false
                mAdapter.data.forEach {
                    if (it.status == 2) isSign = true
                }
                if (isSign) {
                    // 已经报名过挑战营，弹出二次确认对话框
                    var callback: (Int) -> Unit = {
                        if (it == 1) {
                            // The join request goes out only when the dialog reports 1, and any
                            // other value drops the tap.
                            viewModel.joinChallenge(position, this, entity)
                        }
                    }
                    MemberChallengeStartDialog(callback).display(this)
                } else {
                    viewModel.joinChallenge(position, this, entity)
                }
            }
        }
    }

    override fun readIntent(intent: Intent?) {
        intent?.run {
            // Each field is overwritten only when its extra is present, otherwise the field keeps
            // its initial value.
            if (hasIntentExtra("course_page_id")) {
                pageId = getIntExtra("course_page_id", 0)
            }
            if (hasIntentExtra("course_category_id")) {
                categoryId = getIntExtra("course_category_id", 0)
            }
            if (hasIntentExtra("page_from_name")) {
                // A present but null string extra is stored as "".
                pageFromName = getStringExtra("page_from_name") ?: ""
            }
        }
    }

    override fun initData() {
        Glide.with(this)
            .load(R.mipmap.src_member_challenge_head_portrait_anim)
            .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO)
            .into(binding.backIcon)
        loadingHelper.showLoading()
        // The reload listener shows the loading state again and repeats the same request, for
        // example after showError.
        loadingHelper.setOnReloadListener {
            loadingHelper.showLoading()
            viewModel.loadList(pageId, categoryId)
        }
        viewModel.loadList(pageId, categoryId)
        // Requests the ad slot whose result handleAdResult receives through observeData.
        adViewModel.loadSlot(24)
    }

    override fun observeData() {
        viewModel.apply {
            listResult.observe(this@MemberChallengeActivity, Observer {
                handleListResult(it)
            })
            joinSignResult.observe(this@MemberChallengeActivity, Observer {
                handleJoinSignResult(it)
            })
        }
        adViewModel.slot.observe(this, Observer {
            handleAdResult(it)
        })
    }

    private fun handleAdResult(result: Resource<AdResourceBean>) {
        // A failed ad result changes nothing, so a banner that is already shown stays visible.
        if (result.isSuccess) {
            val response = result.data
            if (response == null) {
                hideAdBanner()
            } else {
                showAdBanner(response)
            }
        }
    }

    private fun hideAdBanner() {
        adBannerView?.visibility = View.GONE
    }

    private fun showAdBanner(bean: AdResourceBean) {
        if (adBannerView == null) {
            // The stub can be inflated only once, so the result is kept. If the cast yields null,
            // adBannerView stays null and no banner appears.
            adBannerView = (binding.searchBar.viewStub?.inflate() as? AdBottomView)
        }

        adBannerView?.run {
            visibility = View.VISIBLE
            setAdBannerData(bean)
        }
    }


    private fun onRefresh() {
        viewModel.loadList(pageId, categoryId)
    }


    private fun handleListResult(resource: Resource<MemberChallengeEntity>) {
        // The tip dialog is dismissed and the refresh animation stopped for success and failure
        // alike.
        DialogUtils.dismissTipDialog()
        binding.refreshLayout.finishRefresh()
        if (resource.isSuccess) {
            val data: MemberChallengeEntity? = resource.data
            if (data == null) {
                // Only a null body shows the empty state. A body with an empty list shows content
                // but leaves the previous adapter items in place.
                loadingHelper.showEmpty()
            } else {
                loadingHelper.showContent()
                // 填充列表 item
                if (EmptyUtils.isNotEmpty(data.list)) {
                    // Each item's isFlipped is reset to false before display, which mutates the
                    // response objects themselves.
                    mAdapter.setNewData(data.list.map {
                        it.isFlipped = false
                        it
                    }.toList())
                }
                // 不是会员弹出关于点击事件
                if (EmptyUtils.isNotEmpty(data.sku)) {
                    // sku and rule are replaced only by non-empty values, so a response missing
                    // them keeps the earlier ones.
                    sku = data.sku
                }
                // 规则
                if (EmptyUtils.isNotEmpty(data.rule)) {
                    rule = data.rule
                }
                // 参与挑战人数文案
                if (EmptyUtils.isNotEmpty(data.sign_user)) {
                    // The participant count goes into rightText, and the subtitle goes into
                    // titleText.
                    binding.rightText.text = data.sign_user.num.toString()
                    binding.titleText.text = data.sign_user.subtitle
                }
            }
        } else {
            // The error state's reload listener from initData retries with the same pageId and
            // categoryId.
            loadingHelper.showError()
        }
    }

    private fun handleJoinSignResult(it: Resource<Boolean>) {
        if (it.isSuccess) {
            // A successful result carrying false or null is treated the same as no result.
            if (it.data != null && it.data!!) {
                // 通知报名成功
                EventBus.getDefault().post(BaseEvent(1048694))
                // The list is reloaded so that item statuses, and with them the status-2 check in
                // the join listener, reflect the new sign-up.
                viewModel.loadList(pageId, categoryId)
                currentEntity?.run {
                    JoinChallengeDialog.show(this@MemberChallengeActivity, this.title)
                }
            }
        }
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        finish()
    }

    @SensorsDataInstrumented
    private fun onRulesClick(view: View) {
        // No dialog opens until a list response has supplied a rule.
        rule?.let {
            PopupActivityRulesAlterDialog(this)
                .showContent(it)
        }
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // 收到对应事件后刷新挑战列表
        if (event != null && event.eventCode == 1048582) {
            viewModel.loadList()
        }
    }

    /**
     * All listeners are attached in initView, so this hook has nothing to do.
     */
    override fun initListener() = Unit
}
