/*
 * Shows search results for one keyword as category tabs in a ViewPager, or a recommendation list
 * when there are none. The ViewModel belongs to the activity, so the keyword, result groups and
 * recommendations come from a SearchViewModel shared across that activity. Observers start once
 * the fragment is resumed. They use binding and pagerAdapter, so initViews must have run first. A
 * "change_search_tag" bus event switches to the tab whose category_id matches.
 */
package com.lanbetra.now.activity.search

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.delegate.CourseLevelDelegate
import com.lanbetra.now.adapter.delegate.SearchEmptyDelegate
import com.lanbetra.now.adapter.delegate.SearchResultGroupDelegate
import com.lanbetra.now.adapter.TabFragmentPagerAdapter
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.SearchEmpty
import com.lanbetra.now.bean.SearchResultGroup
import com.lanbetra.now.databinding.FragmentSearchTabBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus

class SearchTabFragment : BaseMvvmFragment<SearchViewModel>() {

    private lateinit var binding: FragmentSearchTabBinding
    /**
     * Updated by the keyword observer and read only when a tab fragment is created, so tabs built
     * before it arrives get null.
     */
    private var keyword: String? = null

    private val adapter by lazy {
        MultiTypeAdapter()
    }

    private lateinit var pagerAdapter: TabFragmentPagerAdapter<SearchResultGroup>

    override fun startObserve() {
        lifecycleScope.launchWhenResumed {
            // The payload is cast to Int, so any other payload type throws. If several groups
            // share the id, the last match wins: ids [0, 5, 7] with event 7 select index 2.
            LiveEventBus.get<Any>("change_search_tag").observe(this@SearchTabFragment) {
                val categoryId = it as Int
                pagerAdapter.items?.forEachIndexed { index, searchResultGroup ->
                    if (categoryId == searchResultGroup.category_id) {
                        binding.pager.currentItem = index
                    }
                }
            }

            viewModel.getKeyWord().observe(this@SearchTabFragment) {
                keyword = it
            }

            viewModel.getSearchGroup().observe(this@SearchTabFragment) {
                if (it.isSuccess()) {
                    val list = it.data
                    // A successful null list only hides emptyGroup and leaves the pager's current
                    // tabs unchanged.
                    if (list == null) {
                        binding.emptyGroup.isVisible = false
                    } else {
                        // Any non-null list, even an empty one, replaces the tabs and hides the
                        // recommendation list.
                        binding.emptyGroup.isVisible = true
                        binding.recyclerView.isVisible = false
                        pagerAdapter.setItems(list)
                        binding.pager.currentItem = 0
                        // Keeps every tab's fragment alive: with 4 groups the limit is 4, so
                        // switching tabs never recreates a result page.
                        binding.pager.offscreenPageLimit = list.size
                        binding.tabLayout.apply {
                            notifyDataSetChanged()
                            // Marks tab 0 as selected with the same 18f size that onPageSelected
                            // uses.
                            getTitleView(0)?.textSize = 18f
                        }
                    }
                } else {
                    ToastUtil.showToast("服务器开小差,请稍后重试~")
                }
            }

            viewModel.getRecommend().observe(this@SearchTabFragment) {
                // Recommendations appear only on success with at least one item. A failure or an
                // empty list shows emptyGroup instead.
                if (it.isSuccess() && !it.data.isNullOrEmpty()) {
                    binding.emptyGroup.isVisible = false
                    binding.recyclerView.isVisible = true
                    @Suppress("UNCHECKED_CAST")
                    adapter.items = it.data!! as List<Any>
                    adapter.notifyDataSetChanged()
                } else {
                    binding.emptyGroup.isVisible = true
                    binding.recyclerView.isVisible = false
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_tab
    }

    override fun initViews() {
        binding = getBinding() as FragmentSearchTabBinding
        adapter.apply {
            register(SearchEmpty::class.java, SearchEmptyDelegate())
            register(SearchResultGroup::class.java, SearchResultGroupDelegate())

            val fromPage = getString(R.string.string_search_page)
            val fromTab = getString(R.string.string_string_search_recommend_page)

            // Course rows get the search page and recommend tab labels as their source strings.
            register(Course::class.java, CourseLevelDelegate(fromPage, fromTab))
        }
        binding.recyclerView.adapter = adapter

        // 13dp converted to pixels for the item spacing.
        val dp13 = DisplayUtils.dpToPx(13f)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(0, dp13, 0, dp13, 0, dp13)
        )

        pagerAdapter = object :
            TabFragmentPagerAdapter<SearchResultGroup>(childFragmentManager) {

            override fun titleOf(item: SearchResultGroup): String {
                return item.category_name
            }

            override fun createFragment(position: Int, item: SearchResultGroup): Fragment {
                // Category id 0 gets the all-results page with no arguments. Every other id gets
                // its id, name and the keyword as it stands when the fragment is created.
                return if (item.category_id == 0) {
                    SearchResultAllFragment.newInstance()
                } else {
                    SearchResultFragment.newInstance(
                        item.category_id,
                        keyword,
                        item.category_name
                    )
                }
            }
        }

        binding.pager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Resizes every title: with 3 tabs and position 1, the sizes become 13, 18, 13.
                for (pos in 0 until pagerAdapter.count) {
                    val check = pos == position
                    binding.tabLayout.getTitleView(pos).textSize = if (check) 18f else 13f
                }
            }
        })

        // The adapter is attached before setViewPager so the tab layout can read titles from it.
        binding.pager.adapter = pagerAdapter
        binding.tabLayout.setViewPager(binding.pager)
    }

    override fun createViewModel(): SearchViewModel {
        // Activity scope with NewInstanceFactory means SearchViewModel needs a no-argument
        // constructor and shares one instance among the activity's fragments.
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            SearchViewModel::class.java
        )
    }

    override fun initListeners() {
    }
}
