/*
 * Runs a three-page guide in a ViewPager, with a row of indicator bars above it. `initPages` adds
 * one indicator and one fragment per page together, so index n in both lists is page n. The
 * page-change listener moves the highlight and updates `currentPage`. `ClickProxy` advances
 * through the pages and shows a toast once the last page's button label is in place. `initPages`
 * needs `mBind`, which is assigned in `initView`.
 */
package com.lanbetra.now.activity.vipplan

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutAcVipPlanGuidePageBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.ToastUtil

class VipPlanGuidePageActivity : BaseVMActivity<VipPlanViewModel>() {

    private lateinit var mBind: LayoutAcVipPlanGuidePageBinding
    private val fragments = ArrayList<Fragment>()
    private val indicators = ArrayList<View>()
    /**
     * The selected page index. It is updated only by `onPageSelected`, and both the indicators and
     * the click handler rely on it.
     */
    private var currentPage = 0
    private var isLastPage = false


    override fun createViewModel(): VipPlanViewModel {
        return ViewModelProvider(this).get(VipPlanViewModel::class.java)
    }

    override fun initPages() {
        // Clears any indicator views already in the container, so the bars match the three pages
        // about to be added.
        mBind.container.removeAllViews()
        repeat(3) {
            addIndicator()
            fragments.add(VipPlanGuideFragment.newInstance())
        }

        val size = fragments.size
        mBind.pager.apply {
            adapter = IndicatorPagerAdapter(size, this@VipPlanGuidePageActivity, supportFragmentManager)
            // With a limit of 3, every page stays attached and is not destroyed while swiping.
            offscreenPageLimit = size
        }

        indicators[currentPage].setBackgroundResource(R.drawable.bg_vip_plan_guide_page_select)

        mBind.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Highlights the new bar before clearing the old one, because `currentPage` still
                // holds the previous index. Example: moving from 0 to 1 highlights bar 1, clears
                // bar 0, then sets `currentPage` to 1.
                indicators[position].setBackgroundResource(R.drawable.bg_vip_plan_guide_page_select)
                indicators[currentPage].setBackgroundResource(R.drawable.bg_vip_plan_guide_page_no_select)
                currentPage = position
                // Only reaching index 2 (size 3 minus 1) changes the button label. Nothing in the
                // shown code changes it back.
                if (currentPage == fragments.size - 1) {
                    mBind.actionButton.text = getString(R.string.string_start_practicing)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init()
    }


    private fun addIndicator() {
        View(this).apply {
            setBackgroundResource(R.drawable.bg_vip_plan_guide_page_no_select)
            // Zero width with weight 1 lets every bar take an equal share of the row. Each bar
            // also gets a 6dp start margin.
            val params = LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f).apply {
                marginStart = DisplayUtils.dpToPx(6f)
            }
            layoutParams = params
            indicators.add(this)
            mBind.container.addView(this)
        }
    }

    @SuppressLint("WrongConstant")
    class IndicatorPagerAdapter(
        private val size: Int,
        private val activity: VipPlanGuidePageActivity,
        manager: FragmentManager
    ) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = size

        /**
         * Returns the fragment that `initPages` already built, rather than creating a new one.
         */
        override fun getItem(position: Int): Fragment {
            return activity.fragments[position]
        }
    }


    override fun initView() {
        mBind = bindLayout()
        mBind.setPageAction(ClickProxy())
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_vip_plan_guide_page
    }

    override fun initData() {

    }


    inner class ClickProxy {

        fun onClick(view: View) {
            if (view.id == R.id.stvBtnNext) {
                // Setting `currentItem` fires `onPageSelected`, which updates `currentPage`. A
                // click on the last page only sets the flag.
                if (currentPage < fragments.size - 1) {
                    mBind.pager.currentItem = currentPage + 1
                    isLastPage = false
                } else {
                    isLastPage = true
                }

                // A toast needs both a click made while already on the last page and the changed
                // label. The click that moves from page 1 to page 2 clears the flag, so the toast
                // first appears on the click after that.
                if (mBind.actionButton.text == getString(R.string.string_start_practicing) && isLastPage) {
                    ToastUtil.show(getString(R.string.string_start_practicing))
                }
            }
        }
    }

    override fun handleIntent(intent: Intent?) {

    }
}
