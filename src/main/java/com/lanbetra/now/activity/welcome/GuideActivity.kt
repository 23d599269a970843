/*
 * Shows a four-page guide carousel that scrolls by itself, and starts login when the enter view is
 * tapped. initData writes false to the "wizard_flag" preference. initView inflates the pages and
 * wraps them in an adapter that reports an effectively endless item count. It then configures the
 * banner pager and wires the click. onPause and onResume stop and restart the automatic scrolling.
 */
package com.lanbetra.now.activity.welcome

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.databinding.ActivityGuideBinding
import com.lanbetra.now.mvvm.BaseActivity
import com.lanbetra.now.util.PrefsManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.lang.ref.WeakReference

class GuideActivity : BaseActivity() {
    private lateinit var weakReference: WeakReference<GuideActivity>
    private lateinit var binding: ActivityGuideBinding
    private val pages: MutableList<View> = ArrayList()
    private lateinit var pagerAdapter: PagerAdapter

    /**
     * The content view is set through DataBindingUtil in initView, so this id goes unused.
     */
    override fun getLayoutId(): Int
        = 0

    override fun initData() {
        PrefsManager.getInstance().putBoolean("wizard_flag", false)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
    }

    @SuppressLint("InflateParams")
    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide)
        binding.setLifecycleOwner(this)
        weakReference = WeakReference(this)
        // Pages are inflated without a parent because instantiateItem attaches them to the pager's
        // container later.
        pages.add(layoutInflater.inflate(R.layout.view_wizard1, null))
        pages.add(layoutInflater.inflate(R.layout.view_wizard2, null))
        pages.add(layoutInflater.inflate(R.layout.view_wizard3, null))
        pages.add(layoutInflater.inflate(R.layout.view_wizard4, null))
        //ViewPager的适配器
        pagerAdapter = object : PagerAdapter() {
            override fun getCount(): Int {
                // A near-endless count lets the pager keep moving forward while instantiateItem
                // wraps positions back onto the four pages.
                return Int.MAX_VALUE
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Positions map onto the list by remainder, so position 5 gives 5 % 4 = 1, the
                // second page, and the same View objects are reused on every cycle.
                val v = pages[position % pages.size]
                container.addView(v)
                return v
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                try {
                    // Any failure to remove the view is printed and otherwise ignored.
                    container.removeView(`object` as View)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val banner = binding.bannerPager
        //设置适配器
        banner.setAdapter(pagerAdapter)
        //设置时间间隔
        banner.setInterval(3000L)
        //开始滚动
        banner.startAutoScroll()
        //设置滚动动画时长倍数
        banner.setAutoScrollDurationFactor(3.0)
        //触摸时是否停止滚动
        banner.setStopScrollWhenTouch(true)
        //设置是否循环滚动
        banner.setCycle(true)
        //设置滚动方向
        banner.setDirection(1)
        //设置要显示的位置
        banner.currentItem = 0
        binding.superText.setOnClickListener { onEnterClick(it) }
    }

    @SensorsDataInstrumented
    private fun onEnterClick(view: View) {
        LoginHelper.getInstance().startLogin(weakReference.get())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onPause() {
        super.onPause()
        // Automatic scrolling runs only while the activity is in the foreground and resumes in
        // onResume.
        binding.bannerPager.stopAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        binding.bannerPager.startAutoScroll()
    }
}
