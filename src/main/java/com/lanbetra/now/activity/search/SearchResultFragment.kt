/*
 * Shows search results for one category and keyword as a paged list of mixed item types inside a
 * SearchActivity, whose coursePageId goes into every request. The category id, name and keyword
 * are kept in the fragment arguments through property delegates, so newInstance must set them
 * before the view is built. The first request is sent when the fragment first becomes visible.
 * Later requests come from pull-to-refresh or load-more, and each one calls
 * SearchViewModel.searchPage. The observer handles every response: it updates the page counter,
 * closes the refresh layout, and rebuilds the items list that backs the adapter.
 */
package com.lanbetra.now.activity.search

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.delegate.ActiveCourseDelegate
import com.lanbetra.now.adapter.delegate.CourseJpDelegate
import com.lanbetra.now.adapter.delegate.CourseLevelDelegate
import com.lanbetra.now.adapter.delegate.SearchResultGroupDelegate
import com.lanbetra.now.adapter.delegate.SmallVideoDelegate
import com.lanbetra.now.adapter.delegate.TrainingCampDelegate
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.FoundCourse
import com.lanbetra.now.bean.SearchResult
import com.lanbetra.now.bean.SearchResultGroup
import com.lanbetra.now.bean.SmallVideo
import com.lanbetra.now.bean.TrainingCamp
import com.lanbetra.now.databinding.FragmentSearchResultBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.DisplayUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SearchResultFragment : BaseMvvmFragment<SearchViewModel>() {
    private lateinit var mBind: FragmentSearchResultBinding
    /**
     * Read from the arguments on every access. Reading throws if no Int is stored under
     * "mCategoryId", so newInstance must set it before any request.
     */
    private var mCategoryId by CategoryIdDelegate(this)
    private var mSearchKeyword by SearchKeywordDelegate(this)
    /**
     * Read in initView to build the course delegates' labels, so it must already be in the
     * arguments by then, or the cast in CategoryNameDelegate throws.
     */
    private var mCategoryName by CategoryNameDelegate(this)
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    private val items: ArrayList<Any> = ArrayList()
    /**
     * Page that the next load-more asks for. It starts at 1, so the first-visible request asks for
     * page 1.
     */
    private var page = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_result;
    }

    override fun createViewModel(): SearchViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            SearchViewModel::class.java
        );
    }

    override fun initView() {
        mBind = dataBinding as FragmentSearchResultBinding;
        adapter.register(SearchResultGroup::class.java, SearchResultGroupDelegate())
        adapter.register(SearchResultGroup::class.java, SearchResultGroupDelegate())
        // All Course items share one class, and the linker below picks a delegate for each item.
        // Both delegates get the same two labels: the search page name and a string formatted with
        // the category name.
        adapter.register(Course::class.java)
            .to(
                CourseLevelDelegate(
                    getString(R.string.string_search_page),
                    getString(
                        R.string.string_search_results_page_other,
                        mCategoryName
                    )
                ),
                CourseJpDelegate(
                    getString(R.string.string_search_page),
                    getString(R.string.string_search_results_page_other, mCategoryName)
                )
            ).withKotlinClassLinker { it, item ->
                // Teacher courses use their own layout, all other courses the level layout
                if ("teacher_course" == item.type) CourseJpDelegate::class else CourseLevelDelegate::class
            }
        adapter.register(TrainingCamp::class.java, TrainingCampDelegate(getString(R.string.string_search_page)))
        adapter.register(SmallVideo::class.java, SmallVideoDelegate())
        adapter.register(FoundCourse::class.java, ActiveCourseDelegate())

        mBind.list.adapter = adapter
        // All three spacings are the same 13 dp, converted to pixels once when the view is set up.
        val horizontalSpace = DisplayUtils.dpToPx(13f)
        val verticalSpace = DisplayUtils.dpToPx(13f)
        val bottomSpace = DisplayUtils.dpToPx(13f)
        val itemSpacingDecoration = GridSpacingItemDecoration(
            0,
            horizontalSpace,
            0,
            verticalSpace,
            0,
            bottomSpace
        )
        mBind.list.addItemDecoration(itemSpacingDecoration)
        // The adapter holds this same list instance, so whatever addSearchResults puts into it
        // shows up after notifyDataSetChanged.
        adapter.items = items

        mBind.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh always fetches the first page; page itself changes only on success.
                // The host must be a SearchActivity, otherwise this cast throws.
                viewModel.searchPage(
                    mCategoryId, mSearchKeyword,
                    1, (requireActivity() as SearchActivity).coursePageId
                )
            }

            // Asks for the current page. That is 2 after a successful refresh, and it grows by one
            // with each successful load-more.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.searchPage(
                    mCategoryId, mSearchKeyword,
                    page, (requireActivity() as SearchActivity).coursePageId
                )
            }
        })
    }


    override fun onFirstVisible() {
        super.onFirstVisible()
        // Shown before the first request. The observer dismisses it on any response, whether
        // success or failure.
        DialogUtils.showDefaultLoading()
        viewModel.searchPage(
            mCategoryId,
            mSearchKeyword,
            page, (requireActivity() as SearchActivity).coursePageId
        )
    }

    override fun startObserve() {
        // The observer is registered only once the fragment reaches resumed. It is tied to
        // viewLifecycleOwner, so it stops receiving when the view is destroyed.
        lifecycleScope.launchWhenResumed {
            viewModel.getSearchResult().observe(viewLifecycleOwner, {
                DialogUtils.dismissTipDialog()
                if (it.isSuccess) {
                    when (it.status) {
                        Status.REFRESHSUCCESS -> {
                            // Page advances only after a successful response. A refresh asks for
                            // page 1, and its success sets it to 2, so the next load-more asks for
                            // page 2. A failed request leaves it as it was, so retrying asks for
                            // the same page again.
                            page = 2
                            mBind.refreshLayout.finishRefresh()
                            addSearchResults(it.data as SearchResult?, true)
                        }
                        Status.MORESUCCESS -> {
                            page++
                            mBind.refreshLayout.finishLoadMore()
                            addSearchResults(it.data as SearchResult?, false)
                        }
                        // Leaves page and items unchanged and marks the layout as having no more
                        // data to load.
                        Status.NOMOREDATA -> {
                            mBind.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        // An empty result resets paging, so the next load-more asks for page 1
                        // again. Passing null with clear empties the list.
                        Status.EMPTYDATA -> {
                            page = 1
                            mBind.refreshLayout.finishRefresh()
                            addSearchResults(null, true)
                        }
                        else -> {}
                    }
                } else {
                    // A failure only closes the matching refresh or load-more indicator as failed.
                    // Items and page stay as they were, so retrying asks for the same page.
                    when (it.status) {
                        Status.FAILED -> {
                            mBind.refreshLayout.finishRefresh(false)
                        }
                        Status.MOREFAIL -> {
                            mBind.refreshLayout.finishLoadMore(false)
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addSearchResults(r: SearchResult?, clear: Boolean) {
        if (clear) {
            items.clear()
        }
        r?.run {
            course_list?.let { items.addAll(it) }
            active_list?.let { items.addAll(it) }
            pressure_list?.let { items.addAll(it) }
            train_list?.let { items.addAll(it) }
        }
        // Reassigns the same list. notifyDataSetChanged then redraws every row, since no finer
        // change is reported.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    override fun onInvisible() {

    }

    // Argument delegates keep their value in the fragment arguments under the property name
    private class CategoryIdDelegate(private val fragment: Fragment) :
        ReadWriteProperty<Fragment, Int> {
        /**
         * Creates an empty arguments bundle if there is none, then casts the stored value. A
         * missing key gives null, and the cast to Int throws.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            return fragment.requireArguments()[property.name] as Int
        }

        /**
         * Stores the value under the property name, for example mCategoryId. The arguments bundle
         * is created first, so requireArguments cannot throw.
         */
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            (fragment.arguments ?: Bundle().also { fragment.arguments = it })
                .also {
                    fragment.requireArguments().putAll(bundleOf(property.name to value))
                }
        }
    }

    private class SearchKeywordDelegate(private val fragment: Fragment) :
        ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // A missing keyword reads as empty instead of throwing. This matters because
            // newInstance skips the keyword when it is null.
            return (fragment.requireArguments()[property.name] as String?).orEmpty()
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            (fragment.arguments ?: Bundle().also { fragment.arguments = it })
                .also {
                    fragment.requireArguments().putAll(bundleOf(property.name to value))
                }
        }
    }
    private class CategoryNameDelegate(private val fragment: Fragment) :
        ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // As with the id, a missing name makes this cast throw.
            return fragment.requireArguments()[property.name] as String
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            (fragment.arguments ?: Bundle().also { fragment.arguments = it })
                .also {
                    fragment.requireArguments().putAll(bundleOf(property.name to value))
                }
        }
    }
    companion object Factory {
        /**
         * Always sets the id and name, and sets the keyword only when it is not null. All three go
         * into the arguments bundle, so they are restored when the fragment is recreated.
         */
        fun newInstance(categoryId: Int, searchKeyword: String?, categoryName: String): SearchResultFragment {
            return SearchResultFragment().also {
                it.mCategoryId = categoryId
                it.mCategoryName = categoryName
                searchKeyword?.let { s ->
                    it.mSearchKeyword = s
                }
            }
        }
    }
}
