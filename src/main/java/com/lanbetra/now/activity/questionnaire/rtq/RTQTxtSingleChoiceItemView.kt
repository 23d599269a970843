/*
 * Shows one text answer through data binding. On click it marks only the answers with a matching
 * answer_id as selected across the whole adapter, reports that id as a string and redraws the
 * list.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutViewRtqTxtSingleChoiceBinding
import com.lanbetra.now.ext.setSafeClickListener

class RTQTxtSingleChoiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * With attachToRoot set to true, the inflated layout becomes a child of this ConstraintLayout.
     */
    private val binding: LayoutViewRtqTxtSingleChoiceBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_view_rtq_txt_single_choice,
        this,
        true
    )

    @SuppressLint("NotifyDataSetChanged")
    fun setItemData(
        item: RTQEntity.QuestionListEntity.AnswerListEntity,
        adapter: MultiTypeAdapter,
        block: ((String) -> Unit)?,
    ) {
        binding.answer = item
        // The listener is replaced on every bind, so a recycled view acts on the answer it
        // currently shows.
        setSafeClickListener {
            // Example: items with ids 3, 5 and 7, and a click on 5, leave 3 false, 5 true and 7
            // false, and the callback fires once with "5". Two items with the same id would fire
            // it twice. Non-answer items are skipped.
            for (data in adapter.items) {
                if (data is RTQEntity.QuestionListEntity.AnswerListEntity) {
                    data.isSelected = (item.answer_id == data.answer_id)
                    if (data.isSelected) {
                        block?.invoke(item.answer_id.toString())
                    }
                }
            }
            // A full refresh is used because any row's selection state may have changed.
            adapter.notifyDataSetChanged()
        }
        // Applies the new answer at once instead of on the next frame, so a rebound view never
        // shows stale text.
        binding.executePendingBindings()
    }

}
