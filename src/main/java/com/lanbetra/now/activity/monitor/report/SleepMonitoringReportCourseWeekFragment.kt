/*
 * Shows one course report with its sleep duration, quality, snoring and lights-off sections, and
 * pages between reports with the title bar's arrows. A request goes out with the constant 1 and
 * the current cursor, either from loadData or from an arrow tap. Each successful response arrives
 * through courseLive into bindReportEntity, which adopts the response's cursor so that the next
 * tap moves relative to it. Compared with the month fragment, this screen binds fewer sections.
 */
package com.lanbetra.now.activity.monitor.report

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.activity.monitor.SleepMonitorViewModel
import com.lanbetra.now.bean.MonitoringReportCourseEntity
import com.lanbetra.now.databinding.LayoutFmSleepMonitoringReportCourseWeekBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.EmptyUtils

class SleepMonitoringReportCourseWeekFragment :
    BaseMvvmFragment<SleepMonitorViewModel>() {

    private lateinit var mBind: LayoutFmSleepMonitoringReportCourseWeekBinding
    /**
     * Starts at 0 and changes only when a successful response carries a new cursor. It is never
     * changed locally by the arrow taps.
     */
    private var cursor = 0

    override fun loadData() {
        viewModel.fetchReportCourse(1, this.cursor)
    }

    override fun initView() {
        mBind = inflateBinding() as LayoutFmSleepMonitoringReportCourseWeekBinding
        // The lambdas capture the fragment, not a copy of cursor, so each tap uses the latest
        // cursor from a response. Two quick taps before a reply both send the same value.
        mBind.monitoringTitleView.setData(
            Pair(
                { viewModel.fetchReportCourse(1, this@SleepMonitoringReportCourseWeekFragment.cursor + 1)},
                { viewModel.fetchReportCourse(1, this@SleepMonitoringReportCourseWeekFragment.cursor - 1)
                }))
    }

    override fun observeData() {
        viewModel.courseLive.observe(viewLifecycleOwner, this@SleepMonitoringReportCourseWeekFragment::bindReportEntity)
    }

    /**
     * Needs initView to have run so that mBind is set. If the result is not a success or its data
     * is null, nothing is updated.
     */
    private fun bindReportEntity(res: Resource<MonitoringReportCourseEntity>) {
        if (res.isSuccess) {
            res.data?.let { reportEntity ->
                cursor = reportEntity.cursor
                mBind.monitoringTitleView.setTitleTime(reportEntity.report_time)
                mBind.monitoringTitleView.setShowOrHideImgArrowStart(reportEntity.isNext)
                // The end arrow is hidden only at cursor 0. For example, a response with cursor 0
                // hides it and one with cursor 1 shows it.
                mBind.monitoringTitleView.setShowOrHideImgArrowEnd(this.cursor != 0)

                mBind.averageSleepDurationView.bindData(reportEntity.report.sleep_duration, true)
                mBind.sleepQualityView.setData(reportEntity.report.sleep_quality)
                mBind.snoreAnalysisView.bindData(reportEntity.report.snoring_list)
                mBind.lampOutAnalysisView.bindData(reportEntity.report.lights_off_time, isCourse = true)

                // Visibility is set on both branches, so a report without ad_link hides a block
                // that an earlier report had shown.
                if(EmptyUtils.isNotEmpty(reportEntity.report.ad_link)) {
                    mBind.recommendView.visibility = View.VISIBLE
                    mBind.recommendView.setData(reportEntity.report.ad_link)
                } else {
                    mBind.recommendView.visibility = View.GONE
                }


            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fm_sleep_monitoring_report_course_week
    }

    override fun createViewModel(): SleepMonitorViewModel {
        // The view model is scoped to this fragment, so its observer only sees this fragment's
        // requests.
        return ViewModelProvider(this)[SleepMonitorViewModel::class.java]
    }

    companion object Factory {
        fun create(): SleepMonitoringReportCourseWeekFragment {
            return SleepMonitoringReportCourseWeekFragment()
        }

    }
}
