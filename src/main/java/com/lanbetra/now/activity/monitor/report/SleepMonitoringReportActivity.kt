/*
 * Shows one night's sleep monitoring report and lets the user share it or pay for the sleep
 * analysis unlock. initData calls fetchReport, and the observer in observeViewModel turns each
 * result into the content, empty or error view of LoadingHelper, stores the sku data and binds the
 * report whose cursor is 0 through bindReport. bindReport fills the sleep state, snoring and sound
 * recording views and, when sharing is offered, builds an invisible share layout in the container
 * that triggerShare later draws into a bitmap. mLoadingHelper and mBind are lateinit and set only
 * in initView, so initView has to run before initData and before any observed result.
 */
package com.lanbetra.now.activity.monitor.report

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.activity.ShareActivity
import com.lanbetra.now.activity.monitor.SetSleepTimeDialogActivity
import com.lanbetra.now.activity.monitor.SleepMonitorViewModel
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.MonitoringReportDayEntity
import com.lanbetra.now.bean.MonitoringReportEntity
import com.lanbetra.now.bean.MonitoringReportSoundCategoryItemEntity
import com.lanbetra.now.databinding.LayoutViewSleepMonitoringShareBinding
import com.lanbetra.now.databinding.LayoutAcSleepMonitoringReportBinding
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.player.BGPlayerUtils
import com.lanbetra.now.util.ActivityUiUtils
import com.lanbetra.now.util.BitmapUtil
import com.lanbetra.now.util.DeviceInfo
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.PrefsManager
import kotlin.LazyThreadSafetyMode

class SleepMonitoringReportActivity : BaseVMActivity<SleepMonitorViewModel>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SleepMonitoringReportActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var mBind: LayoutAcSleepMonitoringReportBinding

    private lateinit var mLoadingHelper: LoadingHelper

    /**
     * A single lazily created instance, reused for every report, so the play callback and
     * bindReport both update the same list.
     */
    private val mSleepSoundRecordingAdapter: SleepSoundRecordingAdapter by lazy(LazyThreadSafetyMode.NONE) { SleepSoundRecordingAdapter(this@SleepMonitoringReportActivity) }

    /**
     * Held as one instance so initView can remove it before adding it and never stack the spacing
     * twice.
     */
    private val mSleepSoundRecordingDecoration: GridSpacingItemDecoration by lazy(LazyThreadSafetyMode.NONE) { GridSpacingItemDecoration(16.toPx(),16.toPx(),14.toPx(),16.toPx(),14.toPx(),0) }

    /**
     * Holds the same category objects that were handed to the adapter, so the play callback can
     * change their play flags in place and resubmit them.
     */
    private var soundCategories: MutableList<MonitoringReportSoundCategoryItemEntity> = ArrayList()

    private var shareBinding: LayoutViewSleepMonitoringShareBinding? = null

    /**
     * Set only from a non-VIP report response; the unlock button starts payment only while this is
     * non-null.
     */
    private var subscribe: com.lanbetra.now.bean.Subscribe? = null

    private var skuTitle :String = ""
    private var skuSubtitle :String = ""
    private var skuButton :String = ""

    /**
     * Bound to the layout as its handler in initView, so the layout's click bindings arrive here
     * and are routed by view id.
     */
    inner class ClickHandler() {
        fun onClick(view: View) {
            when (view.id) {
                R.id.imgSleepQualityShare -> {
                    triggerShare()
                }

                R.id.tvSleepQualityTxt -> {
                    CourseRuleDialog.show(this@SleepMonitoringReportActivity,getString(R.string.string_sleep_score_txt), getString(R.string.string_sleep_score_content_txt))
                }

                R.id.stvBtnVipUnlockSleepAnalysis -> {
                    if (subscribe != null) {
                        PayCenter.getInstance().pay(this@SleepMonitoringReportActivity, subscribe)
                    }
                }

            }
        }
    }

    private fun showShareView(it: MonitoringReportDayEntity) {
        // Removes the share view from the previous report first, so fetching again after an event
        // or a reload never leaves two share layouts in the container.
        shareBinding?.root?.let { old -> mBind.container.removeView(old) }
        shareBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_view_sleep_monitoring_share, null, false
        )
        shareBinding?.let { sv ->
            sv.sleepStateView.bindData(it.data.sleep_status, isShare = true)
            val entity = UserManager.getInstance().userInfo
            // Without user info the layout is inflated but never filled or added to the container.
            if (entity != null) {
                sv.user = entity
                sv.reportDay = it
                renderQrCode(sv, it.data.share_url)
            }
        }
    }

    private fun renderQrCode(sv: LayoutViewSleepMonitoringShareBinding, s: String) {
        // The bitmap returned for the share url, with sizes 300 by 300 and the launcher icon, is
        // shown in levelIcon.
        val bitmap =
            com.yzq.zxinglibrary.c.a.a(s, 300, 300, BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
        sv.levelIcon.setImageBitmap(bitmap)
        // Applies the bound user and report values now, so the layout already holds its data
        // before it is measured and captured.
        sv.executePendingBindings()
        shareBinding?.root?.let {
            mBind.container.addView(it)
            // INVISIBLE keeps the share layout hidden but still in the layout pass, unlike GONE,
            // so it can later be drawn into a bitmap.
            mBind.container.visibility = View.INVISIBLE
            // Posting waits until the view has been attached before it is laid out to the full
            // screen width and height.
            it.post {
                fitShareView(it)
            }
        }
    }

    private fun fitShareView(it: View) {
        BitmapUtil.layoutView(it, DeviceInfo.getScreenSize(this)[0], DeviceInfo.getScreenSize(this)[1])
    }


    private fun triggerShare() {
        // Posting to the main thread's queue lets pending layout work finish before the share view
        // is captured; a null root or bitmap means nothing opens.
        Handler().post {
            val dayEntity = shareBinding?.root
            if (dayEntity != null) {
                val bitmap = BitmapUtil.viewToBitmap(dayEntity)
                bitmap?.let {
                    ShareActivity.startWithBitmapRootBg(this, it, false, 1)
                }
            }
        }
    }

    private fun bindReport(item: MonitoringReportDayEntity, triple: Triple<String, String, String>) {
        val bind = mBind
        bind.dayEntity = item
        bind.sleepStateView.bindData(item.data.sleep_status)
        bind.snoreAnalysisView.bindData(item.data.snoring_list, subscribe, triple, true, false)
        // With categories present the empty hint is hidden and the list gets a fresh copy for
        // soundCategories; a null or empty list shows only the empty hint.
        if (!item.data.sound_list.data.isNullOrEmpty()) {
            bind.soundRecordingEmpty.visibility = View.GONE
            bind.recyclerView.visibility = View.VISIBLE
            soundCategories.clear()
            soundCategories.addAll(item.data.sound_list.data)
            mSleepSoundRecordingAdapter.setNewData(item.data.sound_list.data)
        } else {
            bind.soundRecordingEmpty.visibility = View.VISIBLE
            bind.recyclerView.visibility = View.GONE
        }
        // the share entry is only offered to logged-in users when the report has a share url
        if (!TextUtils.isEmpty(item.data.share_url) && UserManager.getInstance().isLogin) {
            bind.shareIcon.visibility = View.VISIBLE
            showShareView(item)
        } else {
            bind.shareIcon.visibility = View.GONE
        }
        // Pushes dayEntity and the other bound values to the views immediately rather than on the
        // next frame.
        bind.executePendingBindings()
    }

    override fun initData() {
        // A reload from the error or empty view shows the loading dialog, which the observer
        // dismisses when the next result arrives.
        mLoadingHelper.setOnReloadListener {
            DialogUtils.showDefaultLoading()
            viewModel.fetchReport()
        }
        viewModel.fetchReport()
        // Turns one sound on and every other one off: with A playing, a callback for B with true
        // sets B true and A false in all categories, then resubmits the list.
        mSleepSoundRecordingAdapter.setPlayCallback { url, state ->
            // 根据 类别和播放状态 映射
            for (category in soundCategories) {
                val list = category.list
                if (list.isNullOrEmpty()) continue
                for (item in list) {
                    if (item.url == url) {
                        item.setPlayState(state)
                    } else {
                        item.setPlayState(false)
                    }
                }
            }
            // 替换数据
            mSleepSoundRecordingAdapter.setNewData(soundCategories)
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_0C0E1A).statusBarDarkFont(false).fitsSystemWindows(true).init()
    }

    override fun observeViewModel() {
        viewModel.reportLive.observe(this, { resource ->
            DialogUtils.dismissTipDialog()
            if (resource.isSuccess()) {
                val entity: MonitoringReportEntity? = resource.data
                // act stays null when the response has no entity, which selects the empty view
                // below; a non-null entity shows content even if no report matches cursor 0.
                var act: LayoutAcSleepMonitoringReportBinding? = null
                if (entity != null) {
                    mLoadingHelper.showContentView()
                    act = mBind
                    skuTitle = entity.sku_title
                    skuSubtitle = entity.sku_subtitle
                    skuButton = entity.sku_button
                    if (entity.isVip_status) {
                        act.vipUnlockContainer.visibility = View.GONE
                    } else {
                        act.vipUnlockContainer.visibility = View.VISIBLE
                        subscribe = entity.sku
                    }
                    // Only the report with cursor 0 is shown; it is marked selected and bound
                    // together with the three sku texts for the snoring view.
                    val reportEntity = entity.report.find {
                        it.cursor == 0
                    }
                    reportEntity?.let {
                        reportEntity.setSelectState(true)
                        bindReport(it, Triple(skuTitle,skuSubtitle,skuButton))// show data to view...
                    }
                }
                act ?: mLoadingHelper.showEmptyView()
            } else {
                mLoadingHelper.showErrorView()
            }
        })
    }

    override fun createViewModel(): SleepMonitorViewModel {
        return ViewModelProvider(this).get(SleepMonitorViewModel::class.java)
    }

    override fun initView() {
        mLoadingHelper = LoadingHelper(this)
        mBind = (binding as LayoutAcSleepMonitoringReportBinding)
        val uiUtils = ActivityUiUtils.getInstance()
        uiUtils.reset()
        uiUtils.setEnabled(false)
        val bind = mBind
        bind.handler = ClickHandler()
        // Removing first keeps a second initView call from adding the same decoration twice.
        bind.recyclerView.removeItemDecoration(mSleepSoundRecordingDecoration)
        bind.recyclerView.addItemDecoration(mSleepSoundRecordingDecoration)
        ActivityUiUtils.getInstance().refresh()
        bind.recyclerView.adapter = mSleepSoundRecordingAdapter
        bind.backIcon.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // An event with this code makes the report load again; every other event code only gets
        // the base handling.
        if (event?.eventCode == 1048613) {
            viewModel.fetchReport()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pauses background playback once the screen is no longer visible, so a recording does not
        // keep playing behind other screens.
        BGPlayerUtils.instance.pause()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_sleep_monitoring_report
    }

    override fun initIntent(intent: Intent?) {
    }


    override fun onBackPressed() {
        // With the stored sleep status still 0 (also the default when unset), leaving the report
        // closes it and, for the first three such exits, opens the sleep time dialog: counter
        // values 0, 1 and 2 are raised to 1, 2 and 3, and at 3 only finish runs.
        if (PrefsManager.getInstance().getInt("set_sleep_status",0) == 0) {
            finish()
            val sleepStatusCloseReportCount = PrefsManager.getInstance().getInt("set_sleep_status_close_mechanism",0)
            if (sleepStatusCloseReportCount < 3) {
                PrefsManager.getInstance().putInt("set_sleep_status_close_mechanism",sleepStatusCloseReportCount + 1)
                SetSleepTimeDialogActivity.launch(this)
                overridePendingTransition(R.anim.enter_anim_slide, R.anim.exit_anim_slide)
            }

        } else {
            super.onBackPressed()
        }
    }
}
