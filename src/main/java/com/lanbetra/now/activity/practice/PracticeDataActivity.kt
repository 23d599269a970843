/*
 * Shows a user's practice statistics: a month calendar grid, a grouped list of practice logs, a
 * share action, an ad banner and a one-time guide for deleting logs. initView builds the binding,
 * adapters and listeners; initData then sets the user, resets the view model to the current month
 * and loads ad slot 1. The observers in observeViewModel pass each LiveData result to one update
 * method. mBind is lateinit, so initData and every observer need initView to have run first, or
 * Kotlin throws UninitializedPropertyAccessException. scrollOffset is shared by the log list's
 * scroll listener and the back-to-top click.
 */
package com.lanbetra.now.activity.practice

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.adapter.PracticeCalendarAdapter
import com.lanbetra.now.adapter.PracticeLogAdapter
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.PracticeCalender
import com.lanbetra.now.bean.PracticeData
import com.lanbetra.now.databinding.ActivityPracticeDataBinding
import com.lanbetra.now.link.UrlConfig
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.CalendarUtil
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.GuideHelper
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.share.CommonShareManager
import com.lanbetra.now.util.share.DailyMaximShare
import com.lanbetra.now.viewmodel.AdViewModel

class PracticeDataActivity : BaseVMActivity<PracticeLogViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PracticeDataActivity::class.java))
        }
    }

    private lateinit var practiceCalendarAdapter: PracticeCalendarAdapter
    private lateinit var practiceLogAdapter: PracticeLogAdapter
    /**
     * Running total of vertical scroll in the log list, in pixels; it drives the back-to-top
     * button and is reset to 0 when that button is clicked.
     */
    private var scrollOffset = 0
    private val adViewModel: AdViewModel by viewModels()
    /**
     * Created on first use, which is either a share menu click or the arrival of a share URL.
     */
    private val mShareManager: CommonShareManager by lazy { CommonShareManager(this) }
    private lateinit var mBind: ActivityPracticeDataBinding

    override fun getLayoutId(): Int = R.layout.activity_practice_data

    override fun initData() {
        mBind.user = UserManager.getInstance().user
        viewModel.resetToCurrentMonth()
        adViewModel.loadSlot(1)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(R.id.toolbar)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
    }

    override fun getIntentData(intent: Intent?) {
        // No implementation needed
    }

    override fun observeViewModel() {
        viewModel.getYearMonthData().observe(this) { yearMonth ->
            updateMonthTitle(yearMonth)
        }
        viewModel.getCalendarData().observe(this) { calendar ->
            updateCalendar(calendar)
        }
        viewModel.getLogData().observe(this) { logs ->
            updateLogs(logs)
        }
        viewModel.getShareUrlData().observe(this) { urlResource ->
            onShareUrlReady(urlResource)
        }
        adViewModel.slot.observe(this) { ad ->
            showAd(ad)
        }
    }

    /**
     * NewInstanceFactory builds the view model by reflection, so PracticeLogViewModel needs a
     * public no-argument constructor.
     */
    override fun createViewModel(): PracticeLogViewModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(PracticeLogViewModel::class.java)

    override fun initView() {
        // Binds the view model and a ClickHandler into the layout, which routes its click bindings
        // to ClickHandler.onClick.
        mBind = createBinding<ActivityPracticeDataBinding>().apply {
            practiceLog = viewModel
            practiceData = ClickHandler()
        }

        initAdapters()
        setupRecyclerViews(mBind)
        setupToolbar(mBind)
        setupListeners(mBind)
    }

    /**
     * 初始化适配器
     */
    private fun initAdapters() {
        practiceCalendarAdapter = PracticeCalendarAdapter()
        practiceLogAdapter = PracticeLogAdapter(this).apply {
            // A null position is passed on as 0.
            setOnRemoveListener { position, log ->
                viewModel.removeLog(position ?: 0, log)
            }
        }
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerViews(viewBinding: ActivityPracticeDataBinding) {
        // Seven columns per row, so the calendar items fill the grid row by row.
        viewBinding.calendarRecyclerView.layoutManager = GridLayoutManager(this, 7)
        viewBinding.calendarRecyclerView.adapter = practiceCalendarAdapter
        GuideHelper.showPracticeShareGuide(this)
        viewBinding.logRecyclerView.adapter = practiceLogAdapter
    }

    /**
     * 设置Toolbar
     */
    private fun setupToolbar(viewBinding: ActivityPracticeDataBinding) {
        viewBinding.toolbar.setNavigationOnClickListener(this::onNavigateClick)
        viewBinding.toolbar.setOnMenuItemClickListener(this::onMenuItemClick)
    }

    /**
     * 设置监听器
     */
    private fun setupListeners(viewBinding: ActivityPracticeDataBinding) {
        viewBinding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(viewBinding, appBarLayout, verticalOffset)
        }
        viewBinding.logRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Adds up dy, so scrolling 150 down shows the button; scrolling back 60 leaves 90
                // and keeps it visible, and only a total of exactly 0 hides it. Values from 1 to
                // 100 leave the visibility as it was.
                scrollOffset += dy
                if (scrollOffset > 100) {
                    viewBinding.backTopView.visibility = View.VISIBLE
                } else if (scrollOffset == 0) {
                    viewBinding.backTopView.visibility = View.GONE
                }
            }
        })
        practiceCalendarAdapter.setOnItemClickListener { adapter, view, position ->
            onCalendarItemClick(viewBinding, adapter, view, position)
        }
    }

    inner class ClickHandler {
        /**
         * 通用点击处理
         */
        fun onClick(v: View) {
            when (v.id) {
                // Jumps to the top without animation, then clears the counter by hand so the
                // scroll listener starts again from 0.
                R.id.practice_back_top_view -> {
                    mBind.logRecyclerView.scrollToPosition(0)
                    scrollOffset = 0
                    mBind.backTopView.visibility = View.GONE
                    val params = mBind.appBar.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = params.behavior
                    if (behavior is AppBarLayout.Behavior) {
                        // Setting the AppBarLayout behavior offset to 0 expands the app bar again.
                        // It is written only when the bar is not already expanded.
                        if (behavior.topAndBottomOffset != 0) {
                            behavior.topAndBottomOffset = 0
                        }
                    }
                }
                // Opens an informational dialog with a single confirm button.
                R.id.practice_log_title_tip ->
                    DialogUtils.showSimpleDialog(
                        this@PracticeDataActivity, getString(R.string.string_tips),
                        getString(R.string.string_effective_duration), getString(R.string.string_got_it)
                    )
            }
        }
    }

    private fun onNavigateClick(v: View) {
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share_right, menu)
        // Returning true lets the inflated share menu be shown.
        return true
    }

    /**
     * Returns true for every item, so all toolbar menu clicks count as handled, but only the share
     * item does anything.
     */
    private fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_share) {
            mShareManager.shareToPlatform()
        }
        return true
    }

    private fun onAppBarOffsetChanged(viewBinding: ActivityPracticeDataBinding, appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is 0 when the bar is expanded and negative as it collapses. With a 600 px
        // header and a 150 px toolbar, an offset of -460 exceeds 450 and sets the image
        // background, while -400 sets a transparent colour.
        if (Math.abs(verticalOffset) > viewBinding.headerView.height - viewBinding.toolbar.height) {
            viewBinding.toolbar.setBackgroundResource(R.mipmap.icon_practice_toolbar_bg)
        } else {
            viewBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000))
        }
    }

    /**
     * Finds the log group whose start date equals the clicked day and scrolls the log list by that
     * group's top offset. The offset is the summed height of all groups up to and including the
     * match, minus the matched group's own height. For example, with a child height of 100, a
     * group height of 50 and groups of 2, 3 and 1 cells, the third group gives 250+350+150-150 =
     * 600. The scroll is relative to the list's current position. Nothing happens if getLogs
     * returns null or no date matches, and any thrown error is swallowed.
     */
    private fun onCalendarItemClick(viewBinding: ActivityPracticeDataBinding, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            val calender = adapter.data[position] as PracticeCalender
            val logs = practiceLogAdapter.getLogs() ?: return
            var logHeight = 0
            for (v in logs) {
                val practiceLogs = v
                val cellHeight = practiceLogs.cell.size * practiceLogAdapter.getChildHeight()
                logHeight += cellHeight + practiceLogAdapter.getGroupHeight()
                if (calender.data == practiceLogs.startTimeYY_MM_DD) {
                    val params = viewBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = params.behavior
                    if (behavior is AppBarLayout.Behavior) {
                        // Setting the offset to the negative total scroll range collapses the app
                        // bar fully, so the toolbar also takes the collapsed background.
                        val topAndBottomOffset = -viewBinding.appBar.totalScrollRange
                        behavior.topAndBottomOffset = topAndBottomOffset
                    }
                    viewBinding.toolbar.setBackgroundResource(R.mipmap.icon_practice_toolbar_bg)
                    val scrollUpHeight = practiceLogs.cell.size * practiceLogAdapter.getChildHeight() + practiceLogAdapter.getGroupHeight()
                    val scrollY = logHeight - scrollUpHeight
                    viewBinding.logRecyclerView.smoothScrollBy(0, scrollY)
                    break
                }
            }
        } catch (_: Throwable) {
        }
    }

    private fun updateMonthTitle(yearMonth: Pair<Int, Int>) {
        // Builds the title from the year and month, for example 2 and 3 give "2年3月" style text
        // with those numbers.
        mBind.displayText = "${yearMonth.first}年${yearMonth.second}月"
        // When the current month is shown, the next-month arrow is greyed and not clickable, so
        // the user cannot move to a later month.
        if (CalendarUtil.isCurrentMonth(yearMonth.first, yearMonth.second)) {
            mBind.nextMonthView.setImageResource(R.mipmap.icon_practice_date_right_unclick)
            mBind.nextMonthView.isClickable = false
        } else {
            mBind.nextMonthView.setImageResource(R.mipmap.icon_practice_date_right)
            mBind.nextMonthView.isClickable = true
        }
    }

    private fun updateCalendar(calendar: Resource<List<PracticeCalender>>) {
        // Passes successData through without checking isSuccess.
        practiceCalendarAdapter.setNewData(calendar.successData)
    }

    private fun updateLogs(resource: Resource<List<PracticeData.PracticeLogs>>) {
        val viewBinding = mBind
        // On success the list replaces the empty view, but null data keeps the adapter's previous
        // logs. Any failure shows the empty view instead.
        if (resource.isSuccess) {
            viewBinding.emptyView.visibility = View.GONE
            viewBinding.logContainer.visibility = View.VISIBLE
            resource.successData?.let { practiceLogAdapter.setLogs(it) }
            showDeleteGuide()
        } else {
            viewBinding.emptyView.visibility = View.VISIBLE
            viewBinding.logContainer.visibility = View.GONE
        }
    }

    /** 分享地址拿到后，构建落地页链接并转交 CommonShareManager */
    private fun onShareUrlReady(urlResource: Resource<String>) {
        // Failed or pending results are ignored, so sharing is prepared only once a URL has
        // arrived.
        if (!urlResource.isSuccess) return
        val url = UrlConfig.buildShareUrl(urlResource.successData)
        //分享
        mShareManager.prepareShare(DailyMaximShare, url)
    }

    private fun showAd(slotResource: Resource<AdResourceBean>) {
        if (slotResource.isSuccess) {
            mBind.adView.apply {
                setShowCloseView(true)
                setAdBannerData(slotResource.successData)
            }
        }
    }

    /**
     * 练习记录删除的手势交互指引
     */
    private fun showDeleteGuide() {
        // The flag defaults to true and is cleared only when the animation ends. If the load fails
        // or the screen closes first, the guide shows again on the next successful log update.
        val key = "sp_key_practice_data_delete_guide"
        if (PrefsManager.getInstance().getBoolean(key, true)) {
            mBind.deleteGuideView.visibility = View.VISIBLE
            Glide.with(this).load(R.mipmap.img_drag_start_delete_guide)
                .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterInside()))
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?,
                        target: Target<Drawable>?, isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide handle the failure as usual; the guide view
                        // stays visible and the flag stays set.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?, model: Any?,
                        target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
                    ): Boolean {
                        // The cast requires the guide image to decode as an animated WebP.
                        val webpDrawable = resource as WebpDrawable
                        val activity = this@PracticeDataActivity
                        // A loop count of 1 plays the animation once, so onAnimationEnd fires
                        // after a single run.
                        webpDrawable.setLoopCount(1)
                        webpDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                super.onAnimationEnd(drawable)
                                // Unregisters itself first so the hide-and-save steps run only
                                // once.
                                webpDrawable.unregisterAnimationCallback(this)
                                activity.mBind.deleteGuideView.visibility = View.GONE
                                PrefsManager.getInstance().putBoolean(key, false)
                            }
                        })
                        // Returning false lets Glide still put the drawable into the target view
                        // and start it.
                        return false
                    }

                }).into(mBind.deleteGuideView)
        }
    }
}
