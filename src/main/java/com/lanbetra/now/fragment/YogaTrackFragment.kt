/*
 * Lists the tracks of the current yoga course in a RecyclerView, fed by the activity-scoped
 * YogaModel it shares with sibling fragments. initView builds the adapter around the model and
 * attaches it to the recycler view. startObserve then forwards track-list and current-course
 * updates to that adapter.
 */
package com.lanbetra.now.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.now.R
import com.lanbetra.now.activity.yoga.YogaModel
import com.lanbetra.now.adapter.YogaTrackAdapter

import unnamed.BaseVMFragment

class YogaTrackFragment : BaseVMFragment<YogaModel>(false) {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_yoga_track_list
    }


    /**
     * lateinit: startObserve reads it, so initView must run first or the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var yogaTrackAdapter: YogaTrackAdapter

    override fun initView() {
        yogaTrackAdapter= YogaTrackAdapter(mViewModel)
        (requireView().findViewById<RecyclerView>(R.id.recycler)).adapter = yogaTrackAdapter
    }

    override fun initData() {

    }

    override fun initVM(): YogaModel {
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(YogaModel::class.java)
    }

    override fun startObserve() {
        mViewModel?.let { vm ->
            activity?.let { aty ->
                vm.mYogaTrackListData.observe(viewLifecycleOwner) {
                    yogaTrackAdapter.setNewData(it)
                }
                vm.mCurrentCourse.observe(viewLifecycleOwner) {
                    yogaTrackAdapter.setCourse(it)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): YogaTrackFragment {
            return YogaTrackFragment()
        }
    }
}
