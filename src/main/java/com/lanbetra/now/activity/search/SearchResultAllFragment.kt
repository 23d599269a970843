/*
 * Shows the all tab of search results as one mixed list. A MultiTypeAdapter maps each result class
 * to its delegate, and Course maps to one of two delegates chosen per item. The list is replaced
 * whole each time the search LiveData of the activity-scoped SearchViewModel emits. The adapter is
 * created with the fragment, so emitted data reaches it whether or not initView has attached it
 * yet.
 */
package com.lanbetra.now.activity.search

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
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
import com.lanbetra.now.bean.SearchResultGroup
import com.lanbetra.now.bean.SmallVideo
import com.lanbetra.now.bean.TrainingCamp
import com.lanbetra.now.databinding.FragmentSearchResultAllBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.util.DisplayUtils

class SearchResultAllFragment : BaseMvvmFragment<SearchViewModel>() {
    companion object {
        fun newInstance(): SearchResultAllFragment {
            return SearchResultAllFragment()
        }
    }

    private lateinit var mBind: FragmentSearchResultAllBinding
    private val adapter = MultiTypeAdapter()

    override fun createViewModel(): SearchViewModel {
        // Scoping to requireActivity makes this fragment share one SearchViewModel instance with
        // the activity and with any fragment that requests it the same way. The search state set
        // elsewhere is therefore visible here.
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(
            SearchViewModel::class.java
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_result_all
    }

    override fun initView() {
        mBind = getDataBinding() as FragmentSearchResultAllBinding
        adapter.apply {
            register(SearchResultGroup::class.java, SearchResultGroupDelegate())
            // Course has two delegates, and both get the search page and all-tab strings. The
            // linker returns CourseJpDelegate only when type equals "teacher_course". Any other
            // value, null included, gets CourseLevelDelegate.
            register(Course::class.java)
                .to(
                    CourseLevelDelegate(
                        getString(R.string.string_search_page), getString(R.string.string_search_results_page_all)
                    ),
                    CourseJpDelegate(
                        getString(R.string.string_search_page),
                        getString(R.string.string_search_results_page_all)
                    )
                )
                .withKotlinClassLinker { _, course ->
                    if (course.type == "teacher_course") {
                        CourseJpDelegate::class
                    } else {
                        CourseLevelDelegate::class
                    }
                }
            // TrainingCamp, SmallVideo and FoundCourse each map to a single delegate. An item of a
            // class not registered on this adapter has no delegate to render it.
            register(
                TrainingCamp::class.java,
                TrainingCampDelegate(getString(R.string.string_search_page))
            )

            register(SmallVideo::class.java, SmallVideoDelegate())

            register(FoundCourse::class.java, ActiveCourseDelegate())
        }
        // run makes the RecyclerView the receiver, so the fragment's adapter must be named with a
        // qualified this. A bare adapter here would refer to the RecyclerView's own property.
        mBind.recyclerView.run {
            adapter = this@SearchResultAllFragment.adapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    0,
                    DisplayUtils.dpToPx(13f),
                    0,
                    0,
                    0,
                    DisplayUtils.dpToPx(13f),
                )
            )
        }
    }

    override fun initData() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun startObserve() {
        // The block starts once the fragment is resumed. It only registers the observer and then
        // finishes. After that, the observer follows viewLifecycleOwner and stops receiving when
        // the view is destroyed.
        lifecycleScope.launchWhenResumed {
            mViewModel.getSearchActive().observe(viewLifecycleOwner) {
                adapter.run {
                    // The whole item list is swapped and every row is rebound, so no per-item
                    // change animations run. The SuppressLint above silences the lint warning for
                    // this call.
                    items = it.data!!
                    notifyDataSetChanged()
                }
            }
        }
    }
}
