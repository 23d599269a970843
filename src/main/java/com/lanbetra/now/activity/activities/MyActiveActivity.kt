/*
 * Hosts three MyActiveFragment pages (types 1, 2 and 3) in a ViewPager linked to a tab layout,
 * with tab titles from a string array. Swiping selects the matching tab and enlarges its title,
 * and tapping a tab moves the pager. The screen opens on the second page. Once the main thread is
 * idle, the offscreen limit is raised so every page stays built.
 */
package com.lanbetra.now.activity.activities

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanbetra.now.R
import com.lanbetra.now.adapter.TitledFragmentPagerAdapter
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.databinding.LayoutActivitysBinding
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.mvvm.BaseVMActivity

class MyActiveActivity: BaseVMActivity<ActiveViewModel>() {

    private lateinit var binding: LayoutActivitysBinding

    /**
     * Titles are matched to tabFragments by index in the adapter, and their count later becomes
     * the offscreen page limit.
     */
    private val titles: List<String?> by lazy {
        resources.getStringArray(R.array.string_my_active_title).toList()
    }

    private val tabFragments: MutableList<MyActiveFragment> by lazy {
        // The fragments appear in tab order as types 1, 2 and 3, and each sends its own type with
        // its data requests.
        listOf(MyActiveFragment.newInstance(1),MyActiveFragment.newInstance(2),MyActiveFragment.newInstance(3)).toMutableList()
    }

    override fun getLayoutId(): Int = R.layout.layout_activitys

    private val pageAdapter: TitledFragmentPagerAdapter by lazy {
        TitledFragmentPagerAdapter(supportFragmentManager, tabFragments.toList<androidx.fragment.app.Fragment>(), titles)
    }

    override fun initView() {
        ToolbarHelper.createTitleWithFlag(this,getString(R.string.string_my_active_txt),NavIconType.BACK,false)
        binding = getDataBinding() as LayoutActivitysBinding
        binding.viewPager.apply {
            // Only the neighbours of the current page are built at first; the idle handler below
            // widens this later.
            offscreenPageLimit = 1
            this.adapter = pageAdapter

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Keeps the tab strip in step with swipes.
                    binding.tabLayout.currentTab = position
                    var i = 0
                    while (i < pageAdapter.count) {
                        // The selected title becomes 18sp and the others 14sp. For example,
                        // selecting position 2 of 3 gives sizes 14, 14, 18.
                        binding.tabLayout.getTitleView(i).textSize = if (i == position) 18f else 14f
                        i++
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }

        binding.tabLayout.run {
            indicatorWidth = 20.toPx().toFloat()
            setViewPager(binding.viewPager)
            setSnapOnTabClick(true)
            setOnTabSelectListener(object : OnTabSelectListener{
                override fun onTabSelect(position: Int) {
                    // A tab tap moves the pager, which then fires onPageSelected above to restyle
                    // the titles.
                    binding.viewPager.currentItem = position
                }

                override fun onTabReselect(position: Int) {

                }
            })
            // Styles the first tab by hand, because onPageSelected has not fired at this point.
            getTitleView(0).textSize = 18f
        }

        // The item changes from 0 to 1, so onPageSelected fires and tab 1 ends up selected and
        // enlarged, replacing the styling set for tab 0.
        binding.viewPager.setCurrentItem(1)

        // 空闲时再预加载全部页面
        Looper.myQueue().addIdleHandler {
            // With three titles the limit becomes 3, so every page is kept alive. Returning false
            // removes the handler after this single run.
            binding.viewPager.offscreenPageLimit = titles.size
            return@addIdleHandler false
        }
    }

    override fun initData() {

    }

    override fun createViewModel(): ActiveViewModel {
        return ViewModelProvider(this).get(ActiveViewModel::class.java)
    }

    override fun initListeners() {

    }

    override fun handleIntent(intent: Intent?) {

    }

    companion object{

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyActiveActivity::class.java)
            context.startActivity(intent)
        }
    }
}
