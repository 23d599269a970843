/*
 * Lists the tracks of a course from the activity-scoped YogaViewModel, the same instance the
 * detail screen uses. It loads nothing itself. trackList fills the adapter and courseData updates
 * the adapter's course, so whichever code posts those values drives this screen.
 */
package com.lanbetra.now.fragment.yoga

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.activity.yoga.YogaViewModel
import com.lanbetra.now.adapter.YogaTrackAdapter
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.Track
import com.lanbetra.now.databinding.FragmentYogaTrackListBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment

class YogaTrackFragment : BaseMvvmFragment<YogaViewModel>() {
    private lateinit var mBind: FragmentYogaTrackListBinding
    private lateinit var yogaTrackAdapter: YogaTrackAdapter

    companion object Factory {
        @JvmStatic
        fun newInstance() = YogaTrackFragment()
    }

    override fun initView() {
        mBind = createBinding()
        // The adapter receives the shared view model, so viewModel must already be set when
        // initView runs.
        yogaTrackAdapter = YogaTrackAdapter(viewModel)
        mBind.recyclerView.adapter = yogaTrackAdapter
    }

    override fun loadData() {

    }

    /**
     * Taking the provider from requireActivity returns the same instance YogaDetailFragment
     * receives, so both screens see one courseData.
     */
    override fun createViewModel(): YogaViewModel =
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(YogaViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_yoga_track_list

    override fun observeViewModel() {
        viewModel?.let { model ->
            viewLifecycleOwner.run {
                // Both observers use the fragment's view as owner, so they follow the view's
                // lifecycle, not the activity's.
                model.trackList.observe(this, Observer(::onTracksChanged))
                // Both lists and course reach the adapter independently, so either may arrive
                // first.
                model.courseData.observe(this, Observer(::onCourseChanged))
            }
        }
    }

    private fun onTracksChanged(list: List<Track>?) {
        yogaTrackAdapter.setNewData(list)
    }

    private fun onCourseChanged(course: Course) {
        yogaTrackAdapter.updateCourse(course)
    }
}
