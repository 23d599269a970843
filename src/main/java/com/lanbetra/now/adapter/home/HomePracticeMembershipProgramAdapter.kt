/*
 * Binds each PlanCourseEntity row to a ViewPager of plan pages, one HomePracticeVipPlanFragment
 * per entry of course_list, shown through TitledFragmentPagerAdapter with a gallery page
 * transformer. convert rebuilds the shared fragmentLists and overwrites the viewPager and
 * locationDay fields, so showNext and scrollToStart act on the pager of the row bound last.
 * setTitle has to run before convert, because the title is handed to each fragment when it is
 * created. The page listener keeps the side padding matched to the selected page and snaps the
 * pager back whenever it moves past locationDay.
 */
package com.lanbetra.now.adapter.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.PlanCourseEntity
import com.lanbetra.now.databinding.LayoutViewHomePracticeMembershipProgramBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.fragment.home.HomePracticeVipPlanFragment
import com.lanbetra.now.util.tabs.TitledFragmentPagerAdapter
import com.lanbetra.now.view.RvBugViewPager
import com.lanbetra.now.view.custom.controlvp.GalleryPageTransformer

class HomePracticeMembershipProgramAdapter(
    private val mFragmentManager: FragmentManager
) : BaseQuickAdapter<PlanCourseEntity, BaseViewHolder>(R.layout.layout_view_home_practice_membership_program) {

    private var viewPager: ViewPager? = null
    /**
     * Index of the furthest page the user may reach; every page selection is compared against it.
     */
    private var locationDay: Int = 0

    private val galleryPageTransformer by lazy(LazyThreadSafetyMode.NONE) { GalleryPageTransformer() }

    private var currentPage: Int = 0

    private var title: String = ""

    /**
     * Cleared and refilled on every convert; showNext also takes its page count from this list.
     */
    val fragmentLists by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Fragment>() }

    // The first and last pages are padded asymmetrically so the neighbouring page peeks in from one side only.
    private fun applyPagePadding(
        viewPager: RvBugViewPager,
        position: Int,
        lastPosition: Int
    ) {
        val firstLeft = 20.toPx()
        val firstRight = 40.toPx()
        val lastLeft = 40.toPx()
        val lastRight = 20.toPx()
        val middle = 30.toPx()

        // Branches are tried in order, so with a single page (lastPosition 0) position 0 gets the
        // first-page padding.
        when (position) {
            0 -> viewPager.setPadding(firstLeft, 0, firstRight, 0)
            lastPosition -> viewPager.setPadding(lastLeft, 0, lastRight, 0)
            else -> viewPager.setPadding(middle, 0, middle, 0)
        }
    }


    override fun convert(holder: BaseViewHolder, item: PlanCourseEntity) {
        val mBinding: LayoutViewHomePracticeMembershipProgramBinding =
            holder.bindViewBinding(LayoutViewHomePracticeMembershipProgramBinding::bind)
        locationDay = item.location_day
        viewPager = mBinding.viewPager

        val titles = arrayListOf<String>()
        val courseList = item.course_list
        // Index of the last page; with an empty course_list it is -1, no fragment is created and
        // no position ever equals it.
        val sizeIndex = courseList.size - 1
        fragmentLists.clear()
        courseList.forEachIndexed { index, _ ->
            titles.add("会员计划${index + 1}")
            fragmentLists.add(
                HomePracticeVipPlanFragment.newInstance(
                    title,
                    index,
                    index == sizeIndex,
                    courseList[index],
                    item.location_day
                )
            )
        }

        val pagerAdapter = TitledFragmentPagerAdapter(mFragmentManager, fragmentLists, titles)
        mBinding.viewPager.apply {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    applyPagePadding(this@apply, position, sizeIndex)
                    currentPage = position
                    // Pages after the current plan day cannot be opened; snap back to it.
                    if (locationDay < position) {
                        // Example: with locationDay 2, a swipe to page 3 animates back to page 2,
                        // which fires onPageSelected again with 2 and stays there.
                        setCurrentItem(locationDay, true)
                    }
                }

            })
            pageMargin = 16.toPx()
            setPageTransformer(false, galleryPageTransformer)
        }

        mBinding.viewPager.adapter = pagerAdapter
        pagerAdapter.updateFragments(fragmentLists)
        // The scale factor is 1.0 only while the pager is moved to locationDay without animation,
        // and is set to 0.8 right after that for later swipes.
        galleryPageTransformer.setScaleFactor(1.0f)
        applyPagePadding(mBinding.viewPager, locationDay, sizeIndex)
        mBinding.viewPager.setCurrentItem(locationDay, false)
        galleryPageTransformer.setScaleFactor(0.8f)
    }


    /** Moves the pager to the next plan day, from the last one back to the first. */
    fun showNext() {
        val pager = viewPager ?: return
        if (fragmentLists.isNotEmpty()) {
            // Example: with 3 pages and currentItem 2 the target is (2 + 1) % 3 = 0; the
            // isNotEmpty check keeps the modulo from dividing by zero.
            pager.setCurrentItem((pager.currentItem + 1) % fragmentLists.size, true)
        }
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun scrollToStart() {
        viewPager?.setCurrentItem(0, true)
    }

}
