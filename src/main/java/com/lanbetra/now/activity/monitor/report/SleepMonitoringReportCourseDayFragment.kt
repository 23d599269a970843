/*
 * Shows one report of the sleep course day page: a title with arrows, sleep state and snore views,
 * recorded sound categories and an optional ad. loadData requests the report at the stored cursor.
 * Each success on courseLive updates the cursor, the arrows, the views and the cached
 * soundCategories. The adapter's play callback rewrites play flags in that cache and pushes it
 * back.
 */
package com.lanbetra.now.activity.monitor.report

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.activity.monitor.SleepMonitorViewModel
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.MonitoringReportSoundCategoryItemEntity
import com.lanbetra.now.databinding.LayoutFmSleepMonitoringReportCourseDayBinding
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.player.BGPlayerUtils
import com.lanbetra.now.util.ActivityUiUtils
import com.lanbetra.now.util.EmptyUtils

class SleepMonitoringReportCourseDayFragment : BaseMvvmFragment<SleepMonitorViewModel>() {

    companion object Factory {
        fun newInstance() = SleepMonitoringReportCourseDayFragment()
    }

    private lateinit var binding: LayoutFmSleepMonitoringReportCourseDayBinding
    /**
     * Report position from the last successful response; it is 0 until the first one arrives.
     */
    private  var cursor: Int = 0
    private val soundAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SleepSoundRecordingAdapter(this)
    }
    private val decoration by lazy(LazyThreadSafetyMode.NONE) {
        GridSpacingItemDecoration(16.toPx(), 16.toPx(), 14.toPx(), 16.toPx(), 14.toPx(), 0)
    }
    /**
     * Copy of the last non-empty sound list, used by the play callback and onFragmentResume to
     * rebuild the adapter's data.
     */
    private val soundCategories = mutableListOf<MonitoringReportSoundCategoryItemEntity>()

    override fun createViewModel(): SleepMonitorViewModel {
        return ViewModelProvider(this).get(SleepMonitorViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fm_sleep_monitoring_report_course_day
    }

    override fun initView() {
        binding = getBinding()

        ActivityUiUtils.getInstance().apply {
            begin()
            setActive(true)
        }

        // The first callback requests cursor + 1 and the second requests cursor - 1, each after
        // pausing the player. For example, at cursor 2 they request 3 and 1. The cursor itself
        // changes only when the response arrives.
        binding.titleSleepMonitoring.setData(Pair(first = {
            BGPlayerUtils.instance.pause()
            getViewModel().fetchReportCourse(0, cursor + 1)
        }, second = {
            BGPlayerUtils.instance.pause()
            getViewModel().fetchReportCourse(0, cursor - 1)
        }))

        binding.recyclerView.apply {
            // Removing first keeps the same decoration from being added twice to one RecyclerView,
            // which would double the spacing.
            removeItemDecoration(decoration)
            addItemDecoration(decoration)
            ActivityUiUtils.getInstance().end()
            adapter = soundAdapter
        }

    }

    override fun loadData() {
        getViewModel().fetchReportCourse(0, cursor)
        // Only the sound with the given url keeps the reported play state, all others stop
        soundAdapter.setPlayCallback { monitorMusic, isPlaying ->
            for (monitoringReportSoundCategoryItemEntity in soundCategories) {
                val list = monitoringReportSoundCategoryItemEntity.list
                if (!list.isNullOrEmpty()) {
                    for (monitoringReportSoundItemEntity in list) {
                        // playState is true only when the url matches and isPlaying is true, so a
                        // report with isPlaying false clears every item.
                        monitoringReportSoundItemEntity.playState = monitoringReportSoundItemEntity.url == monitorMusic && isPlaying
                    }
                }
            }

            // The whole list is set again, so every row redraws with its new flag.
            soundAdapter.setNewData(soundCategories)
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Re-pushes the cache so rows show the current play flags. Nothing is pushed before the
        // first non-empty list has loaded.
        if (soundCategories.isNotEmpty()) {
            soundAdapter.setNewData(soundCategories)
        }
    }

    override fun observeData() {
        // Only successful resources that carry data change the screen; anything else is ignored.
        getViewModel().courseLive.observe(viewLifecycleOwner, Observer { resource ->
            if (resource.isSuccess()) {
                resource.data?.also {
                    (requireActivity() as SleepMonitoringReportCourseActivity).setBottomTipVisible(it.isMock_status)
                    // The cursor is stored before the arrows are set because the end arrow reads
                    // the new value. That arrow is hidden at cursor 0, so the request for cursor -
                    // 1 is only offered above 0.
                    cursor = it.cursor
                    binding.titleSleepMonitoring.setTitleTime(it.report_time)
                    binding.titleSleepMonitoring.setShowOrHideImgArrowStart(it.isNext)
                    binding.titleSleepMonitoring.setShowOrHideImgArrowEnd(cursor != 0)

                    binding.sleepCourseSleepStateView.bindData(it.report.sleep_status, true)
                    binding.sleepCourseSnoreAnalysisView.bindData(it.report.snoring_list)

                    // A null or empty list shows the empty view in place of the list.
                    if (!it.report.sound_list.data.isNullOrEmpty()) {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        soundCategories.clear()
                        soundCategories.addAll(it.report.sound_list.data)
                        soundAdapter .setNewData(it.report.sound_list.data)
                    } else {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }

                    if (EmptyUtils.isNotEmpty(it.report.ad_link)) {
                        binding.adView.visibility = View.VISIBLE
                        binding.adView.setData(it.report.ad_link)
                    } else {
                        binding.adView.visibility = View.GONE
                    }

                }
            }
        })
    }
}
