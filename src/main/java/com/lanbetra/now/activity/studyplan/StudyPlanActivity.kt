/*
 * Shows a study-plan report screen and lets the user share it as an image. The intent gives a page
 * and category id, and the view model loads the report for them. Its LiveData result goes to
 * onReportLoaded, which fills the schedule, tips and training-camp lists, draws two charts and
 * builds a hidden share view. The share menu action later captures that hidden view as a bitmap,
 * so sharing only works after a report has loaded. A matching event from the event bus reloads the
 * report with the same ids.
 */
package com.lanbetra.now.activity.studyplan

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.activity.ShareActivity
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.adapter.TrainingCampAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.delegate.SmallTitleDelegate
import com.lanbetra.now.adapter.delegate.StudyPlanCourseReportDelegate
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.createTitleWithMenu
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.CollectTrackBean
import com.lanbetra.now.bean.StudyPlanReportEntity
import com.lanbetra.now.bean.TitleEntity
import com.lanbetra.now.databinding.LayoutViewStudyPlanShareBinding
import com.lanbetra.now.databinding.ActivityStudyPlanBinding
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.BitmapUtil
import com.lanbetra.now.util.DeviceInfo
import com.jaychang.st.SimpleText

class StudyPlanActivity : BaseVMActivity<StudyPlanViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context, pageId: Int, categoryId: Int = 0) {
            val intent = Intent(context, StudyPlanActivity::class.java)
            intent.putExtra("course_page_id", pageId)
            intent.putExtra("course_category_id", categoryId)
            context.startActivity(intent)
        }
    }

    /**
     * Set on the binding in onReportLoaded, so layout click handlers only reach it once a report
     * is shown. Views are told apart by id, and other ids are ignored.
     */
    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.imgBgViewReport -> {
                    SubscribeActivity.launch(this@StudyPlanActivity, 0, 3)
                }
                R.id.tvAddPlan -> {
                    StudyPlanQuestionActivity.launch(this@StudyPlanActivity)
                }
                R.id.tvDailyTask -> {
                    BuriedPointTracker.dailyTaskClick(getString(R.string.string_exercise_plan_report_page_txt))
                    StudyPlanMyGrowthLevelActivity.launch(this@StudyPlanActivity)
                }
            }
        }
    }


    private var pageId: Int = 0
    private var categoryId: Int = 0
    private var shareBinding: LayoutViewStudyPlanShareBinding? = null
    private lateinit var loadingHelper: LoadingHelper
    private lateinit var binding: ActivityStudyPlanBinding

    private val scheduleAdapter = MultiTypeAdapter()
    private val scheduleItems = arrayListOf<Any>()

    private val tipsAdapter = MultiTypeAdapter()
    private val tipsItems = arrayListOf<Any>()

    private val trainingCampAdapter: TrainingCampAdapter by lazy {
        TrainingCampAdapter("学习计划")
    }
    /**
     * Empty until a report loads. The warning menu action ignores it while it is empty.
     */
    var ruleUrl = ""

    /**
     * Called on every successful load, so the share view is rebuilt and replaced each time. It is
     * inflated with no parent and never attached to the window.
     */
    private fun setupShareView(shareConfig: StudyPlanReportEntity.ShareConfig) {
        shareBinding = DataBindingUtil.inflate<LayoutViewStudyPlanShareBinding>(layoutInflater, R.layout.layout_view_study_plan_share, null, false)
        shareBinding?.let { widget ->
            SimpleText.from(getString(R.string.string_study_plan_scan_qr_learn_report)).apply {
                b(getString(R.string.string_study_plan_scan_qr))
                i(R.color.color_gray)
                g(12)
            }.run {
                widget.rankText.text = this
            }
            widget.shareConfig = shareConfig
            // Applies shareConfig now, so the bound values are in place before the detached view
            // is laid out and later captured.
            widget.executePendingBindings()

            // Lay out the off-screen share view at full screen size so it can be captured
            BitmapUtil.layoutView(widget.root, DeviceInfo.getScreenSize(this)[0], DeviceInfo.getScreenSize(this)[1])
        }
    }

    /**
     * Success with null data shows the empty state, and any failure shows the error state. Only
     * success with data fills the page.
     */
    private fun onReportLoaded(resource: Resource<StudyPlanReportEntity>) {
        if (resource.isSuccess()) {
            val data = resource.data
            if (data == null) {
                loadingHelper.showEmpty()
            } else {
                loadingHelper.showContent()

                // These lists back the adapters, so they are cleared before each refill. Without
                // this, a reload from onEventMainThread would add its rows after the old ones.
                scheduleItems.clear()
                tipsItems.clear()

                // The loading variable is given the user's login state, not a request state.
                binding.loading = (UserManager.getInstance().isLogin)
                binding.report = (data)
                binding.handler = (ClickHandler())
                ruleUrl = data.card_info.rule_url

                setupShareView(data.share_config)

                data.study_plan_schedule?.let {
                    scheduleItems.addAll(it)
                }
                scheduleAdapter.notifyDataSetChanged()

                val lineChart = binding.footerBinding.lineChart
                // Each day becomes a label and value pair. For example, a day with time "Mon" and
                // duration 30 gives ("Mon", 30f).
                val lineData = mutableListOf<Pair<String, Float>>().apply {
                    data.report.recently_7day_data.forEach { dayData ->
                        this.add(dayData.time to dayData.duration.toFloat())
                    }
                }
                lineChart.gradientFillColors = intArrayOf(
                    Color.parseColor("#FEEACB"),
                    Color.TRANSPARENT
                )
                lineChart.animation.duration = 1000L
                lineChart.animate(lineData)

                val axisChart = binding.topBarBinding.barChart
                // One bar per guide entry: its title and its sign_count as a float.
                val axisData = arrayListOf<Pair<String, Float>>().apply {
                    data.report.guide.forEach { guide ->
                        this.add(guide.title to guide.sign_count.toFloat())
                    }
                }
                axisChart.animation.duration = 1000L
                axisChart.animate(axisData.toList())

                data.report.tips.forEach { str ->
                    tipsItems.add(TitleEntity(str))
                }
                tipsAdapter.notifyDataSetChanged()


                // The training-camp list is handed to its adapter directly rather than copied into
                // a backing list.
                trainingCampAdapter.setNewData(data.train_list)


                // 埋点
                BuriedPointTracker.practicePlanPageShow(data.card_info.learned_minute)
            }
        } else {
            loadingHelper.showError()
        }
    }

    /**
     * A Handler built with no arguments uses the calling thread's looper. Posting lets the menu
     * click return before the capture runs.
     */
    private fun postShareScreenshot() {
        Handler().post {
            shareScreenshot()
        }
    }

    /**
     * Does nothing if no report has loaded yet, so shareBinding is still null, or if captureView
     * returns null.
     */
    private fun shareScreenshot() {
        shareBinding?.let {
            it.root?.let { view ->
                BitmapUtil.captureView(view)?.let { bitmap ->
                    ShareActivity.startWithBitmap(this, bitmap, false)
                }
            }
        }
    }

    /**
     * The block given to postDelayShowKitty repeats the same show-loading and request pair. The
     * direct calls after it start the first request at once.
     */
    override fun initData() {
        loadingHelper.postDelayShowKitty {
            loadingHelper.showLoading()
            vm.loadReport(pageId, categoryId)
        }
        loadingHelper.showLoading()
        vm.loadReport(pageId, categoryId)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeReport() {
        // Every emission, success or failure, is sent to onReportLoaded.
        vm.reportData.observe(this, Observer {
            onReportLoaded(it)
        })
    }

    /**
     * An absent extra leaves the field at 0. parseIntent must run before initData, which sends
     * these ids to loadReport.
     */
    override fun parseIntent(intent: Intent?) {
        intent?.let {
            if (hasIntentExtra("course_page_id")) {
                pageId = it.getIntExtra("course_page_id", 0)
            }
            if (hasIntentExtra("course_category_id")) {
                categoryId = it.getIntExtra("course_category_id", 0)
            }
        }
    }

    override fun createViewModel(): StudyPlanViewModel {
        return ViewModelProvider(this).get(StudyPlanViewModel::class.java)
    }

    override fun initView() {

        // The title is empty, and the report itself is not in the title. Every menu item returns
        // true, whether or not it is handled.
        loadingHelper = createTitleWithMenu("", NavIconType.BACK, R.menu.menu_share_study_plan_course, true) { item: MenuItem ->
            when (item.itemId) {
                R.id.action_share -> {
                    postShareScreenshot()
                }

                R.id.action_warning -> {
                    if (!TextUtils.isEmpty(ruleUrl)) {
                        WebViewActivity.launch(this, ruleUrl, "")
                    }
                }
            }
            true
        }

        // The binding is fetched only after loadingHelper exists, and every later step in initView
        // uses it.
        binding = getDataBinding() as ActivityStudyPlanBinding

        binding.dividerBinding.let {

            // The item type is registered before items are assigned, so the adapter can map
            // CollectTrackBean rows to their delegate. onReportLoaded later refills this same
            // scheduleItems list and then notifies the adapter.
            scheduleAdapter.register(CollectTrackBean::class.java, StudyPlanCourseReportDelegate())
            scheduleAdapter.items = scheduleItems

            it.recyclerView.let { recyclerView ->
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.addItemDecoration(GridSpacingItemDecoration(0, 10.toPx(), 10.toPx(), 10.toPx(), 10.toPx(), 10.toPx()))
                recyclerView.adapter = scheduleAdapter
            }
        }

        binding.topBarBinding.let {
            val guideText = it.emptyText
            SimpleText.from(getString(R.string.string_learn_guide)).apply {
                b(getString(R.string.string_learn_guide_what_is_everyone_learning))
                i(R.color.color_gray)
                g(12)
            }.run {
                guideText.text = this
            }
        }

        binding.listBinding.let {
            // Tips arrive as plain strings and are wrapped in TitleEntity in onReportLoaded, which
            // is the one type registered here.
            tipsAdapter.register(TitleEntity::class.java, SmallTitleDelegate())
            tipsAdapter.items = tipsItems

            it.list.let { recyclerView ->
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.addItemDecoration(GridSpacingItemDecoration(0, 10.toPx(), 0, 0, 0, 0))
                recyclerView.adapter = tipsAdapter
            }
        }

        binding.headerBinding.recyclerView.let { recyclerView ->
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.addItemDecoration(GridSpacingItemDecoration(0, 20.toPx(), 10.toPx(), 14.toPx(), 10.toPx(), 14.toPx()))
            recyclerView.adapter = trainingCampAdapter
        }
    }

    /**
     * The base handling runs first. Then the matching event code reloads the report with the ids
     * saved from the intent and shows the loading state in the meantime.
     */
    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        if (event?.eventCode == 1048689) {
            loadingHelper.showLoading()
            vm.loadReport(pageId, categoryId)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_study_plan
    }
}
