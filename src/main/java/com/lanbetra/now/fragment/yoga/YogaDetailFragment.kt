/*
 * Shows one course's detail. It observes courseData on the YogaViewModel and binds each delivered
 * Course into a CourseDetailBinding4. The view model comes from the activity's provider, so any
 * fragment of that activity that asks the same provider gets this instance. A course posted there
 * from elsewhere reaches this screen.
 */
package com.lanbetra.now.fragment.yoga

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.activity.yoga.YogaViewModel
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.CourseDetailBinding4
import com.lanbetra.now.mvvm.BaseMvvmFragment

class YogaDetailFragment : BaseMvvmFragment<YogaViewModel>() {
    companion object Factory {
        @JvmStatic
        fun newInstance() = YogaDetailFragment()
    }

    override fun initView() {

    }

    override fun loadData() {
    }

    /**
     * Scoped to the activity rather than the fragment, so the instance outlives this fragment and
     * is the same one YogaTrackFragment obtains.
     */
    override fun createViewModel(): YogaViewModel =
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(YogaViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_yoga_detail

    override fun observeViewModel() {
        // The fragment's view is the lifecycle owner, so delivery follows the view's lifecycle
        // rather than the activity's.
        viewModel?.let { model ->
            viewLifecycleOwner.run {
                model.courseData.observe(this, Observer {
                    bindCourse(it)
                })
            }
        }
    }

    private fun bindCourse(course: Course) {
        var detail = createBinding<CourseDetailBinding4>()
        detail.setCourse(course)
    }

}
