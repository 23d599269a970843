/*
 * Shows the sleep course report as four swipeable pages (day, week, month and year fragments)
 * under a tab strip labelled from a string array. Tapping a tab pauses the shared background
 * player and moves the pager. The pager first keeps one neighbouring page alive, and raises that
 * to every page once the main thread goes idle. The day page calls setBottomTipVisible to show or
 * hide the tip and the button that opens the sleep monitor screen.
 */
package com.lanbetra.now.activity.monitor.report

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.MessageQueue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.activity.monitor.SleepMonitorViewModel
import com.lanbetra.now.activity.monitor.sleep.SleepMonitorActivity
import com.lanbetra.now.databinding.LayoutAcSleepMonitoringReportCourseBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.player.BGPlayerUtils

class SleepMonitoringReportCourseActivity : BaseVMActivity<SleepMonitorViewModel>() {

    /**
     * Passes no extras, so the screen needs nothing from the intent.
     */
    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, SleepMonitoringReportCourseActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: LayoutAcSleepMonitoringReportCourseBinding
    private val fragments = mutableListOf<Fragment>()
    private val titles by lazy {
        resources.getStringArray(R.array.string_date_array_txt)
    }

    /**
     * Scoped to this activity; each page builds its provider on itself, so it gets its own
     * SleepMonitorViewModel rather than this one.
     */
    override fun createViewModel(): SleepMonitorViewModel {
        return ViewModelProvider(this).get(SleepMonitorViewModel::class.java)

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_sleep_monitoring_report_course

    }

    override fun initView() {
        // setBottomTipVisible reads binding, so the pages may call it only after this assignment.
        binding = getBinding()


        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarDarkFont(false)
            .init()

        binding.header.apply {
            iconLeft.setImageDrawable(ContextCompat.getDrawable(this@SleepMonitoringReportCourseActivity, R.mipmap.src_sleep_course_simple_report_title_back))
            iconLeft.setOnClickListener {
                finish()
            }
            titleText.text = getString(R.string.string_sleep_course)
            titleText.setTextColor(ContextCompat.getColor(this@SleepMonitoringReportCourseActivity, R.color.white))
        }

        val day = SleepMonitoringReportCourseDayFragment.newInstance()
        val week = SleepMonitoringReportCourseWeekFragment.create()
        val month = SleepMonitoringReportCourseMonthFragment.create()
        val year = SleepMonitoringReportCourseYearFragment.create()
        fragments.add(day)
        fragments.add(week)
        fragments.add(month)
        fragments.add(year)

        // The pager's getCount also uses titles, so the array needs one label per fragment added
        // above, in the same order.
        binding.tabLayout.setTabData(titles)
        binding.tabLayout.setOnTabSelectListener(TabSelectListener(binding))

        binding.viewPager.apply {
            // Only the visible page is resumed; the other pages stay alive but are held below
            // resumed.
            adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = titles.size
                override fun getItem(position: Int) = fragments[position]
            }
            offscreenPageLimit = 1
            addOnPageChangeListener(PageChangeListener())
        }

        binding.monitorButton.setOnClickListener {
            SleepMonitorActivity.start(this@SleepMonitoringReportCourseActivity)
        }

        // Once the UI is idle, keep every page alive
        Looper.myQueue().addIdleHandler(MessageQueue.IdleHandler {
            // Example: with four titles the limit goes from 1 to 4, so swiping destroys no page;
            // returning false removes this handler after its first run.
            binding.viewPager.offscreenPageLimit = titles.size
            false
        })
    }

    /**
     * Shows or hides the tip text and the monitor button together; the day page passes the
     * report's isMock_status flag.
     */
    fun setBottomTipVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.bottomTip.visibility = View.VISIBLE
            binding.monitorButton.visibility = View.VISIBLE
        } else {
            binding.bottomTip.visibility = View.GONE
            binding.monitorButton.visibility = View.GONE
        }
    }

    override fun initData() {

    }

    override fun initStatusBar() {

    }

    override fun initObservers() {

    }

    override fun handleIntent(intent: Intent?) {

    }

    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
    }

    class TabSelectListener(private val binding: LayoutAcSleepMonitoringReportCourseBinding) : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            // Pauses before switching pages, so audio started on one page does not keep playing
            // over the next.
            BGPlayerUtils.instance.pause()
            binding.viewPager.currentItem = position
        }

        override fun onTabReselect(position: Int) {

        }
    }

    override fun onStop() {
        super.onStop()
        // Also pauses the shared player whenever the screen stops being visible, such as when
        // another screen covers it.
        BGPlayerUtils.instance.pause()
    }
}
