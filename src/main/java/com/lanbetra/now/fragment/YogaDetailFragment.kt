/*
 * Shows the details of the course currently selected in the activity-wide YogaModel by binding it
 * into the fragment's data-binding layout. initVM fetches the model from the activity's store, and
 * startObserve pushes every course change into the binding.
 */
package com.lanbetra.now.fragment

import androidx.lifecycle.ViewModelProvider

import com.lanbetra.now.R
import com.lanbetra.now.activity.yoga.YogaModel
import com.lanbetra.now.databinding.FragmentYogaDetailBinding

import unnamed.BaseVMFragment

class YogaDetailFragment : BaseVMFragment<YogaModel>(true) {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_yoga_detail
    }

    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * Scoped to the activity, so this fragment shares one YogaModel with the host and with sibling
     * fragments.
     */
    override fun initVM(): YogaModel {
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(YogaModel::class.java)
    }

    override fun startObserve() {
        mViewModel?.let { vm ->
            activity?.let { aty ->
                vm.getMCurrentCourse().observe(viewLifecycleOwner) {
                    (mBinding as FragmentYogaDetailBinding).course = it
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): YogaDetailFragment {
            return YogaDetailFragment()
        }
    }
}
