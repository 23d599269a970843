/*
 * Shows a course's grouped track list with a title and cover image. start() packs the title and
 * three ids into the Intent, readIntent() copies them into fields, and loadData() passes those ids
 * to TrainingViewModel.loadCourse(). observeData() sends the ViewModel's three LiveData streams to
 * the adapter and the cover image. The binding and trackAdapter are lateinit, so initView() must
 * assign them before any observer callback runs.
 */
package com.lanbetra.now.activity.train

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.adapter.GroupedTrackAdapter
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.GroupTrack
import com.lanbetra.now.databinding.ActivityTrainingBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.GlideImageHelper

/**
 * 训练课程音轨列表页
 */
class TrainingActivity : BaseVMActivity<TrainingViewModel>(false) {

    /**
     * Nullable because getStringExtra can return null even when the key is present.
     */
    private var foundTitle: String? = ""
    /**
     * The ids stay 0 when their extra is missing, and 0 is passed on to the ViewModel unchanged.
     */
    private var courseId         = 0
    private var coursePageId     = 0
    private var courseCategoryId = 0

    companion object {
        @JvmStatic
        fun start(context: Context, foundTitle: String, courseId: Int,
                  coursePageId: Int, courseCategoryId: Int) {
            // These keys must match the ones readIntent() looks up, or the fields keep their
            // defaults.
            val intent = Intent(context, TrainingActivity::class.java).apply {
                putExtra("found_title",        foundTitle)
                putExtra("course_id",          courseId)
                putExtra("course_page_id",     coursePageId)
                putExtra("course_category_id", courseCategoryId)
            }
            context.startActivity(intent)
        }
    }

    // binding 用于直接设置标题和封面，adapter 用于列表展示
    private lateinit var binding: ActivityTrainingBinding
    private lateinit var trackAdapter: GroupedTrackAdapter

    override fun getLayoutId() = R.layout.activity_training

    /**
     * NewInstanceFactory needs TrainingViewModel to have a no-argument constructor.
     */
    override fun createViewModel() =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(TrainingViewModel::class.java)

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun readIntent(intent: Intent?) {
        // A null Intent leaves every field at its default.
        intent?.let {
            if (it.hasExtra("found_title"))      foundTitle        = it.getStringExtra("found_title")
            if (it.hasExtra("course_id"))        courseId          = it.getIntExtra("course_id", 0)
            if (hasIntentExtra("course_page_id"))     coursePageId      = it.getIntExtra("course_page_id", 0)
            if (hasIntentExtra("course_category_id")) courseCategoryId  = it.getIntExtra("course_category_id", 0)
        }
    }

    override fun initView() {
        // The cast assumes the base class inflated getLayoutId(), which is activity_training.
        binding = getViewBinding() as ActivityTrainingBinding

        val toolbar = binding.toolbar
        // The toolbar title is cleared so the course name appears only in titleText.
        toolbar.title = ""
        binding.titleText.text = foundTitle
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.mipmap.icon_back)
        toolbar.setNavigationOnClickListener { finish() }

        // Created here because observeData() callbacks call into trackAdapter.
        trackAdapter = GroupedTrackAdapter(this, true)
        binding.recyclerView.adapter = trackAdapter
    }

    override fun observeData() {
        val vm = getViewModel()

        // 数据驱动 UI
        vm.courseData.observe(this)        { onCourseChanged(it) }
        // distinctUntilChanged skips a track list equal to the previous one, so cached-then-remote
        // results with the same content do not rebind the adapter.
        vm.groupTracksData.distinctUntilChanged().observe(this) { onTrackListChanged(it) }
        vm.titleData.observe(this)         { onCoverChanged(it) }
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // Only an event with this code triggers a reload, and it reuses the ids from readIntent().
        if (event?.eventCode == 1048609) {
            loadData()
        }
    }

    override fun loadData() {
        // The ViewModel posts its results to LiveData, so the UI updates through observeData()
        // rather than through a return value.
        getViewModel().loadCourse(courseId, coursePageId, courseCategoryId)
    }

    /** Course 更新 -> 写入 Adapter */
    private fun onCourseChanged(course: Course?) {
        trackAdapter.setCourse(course)
    }

    /** GroupTrack 更新 -> 推送给 Adapter 刷新列表 */
    private fun onTrackListChanged(groupTracks: List<GroupTrack>?) {
        trackAdapter.setGroupTracks(groupTracks)
    }

    /** 封面图更新 -> 加载图片 */
    private fun onCoverChanged(url: String?) {
        // With a null or failed url, the placeholder stays in coverImage.
        GlideImageHelper.loadUrlWithPlaceholder(this, url, binding.coverImage, R.mipmap.icon_play_audio_default_bg)
    }
}
