/*
 * Shows a hall of testings: a banner of recommended items, a tested-count header, and one tab per
 * category backed by a ViewPager. initView wires the toolbar, the header click, the pager and the
 * tab strip. loadData asks TestingModel for three LiveData loads, and observeData turns each
 * result into a visibility, content or error state. The selected tab's title is drawn at size 16
 * and the others at 12, both on page change and when categories first arrive. A reload on the
 * error view and an event with the matching code both rerun loadData.
 */
package com.lanbetra.now.activity.testing

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.adapter.TabFragmentPagerAdapter
import com.lanbetra.now.adapter.TestingBannerAdapter
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.Testing
import com.lanbetra.now.bean.TestingCategory
import com.lanbetra.now.databinding.ActivityTestingBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

class TestingActivity : BaseVMActivity<TestingModel>() {

    /**
     * Toolbar title, read from the launch intent in parseIntent, which must run before initView
     * uses it.
     */
    private lateinit var title: String
    private lateinit var loadingHelper: LoadingHelper
    private lateinit var pageAdapter: TabFragmentPagerAdapter<TestingCategory>
    private lateinit var banner: Banner<Testing, TestingBannerAdapter>
    private lateinit var binding: ActivityTestingBinding

    companion object TestingActivityLauncher {

        @JvmStatic
        fun start(context: Context, title: String = "测评大厅") {
            // The extra key put here must be the same one parseIntent reads.
            val intent = Intent(context, TestingActivity::class.java).apply {
                putExtra("", title)
            }
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): TestingModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[TestingModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_testing
    }

    override fun parseIntent(intent: Intent?) {
        // When the extra is absent, getStringExtra gives null and toString turns it into the text
        // "null".
        title = intent?.getStringExtra("").toString()
    }

    override fun initView() {
        binding = getBinding() as ActivityTestingBinding
        banner = findViewById(R.id.banner)
        // The helper switches between the loading, content and error states, and its reload action
        // reruns all three loads.
        loadingHelper = ToolbarHelper.createTitle(this, title, NavIconType.BACK)
        loadingHelper.setOnReloadListener { loadData() }
        binding.titleView.setOnClickListener {
            TestingResultActivity.start(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Created before the page listener below, which reads its count.
        pageAdapter = TestingPageAdapter(supportFragmentManager)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                // Example with three tabs and position 1: tab 1 gets size 16, and tabs 0 and 2 get
                // 12.
                for (i in 0 until pageAdapter.count) {
                    if (i == position) {
                        binding.tabLayout.getTitleView(i).setTextSize(16F)
                    } else {
                        binding.tabLayout.getTitleView(i).setTextSize(12F)
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // The adapter is set before setViewPager so the tab strip can read titles from it.
        binding.pager.adapter = pageAdapter
        binding.tabLayout.setViewPager(binding.pager)
        binding.tabLayout.setSnapOnTabClick(true)
    }

    override fun loadData() {
        // The loading view stays until the categories observer switches to content or error; the
        // count and banner results never change it.
        loadingHelper.showLoadingView()
        viewModel().run {
            loadTestedCount()
            loadRecommended()
            loadCategories()
        }

    }

    override fun observeData() {
        viewModel().run {

            getTestedCountData().observe(this@TestingActivity, Observer {
                // The header shows only on success with a count above zero; a count of 0 or any
                // failure hides it.
                if (it.isSuccess && it.data!! > 0) {
                    binding.titleView.setVisibility(View.VISIBLE)
                    binding.titleView.setText(getString(R.string.string_tested, it.data))
                } else {
                    binding.titleView.setVisibility(View.GONE)
                }
            })

            getCategoriesData().observe(this@TestingActivity, Observer {
                if (it.isSuccess) {
                    binding.run {
                        loadingHelper.showContentView(false)
                        // The page adapter takes its items from the category list, then the tab
                        // strip rebuilds its titles from the adapter.
                        pageAdapter.setItems(it.data)
                        tabLayout.notifyDataSetChanged()
                        // Gives the first tab the enlarged size that onPageSelected would, since
                        // it is shown before any page change. An empty list or a missing title
                        // view skips this.
                        if (it.data!!.isNotEmpty() && tabLayout.getTitleView(0) != null){
                            tabLayout.getTitleView(0).setTextSize(16F)
                        }
                    }
                } else {
                    loadingHelper.showErrorView()
                }

            })

            getRecommendedData().observe(this@TestingActivity, Observer {
                // The banner is shown only for a successful, non-empty list; otherwise it is
                // hidden.
                if (it.isSuccess && it.data != null && it.data!!.isNotEmpty()) {
                    banner.setVisibility(View.VISIBLE)
                    // Each click opens the detail screen for the item at the clicked position in
                    // that same list.
                    banner.addBannerLifecycleObserver(this@TestingActivity)
                        .setIndicator(RectangleIndicator(this@TestingActivity))
                        .setAdapter(TestingBannerAdapter(it.data!!))
                        .setOnBannerListener { _: Any?, position: Int ->
                            viewModel().openDetail(banner, it.data!![position])
                        }
                } else {
                    banner.setVisibility(View.GONE)
                }
            })

        }
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // An event with this code reloads the count, the banner and the categories.
        if (event != null && event.eventCode == 1048672) {
            loadData()
        }
    }
}
