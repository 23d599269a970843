/*
 * Bottom dialog with a no button and a yes button. Each button passes its choice to the optional
 * onResult callback, false for no and true for yes, and then closes the dialog.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutViewRtqPlanGenerationDialogTwoBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.view.dialog.BaseBottomDialog

class RTQPlanGenerationTwoDialog(context: Context, private val onResult: ((Boolean) -> Unit)?) :
    BaseBottomDialog(context) {

    /**
     * Inflated without a parent; the root is attached only through setContentView in init.
     */
    private val binding: LayoutViewRtqPlanGenerationDialogTwoBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_rtq_plan_generation_dialog_two,
            null,
            false
        )

    init {
        setContentView(binding.root)
        binding.stvBtnNo.setSafeClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            onResult?.invoke(false)
            dismiss()
        }
        binding.stvBtnYes.setSafeClickListener {
            onResult?.invoke(true)
            dismiss()
        }
    }
}
