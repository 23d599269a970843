/*
 * Shows the user's orders as three swipeable tabs, each backed by an OrderFragment for its tab
 * position. initData wires a page listener, sets the pager adapter and binds the tab strip to the
 * pager. The selected tab's title is drawn at 15sp and the others at 14sp. There is no view model
 * logic here, only a placeholder view model.
 */
package com.lanbetra.now.activity.member

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.lanbetra.now.R
import com.lanbetra.now.adapter.TabFragmentPagerAdapter
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.databinding.ActivityOrderBinding
import com.lanbetra.now.fragment.OrderFragment
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.NoViewModel

/**
 * 我的订单界面
 */
class OrderActivity : BaseVMActivity<NoViewModel>() {

    /**
     * Gives the number of pages and the tab titles; the adapter turns each entry into one page.
     */
    private val tabTitles: MutableList<String> = mutableListOf("冥想", "拓展进阶", "行动营")

    private lateinit var binding: ActivityOrderBinding
    private lateinit var pagerAdapter: TabFragmentPagerAdapter<String>

    override fun getLayoutId(): Int {
        return R.layout.activity_order
    }

    override fun observeData() {
    }

    override fun handleIntent(intent: Intent?) {

    }

    override fun initView() {
        binding = getDataBinding() as ActivityOrderBinding
        ToolbarHelper.setToolbar(this, getString(R.string.string_my_order), NavIconType.BACK, true)
    }

    override fun initData() {
        binding.tabLayout.apply {
            /**
             * tab title size 处理方法
             */
            setSnapOnTabClick(true)
            // Registered before pagerAdapter is assigned; the lateinit is read only when a page is
            // selected, which happens after the adapter is set below.
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Resizes every title on each selection, so the previous selection is shrunk
                    // back to 14sp. For example, selecting page 2 makes titles 0 and 1 14sp and
                    // title 2 15sp.
                    for (index in 0 until pagerAdapter.getCount()) {
                        val text: TextView = getTitleView(index)
                        text.setTextSize(if (index == position) 15f else 14f)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
        pagerAdapter = TabAdapter(supportFragmentManager)
        pagerAdapter.setItems(tabTitles)
        binding.viewPager.adapter = pagerAdapter
        // A limit equal to the tab count (3) keeps all order pages in memory, so switching tabs
        // does not recreate them.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        binding.tabLayout.setViewPager(binding.viewPager)
        // The listener only reacts to later page changes, so the first tab's title is enlarged
        // here to match the initial selection.
        binding.tabLayout?.getTitleView(0)?.setTextSize(15f)
    }

    override fun createViewModel(): NoViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(NoViewModel::class.java)
    }

    class TabAdapter(manager: FragmentManager) : TabFragmentPagerAdapter<String>(manager) {
        override fun titleOf(item: String?) =
            item

        /**
         * The page is built from its position alone; the title string is not passed to the
         * fragment.
         */
        override fun createFragment(position: Int, item: String?): Fragment {
            return OrderFragment.newInstance(position)
        }
    }
}
