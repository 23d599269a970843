/*
 * Bottom dialog that shows one question's title and its answers as a single-choice grid. Its
 * action button passes the chosen answer string to the callback and dismisses. The item binder
 * writes each selection into selectedAnswer, which the button then reads.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutViewRtqPlanGenerationDialogOneBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.view.dialog.BaseBottomDialog

@SuppressLint("NotifyDataSetChanged")
class RTQPlanGenerationOneDialog(
    context: Context,
    private val mEntity: RTQEntity.QuestionListEntity,
    private val callback : ((String) -> Unit)?
) : BaseBottomDialog(context) {
    private lateinit var binding : LayoutViewRtqPlanGenerationDialogOneBinding
    private val adapter = MultiTypeAdapter()
    /**
     * Handed to the adapter by reference, so filling it later and notifying refreshes the grid.
     */
    private val answers = arrayListOf<Any>()
    /**
     * Overwritten by every selection; the button passes whatever was last picked, or this initial
     * value if nothing was.
     */
    private var selectedAnswer = ""
    init {
        binding =  DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_rtq_plan_generation_dialog_one,
            null,
            false
        )
        setContentView(binding.root)

        binding.subtitleText.text = mEntity.title
        adapter.register(
            RTQEntity.QuestionListEntity.AnswerListEntity::class.java,
            RTQPlanGenerationSingleChoiceItemViewBinder{
                selectedAnswer = it
            }
        )
        adapter.items = answers
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                binding.recyclerView.resources.getDimension(R.dimen.qb_px_12).toInt(),
                binding.recyclerView.resources.getDimension(R.dimen.qb_px_12).toInt(),
                binding.recyclerView.resources.getDimension(R.dimen.qb_px_20).toInt(),
                binding.recyclerView.resources.getDimension(R.dimen.qb_px_14).toInt(),
                binding.recyclerView.resources.getDimension(R.dimen.qb_px_20).toInt(),
                binding.recyclerView.resources.getDimension(R.dimen.qb_px_14).toInt(),
            )
        )

        // A null answer_list leaves the grid empty.
        mEntity.answer_list?.let {
            answers.clear()
            answers.addAll(it)
            adapter.notifyDataSetChanged()
        }
        binding.actionText.setSafeClickListener {

            // With a null callback the tap only dismisses; the dismissal also fires any dismiss
            // listener the caller set.
            callback?.invoke(selectedAnswer)
            dismiss()
        }
    }
}
