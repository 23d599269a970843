/*
 * Hosts a two-page ViewPager of ActiveFragment instances for types 0 and 1, with a tab strip kept
 * in step with it. initView sets up the binding, attaches the lazily built adapter, then links
 * both directions: swiping selects the tab and enlarges its title, and clicking a tab sets the
 * pager's current item. Titles and fragments are paired by index, so both lists must keep the same
 * order and length.
 */
package com.lanbetra.now.activity.activities

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanbetra.now.R
import com.lanbetra.now.adapter.TitledFragmentPagerAdapter
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.databinding.LayoutActivitysBinding
import com.lanbetra.now.mvvm.BaseVMActivity

class ActiveActivity : BaseVMActivity<ActiveViewModel>() {
    companion object {
        /**
         * No extras are passed; each page reads its list type from its own fragment arguments.
         */
        fun start(context: Context) {
            val intent = Intent(context, ActiveActivity::class.java)
            context.startActivity(intent)
        }
    }


    private val tabTitles = listOf("活动", "我参加的")
    /**
     * The fragment at index i is shown under tabTitles[i], so reordering one list without the
     * other mislabels the pages.
     */
    private val mTabFragmentList by lazy { listOf(ActiveFragment.newInstance(0), ActiveFragment.newInstance(1)) }
    private val mPageAdapter by lazy { TitledFragmentPagerAdapter(supportFragmentManager, mTabFragmentList, tabTitles) }
    private lateinit var mBind: LayoutActivitysBinding

    override fun createViewModel(): ActiveViewModel {
       return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ActiveViewModel::class.java)
    }



    override fun getLayoutId() = R.layout.layout_activitys

    override fun initView() {
        ToolbarHelper.setToolbar(this, "活动", NavIconType.BACK, true)
        // mBind must be assigned before the listeners below run, because they read it.
        mBind = createBinding() as LayoutActivitysBinding
        mBind.viewPager.apply {
            // With the limit equal to the page count (2), both fragments stay alive, so switching
            // tabs does not rebuild a page and reload its list.
            offscreenPageLimit = mTabFragmentList.size
            adapter = mPageAdapter
        }
        val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                mBind.tabLayout.setCurrentTab(position)

                // The selected tab title is shown larger than the others
                for (index in 0 until mPageAdapter.count ) {
                    val isSelect = index == position
                    mBind.tabLayout.getTitleView(index).apply {
                        setTextSize(if (isSelect) 18f else 13f)

                    }
                }

            }

        }

        mBind.viewPager.addOnPageChangeListener(onPageChangeListener)

        mBind.tabLayout.apply {
            setViewPager(mBind.viewPager)
            setSnapOnTabClick(true)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabReselect(position: Int) {
                }

                override fun onTabSelect(position: Int) {
                    // Changing the current item fires onPageSelected, which resizes the titles for
                    // a tab click as well.
                    mBind.viewPager.currentItem = position
                }

            })
        }.getTitleView(0).setTextSize(18f)
    }

    override fun initData() {
    }

    override fun initListener() {

    }

    override fun handleIntent(intent: Intent?) {
    }
}
