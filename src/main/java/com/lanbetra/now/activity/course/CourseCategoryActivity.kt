package com.lanbetra.now.activity.course

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanbetra.now.R
import com.lanbetra.now.activity.search.SearchActivity
import com.lanbetra.now.adapter.course.CourseCategoryCourseListAdapter
import com.lanbetra.now.adapter.course.CourseCategoryHotListAdapter
import com.lanbetra.now.adapter.course.CourseCategoryTagListAdapter
import com.lanbetra.now.adapter.home.HomeAdAdapter
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.CourseTagGroup
import com.lanbetra.now.databinding.ActivityCourseCategoryBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.NetworkUtils
import com.lanbetra.now.viewmodel.AdViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen that stacks a hot list, an ad, tag groups and a paged course list in one RecyclerView;
 * view-model LiveData fills the backing lists, and tag selection drives reloading of the course
 * list.
 */
class CourseCategoryActivity : BaseVMActivity<CourseModel>(), View.OnClickListener {

    companion object {
        val launcher get() = this
        @JvmStatic
        fun start(
            mContext: Context,
            isShowHot: Boolean = true,
            title: String? = "全部内容",
            coursePageId: Int = 0,
            courseCategoryId: Int = 0
        ) {
            // Packs the display flag, the title and both ids into extras; initView and
            // handleIntent read them back under the same keys, so renaming a key here means
            // changing it there too.
            val intent = Intent(mContext, CourseCategoryActivity::class.java)
            intent.putExtra("is_show_hot", isShowHot)
            intent.putExtra("", title)
            intent.putExtra("course_page_id", coursePageId)
            intent.putExtra("course_category_id", courseCategoryId)
            mContext.startActivity(intent)
        }
    }

    /**
     * Both ids stay 0 unless the launching intent carries them, and they are passed unchanged to
     * every course request.
     */
    private var categoryPageId = 0
    private var categoryId = 0

    /**
     * One-based page index: reset to 1 for every new filter, raised by load-more and lowered again
     * when a request fails.
     */
    private var pageNum = 1
    private val gson by lazy { Gson() }
    /**
     * Holds only the non-empty id groups, in ascending key order, rebuilt on each grouped-ids
     * update.
     */
    private val uploadIds by lazy { mutableListOf<List<Int>>() }
    /**
     * Empty when no group is selected; otherwise the JSON of uploadIds, for example keys {2:[5],
     * 1:[3,4]} give "[[3,4],[5]]".
     */
    private var uploadIdsJson = ""
    private var pageSize = 10
    /**
     * Running sum of vertical scroll deltas, used only to toggle the back-to-top view.
     */
    private var scrollY = 0
    /**
     * Defaults to false here, but start passes true unless told otherwise; initData reads it, so
     * initView must set it before initData runs.
     */
    private var showHotSection = false
    private val hotData by lazy { mutableListOf<Course>() }
    private val hotListAdapter by lazy { CourseCategoryHotListAdapter(hotData) }
    private val tagData by lazy { mutableListOf<CourseTagGroup>() }
    /**
     * Unlike the other adapters, this one also receives the view model.
     */
    private val tagListAdapter by lazy { CourseCategoryTagListAdapter(viewModel, tagData) }
    private val courseData by lazy { mutableListOf<Course>() }
    private val courseListAdapter by lazy { CourseCategoryCourseListAdapter(courseData) }
    private val homeAdAdapter by lazy {
        HomeAdAdapter(arrayListOf(), true)
    }
    private val adViewModel: AdViewModel by viewModels()
    /**
     * Rows appear in this order: hot courses, ad, tag groups, then course results.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            hotListAdapter,
            homeAdAdapter,
            tagListAdapter,
            courseListAdapter
        )
    }
    private lateinit var mBind: ActivityCourseCategoryBinding

    /**
     * Full reset: the hot list loads only when its section is shown, and the course list restarts
     * at page 1 with an empty filter. The refresh button calls this as well.
     */
    override fun initData() {
        if (showHotSection) {
            viewModel.loadCourseList(categoryPageId, categoryId)
        }
        viewModel.loadTagGroups()
        courseData.clear()
        pageNum = 1
        uploadIdsJson = ""
        viewModel.loadTagCourses(uploadIdsJson, pageNum, pageSize, categoryPageId, categoryId)
        tagListAdapter.clearSelection()
        // The ad slot is fetched every time, even when the hot section is hidden; only its margins
        // depend on the flag.
        adViewModel.loadSlot(3)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun startObserve() {
        viewModel.getCourseList().observe(this) {
            if (it.isSuccess()) {
                it.data?.let { courses ->
                    hotData.clear()
                    hotData.addAll(courses)
                    hotListAdapter.notifyDataSetChanged()
                }
            }
        }
        // Each new grouping of selected ids starts a new search, so paging state is discarded
        // before the request.
        viewModel.getGroupedIds().observe(this) { groupedIds ->
            val sortedGroups = groupedIds.toSortedMap()
            uploadIds.clear()
            for (key in sortedGroups.keys) {
                val groupList = sortedGroups[key]
                if (groupList == null || groupList.isEmpty()) {
                    continue
                }
                uploadIds.add(groupList)
            }
            uploadIdsJson = if (uploadIds.isNotEmpty()) gson.toJson(uploadIds) else ""
            pageNum = 1
            courseData.clear()
            // The loading indicator covers the 260 ms wait below; the tag-courses observer hides
            // it when the result arrives.
            courseListAdapter.showLoading()
            // Tied to the activity lifecycle, so the delayed request is dropped if the screen is
            // destroyed first.
            lifecycleScope.launch {
                delay(260)
                viewModel.loadTagCourses(
                    uploadIdsJson,
                    pageNum,
                    pageSize,
                    categoryPageId,
                    categoryId
                )
            }
        }
        // Results are appended to courseData, so the callers above clear it before asking for page
        // 1.
        viewModel.getTagCourses().observe(this) {
            courseListAdapter.hideLoading()
            mBind.run {
                if (it.isSuccess()) {
                    it.data?.let { courses ->
                        if (courses.size >= pageSize) {
                            refreshLayout.finishLoadMore()
                            refreshLayout.setEnableLoadMore(true)
                            refreshLayout.autoLoadMore()
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData()
                            refreshLayout.setEnableLoadMore(false)
                        }
                        courseData.addAll(courses)
                        // The adapter receives the current filter JSON under this property.
                        courseListAdapter.categoryName = uploadIdsJson
                        courseListAdapter.notifyDataSetChanged()
                    }
                } else {
                    // Rolling back the page index makes the next load-more request the same page
                    // again.
                    if (pageNum > 1) pageNum--
                    refreshLayout.finishLoadMore()
                    refreshLayout.finishRefresh()
                }

                // The offline header only appears when the list is empty and the network is down;
                // an empty list while online leaves the visibility as it was.
                if (courseData.size <= 0) {
                    if (!NetworkUtils.isNetworkAvailable()) {
                        headerBinding.root.visibility = View.VISIBLE
                        recyclerView.visibility = View.INVISIBLE
                    }
                } else {
                    headerBinding.root.visibility = View.INVISIBLE
                    recyclerView.visibility = View.VISIBLE
                }
            }
        }

        viewModel.getTagGroups().observe(this) {
            if (it.isSuccess()) {
                it.data?.let { tagGroups ->
                    tagData.clear()
                    tagData.addAll(tagGroups)
                    tagListAdapter.notifyDataSetChanged()
                }
            }
        }
        adViewModel.slot.observe(this) {
            if (it.isSuccess()) {
                it.data?.let { ad ->
                    if (showHotSection) {
                        homeAdAdapter.updateData(
                            listOf(ad),
                            hasMargins = true,
                            marginTop = 16f,
                            marginTom = 2f,
                            marginLeft = 16f,
                            marginRight = 10f
                        )
                    } else {
                        homeAdAdapter.updateData(
                            listOf(ad),
                            hasMargins = true,
                            marginTop = 16f,
                            marginTom = 16f,
                            marginLeft = 16f,
                            marginRight = 6f
                        )
                    }
                }

            }
        }
    }

    /**
     * Each id is only overwritten when its extra is present, so missing extras keep the 0
     * defaults.
     */
    override fun handleIntent(intent: Intent?) {
        intent?.let {
            if (hasExtra("course_page_id")) {
                categoryPageId = it.getIntExtra("course_page_id", 0)
            }
            if (hasExtra("course_category_id")) {
                categoryId = it.getIntExtra("course_category_id", 0)
            }
        }
    }

    override fun initView() {
        mBind = mBinding as ActivityCourseCategoryBinding
        // The current false value is only the fallback when the extra is absent.
        showHotSection = intent.getBooleanExtra("is_show_hot", showHotSection)

        mBind.run {

            footerBinding.run {
                // Reads the title from the same key that start writes it under.
                subtitleText.text = intent.getStringExtra("")
                arrowIcon.setImageResource(R.mipmap.icon_category_search)
                iconImage.setOnClickListener(this@CourseCategoryActivity)
                arrowIcon.setOnClickListener(this@CourseCategoryActivity)
            }

            headerBinding.tvRefresh.setOnClickListener(this@CourseCategoryActivity)
            recyclerView.layoutManager = LinearLayoutManager(this@CourseCategoryActivity)
            recyclerView.adapter = concatAdapter
            // Zero durations and no change animation let notifyDataSetChanged refresh rows without
            // animated flicker.
            recyclerView.itemAnimator?.addDuration = 0
            recyclerView.itemAnimator?.changeDuration = 0
            recyclerView.itemAnimator?.moveDuration = 0
            recyclerView.itemAnimator?.removeDuration = 0
            (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
                false

            // Pull-to-refresh is off; the layout is used only for load-more paging.
            refreshLayout.setEnableRefresh(false)
            // Raises the page before asking; the tag-courses observer undoes this if the request
            // fails.
            refreshLayout.setOnLoadMoreListener {
                pageNum++
                viewModel.loadTagCourses(
                    uploadIdsJson,
                    pageNum,
                    pageSize,
                    categoryPageId,
                    categoryId
                )
            }
            rootLayout.setOnClickListener(this@CourseCategoryActivity)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The view appears once the total scroll passes one screen height and hides
                    // only at exactly 0. With a 2000 px screen, scrolling to 2100 shows it, and
                    // scrolling back to 500 leaves it visible.
                    scrollY += dy
                    val screenHeight = DisplayUtils.getScreenHeight(this@CourseCategoryActivity)
                    if (scrollY > screenHeight) {
                        rootLayout.visibility = View.VISIBLE
                    } else if (scrollY == 0) {
                        rootLayout.visibility = View.INVISIBLE
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_course_category
    override fun createViewModel(): CourseModel =
        ViewModelProvider(this).get(CourseModel::class.java)

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_back_img -> {
                finish()
            }
            R.id.tv_refresh -> {
                // Reloads everything, including the tag selection and ad, not only the failed
                // page.
                initData()
            }
            R.id.title_more_img -> {
                SearchActivity.start(this, null, "全部课程", 11)
            }
            R.id.back_top_view -> {
                mBind.apply {
                    recyclerView.scrollToPosition(0)
                    // scrollY is a running total rather than a read of the position, so it must be
                    // zeroed by hand after jumping to the top.
                    scrollY = 0
                    rootLayout.visibility = View.INVISIBLE
                }
            }
        }
        // Runs after any handled action, including finish, so every click is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
