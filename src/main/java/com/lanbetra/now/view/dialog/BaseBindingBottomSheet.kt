/*
 * Base for bottom-sheet fragments that inflate a subclass-supplied layout inside a
 * BottomSheetDialog using TransparentBottomSheetStyle, then hand off to initView. When the
 * constructor flag is true, onViewCreated binds the inflated view before initView runs, so
 * subclasses can read the binding there. With the flag false, mBinding is never assigned and any
 * read of mBinding or binding throws.
 */
package com.lanbetra.now.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanbetra.now.R

abstract class BaseBindingBottomSheet(private var bindingEnabled: Boolean = false)
    : BaseBottomSheetFragment() {

    protected lateinit var mBinding: ViewDataBinding
    protected val binding: ViewDataBinding get() = mBinding

    protected abstract fun getLayoutId(): Int
    protected abstract fun initView()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetStyle)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The data binding is only available when enabled through the constructor
        if (bindingEnabled) {
            // The !! turns a null bind result into a NullPointerException rather than leaving the
            // lateinit field unset.
            mBinding = DataBindingUtil.bind(view)!!
        }
        initView()
    }

}
