/*
 * Shows one course report at a time and pages through neighbouring reports. loadData asks the view
 * model for the report at the stored cursor, and the two arrow callbacks wired in initView ask for
 * cursor plus one and cursor minus one. Every answer comes back through courseLive into
 * bindReportEntity, which stores the returned cursor, sets the arrows and fills each child view.
 * Every request passes the same first argument, 2, so paging only moves the cursor.
 */
package com.lanbetra.now.activity.monitor.report

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.activity.monitor.SleepMonitorViewModel
import com.lanbetra.now.bean.MonitoringReportCourseEntity
import com.lanbetra.now.databinding.LayoutFmSleepMonitoringReportCourseMonthBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.EmptyUtils

class SleepMonitoringReportCourseMonthFragment :
    BaseMvvmFragment<SleepMonitorViewModel>() {

    private lateinit var mBind: LayoutFmSleepMonitoringReportCourseMonthBinding
    /**
     * Position of the report on screen. It starts at 0 and is only replaced by the cursor carried
     * in a successful response, so after a failed request the next tap asks again from the same
     * position.
     */
    private var cursor = 0

    override fun loadData() {
        viewModel.fetchReportCourse(2, this.cursor)
    }

    override fun initView() {
        mBind = inflateBinding() as LayoutFmSleepMonitoringReportCourseMonthBinding
        // Both lambdas read cursor when they are invoked, not when they are created. After a
        // response with cursor 3 they request 4 and 2.
        mBind.monitoringView.setData(
            Pair(
                { viewModel.fetchReportCourse(2, this@SleepMonitoringReportCourseMonthFragment.cursor + 1)},
                { viewModel.fetchReportCourse(2, this@SleepMonitoringReportCourseMonthFragment.cursor - 1)}
            ))
    }


    override fun observeData() {
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed,
        // so results never reach a view that is gone.
        viewModel.courseLive.observe(viewLifecycleOwner, this@SleepMonitoringReportCourseMonthFragment::bindReportEntity)
    }


    /**
     * Relies on initView having assigned mBind; reading a lateinit property earlier throws. A
     * failed result, or a success with null data, leaves the screen unchanged.
     */
    private fun bindReportEntity(res: Resource<MonitoringReportCourseEntity>) {
        if (res.isSuccess) {
            res.data?.let { reportEntity ->
                cursor = reportEntity.cursor
                mBind.monitoringView.setTitleTime(reportEntity.report_time)
                mBind.monitoringView.setShowOrHideImgArrowStart(reportEntity.isNext)
                // The end arrow hides only at cursor 0: cursor 0 hides it, while -1 or 2 shows it.
                // The start arrow follows isNext from the response.
                mBind.monitoringView.setShowOrHideImgArrowEnd(this.cursor != 0)

                mBind.durationView.bindEntity(true, reportEntity.report.total_sleep_duration)
                mBind.qualityView.setData(reportEntity.report.sleep_quality)
                mBind.snoreView.bindData(reportEntity.report.snoring_list)
                mBind.lampOutView.bindData(reportEntity.report.lights_off_time, isCourse = true)
                mBind.lampOutTwoView.bindData(reportEntity.report.wake_up_time, true, false)
                mBind.wakeUpView.setData(reportEntity.report.decibel_list)

                // An empty ad_link hides the recommendation block instead of showing it blank.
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
        return R.layout.layout_fm_sleep_monitoring_report_course_month
    }

    override fun createViewModel(): SleepMonitorViewModel {
        // ViewModelProvider(this) scopes the view model to this fragment instance, so its
        // courseLive is not shared with the week or year fragments.
        return ViewModelProvider(this)[SleepMonitorViewModel::class.java]
    }

    companion object Factory {
        fun create(): SleepMonitoringReportCourseMonthFragment {
            return SleepMonitoringReportCourseMonthFragment()
        }

    }
}
