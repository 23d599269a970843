/*
 * Shows one course report and pages between reports with the arrows on ttSleepMonitoring. loadData
 * and the two arrow callbacks all call fetchReportCourse with the constant 3 and a cursor, and the
 * results flow back through courseLive into bindReportEntity. That method stores the returned
 * cursor, which the arrow callbacks then read, so the cursor held here always comes from the
 * latest successful response. Beside the title, it fills duration, snoring, lights-off, wake-up
 * and decibel views and an optional ad block.
 */
package com.lanbetra.now.activity.monitor.report

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.activity.monitor.SleepMonitorViewModel
import com.lanbetra.now.bean.MonitoringReportCourseEntity
import com.lanbetra.now.databinding.LayoutFmSleepMonitoringReportCourseYearBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.EmptyUtils

class SleepMonitoringReportCourseYearFragment :
    BaseMvvmFragment<SleepMonitorViewModel>() {

    private lateinit var mBind: LayoutFmSleepMonitoringReportCourseYearBinding
    /**
     * The only paging state here. It is read at tap time by the arrow lambdas and written only by
     * bindReportEntity.
     */
    private var cursor:Int = 0


    override fun loadData() {
        viewModel.fetchReportCourse(3, this.cursor)
    }

    override fun initView() {
        mBind = inflateBinding() as LayoutFmSleepMonitoringReportCourseYearBinding
        // The two callbacks differ only in the offset they apply: with cursor 5 they request 6 and
        // 4.
        mBind.ttSleepMonitoring.setData(
            Pair(
                { viewModel.fetchReportCourse(3, this@SleepMonitoringReportCourseYearFragment.cursor + 1)},
                { viewModel.fetchReportCourse(3, this@SleepMonitoringReportCourseYearFragment.cursor - 1)},
            )
        )


    }


    override fun observeData() {
        viewModel.courseLive.observe(viewLifecycleOwner, this@SleepMonitoringReportCourseYearFragment::bindReportEntity)
    }


    /**
     * Depends on mBind from initView. Unsuccessful results and successful ones without data are
     * ignored, so the previous report stays visible.
     */
    private fun bindReportEntity(res: Resource<MonitoringReportCourseEntity>) {
        if (res.isSuccess) {
            res.data?.let { reportEntity ->
                cursor = reportEntity.cursor
                mBind.ttSleepMonitoring.setTitleTime(reportEntity.report_time)
                mBind.ttSleepMonitoring.setShowOrHideImgArrowStart(reportEntity.isNext)
                // The end arrow shows for any cursor except 0. The start arrow's visibility comes
                // directly from isNext.
                mBind.ttSleepMonitoring.setShowOrHideImgArrowEnd(this.cursor != 0)


                mBind.scAverageSleepDuration.bindData(reportEntity.report.sleep_duration, true)
                mBind.scSnore.bindData(reportEntity.report.snoring_list)
                mBind.scLampOut.bindData(reportEntity.report.lights_off_time, isCourse = true)
                mBind.scGetListView.bindData(reportEntity.report.wake_up_time, true, false)
                mBind.scFatigueTimeState.setData(reportEntity.report.decibel_list)

                // Because visibility is reset on each bind, an earlier report's ad block does not
                // stay visible when the next report has no ad_link.
                if(EmptyUtils.isNotEmpty(reportEntity.report.ad_link)) {
                    mBind.scIssue.visibility = View.VISIBLE
                    mBind.scIssue.setData(reportEntity.report.ad_link)
                } else {
                    mBind.scIssue.visibility = View.GONE
                }


            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.layout_fm_sleep_monitoring_report_course_year
    }

    override fun createViewModel(): SleepMonitorViewModel {
        // Each fragment builds its own view model through ViewModelProvider(this), so its
        // courseLive is not shared between fragments.
        return ViewModelProvider(this)[SleepMonitorViewModel::class.java]
    }

    companion object Factory {
        /**
         * Returns a new fragment with cursor 0, so the first loadData requests cursor 0.
         */
        fun create(): SleepMonitoringReportCourseYearFragment {
            return SleepMonitoringReportCourseYearFragment()
        }

    }
}
