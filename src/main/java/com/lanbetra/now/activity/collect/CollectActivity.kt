/*
 * Shows the user's favorites as a three-page tabbed pager whose tabs are a series list, a
 * single-section list and a poster page. The static start entry opens the screen only for a
 * logged-in user; otherwise it starts the login flow. initView assigns mBind and sets up the
 * header bar, and setupViewPager relies on that binding to connect the pager, the adapter and the
 * tab strip. The selected tab title is drawn at size 15 and every other title at size 14.
 */
package com.lanbetra.now.activity.collect

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.lanbetra.now.R
import com.lanbetra.now.activity.poster.PosterCollectFragment
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.adapter.TabFragmentPagerAdapter
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.databinding.ActivityCollectBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity

class CollectActivity : BaseVMActivity<CollectViewModel>() {

    /**
     * The order of this list fixes the page positions: positions 0 and 1 become the
     * CollectFragment index, and position 2 selects the poster page in createFragment.
     */
    private val tabTitles = listOf("系列", "单节", "今日寄语")
    private lateinit var pagerAdapter: TabFragmentPagerAdapter<String>

    private lateinit var mBind: ActivityCollectBinding

    companion object {
        val launcher get() = this
        @JvmStatic
        fun start(context: Context) {
            // Only a logged-in user reaches the activity. In both branches the click is still
            // recorded by the tracker below.
            if (UserManager.getInstance().isLogin()) {
                context.startActivity(
                    Intent(
                        context,
                        CollectActivity::class.java
                    )
                )
            } else {
                LoginHelper.getInstance().startLogin(context)
            }
            BuriedPointTracker.mineItemClick("收藏")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_collect
    }

    override fun onPreInit() {

    }

    override fun handleIntent(intent: Intent?) {
    }

    /**
     * Uses mBind, so it must run after initView has assigned the binding.
     */
    override fun setupViewPager() {
        mBind.tabLayout.setSnapOnTabClick(true)
        mBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Every title is resized, not just the new one, so the previously selected tab
                // goes back to 14. For example, moving from page 0 to page 2 sets sizes 14, 14,
                // 15.
                for (i in 0 until pagerAdapter.count) {
                    mBind.tabLayout.getTitleView(i)
                        .setTextSize(
                            if (i == position) {
                                15f
                            } else {
                                14f
                            }
                        )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // createFragment maps position 0 to CollectFragment(0), position 1 to CollectFragment(1)
        // and position 2 to the poster page. titleOf shows each list item unchanged as its tab
        // title.
        pagerAdapter = object : TabFragmentPagerAdapter<String>(supportFragmentManager) {
            override fun createFragment(position: Int, item: String?): Fragment {
                return if (position == 2) {
                    PosterCollectFragment.create()
                } else {
                    CollectFragment.newInstance(position)
                }
            }

            override fun titleOf(item: String?): String? {
                return item
            }
        }
        pagerAdapter.setItems(tabTitles)
        mBind.viewPager.adapter = pagerAdapter
        mBind.tabLayout.setViewPager(mBind.viewPager)
        // The page-change listener reacts only to later selections, so the starting page's title
        // is enlarged here to match the selected style.
        mBind.tabLayout.getTitleView(0)?.setTextSize(15f)
    }

    override fun createViewModel()  = ViewModelProvider(this).get(CollectViewModel::class.java)

    override fun initView() {
        // The cast assumes the base class inflated the layout returned by getLayoutId, which is
        // activity_collect.
        mBind = createBinding() as ActivityCollectBinding
        mBind.includedLayout.run {
            // The header's icon acts as a back button and closes the screen.
            iconImage.setOnClickListener {
                finish()
            }
            titleText.text = getString(R.string.string_my_favorite)
            divider.visibility = View.GONE
        }
    }
}
