/*
 * Shows one answer as a tappable cell. The constructor inflates a data-binding layout into this
 * view, and setItemData binds an answer and sets the click handler. A click marks exactly the
 * answers whose answer_id matches as selected, which makes them behave as a single choice. It then
 * reports the chosen id through the callback and redraws the whole shared list.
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
import com.lanbetra.now.databinding.LayoutViewRtqDrawingSingleChoiceBinding
import com.lanbetra.now.ext.setSafeClickListener

class RTQDrawingSingleChoiceItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutViewRtqDrawingSingleChoiceBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_rtq_drawing_single_choice,
            this,
            true
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItemData(
        item: RTQEntity.QuestionListEntity.AnswerListEntity,
        adapter: MultiTypeAdapter,
        block: ((answer_id: String) -> Unit)?
    ) {
        // The item is stored on the binding and later applied by executePendingBindings below.
        binding.setAnswer(
            (item)
        )
        setSafeClickListener {
            adapter.items.forEach {
                if(it is RTQEntity.QuestionListEntity.AnswerListEntity){
                    // Every item's flag is reassigned, not just the clicked one. With ids "a" and
                    // "b", a click on "b" sets "a" false and "b" true. The callback then gets "b".
                    // If several items share the same id, the callback runs once for each of them.
                    it.isSelected = item.answer_id == it.answer_id
                    if(it.isSelected){
                        // If answer_id is null, toString turns it into the text "null".
                        block?.invoke(item.answer_id.toString())
                    }
                }
            }
            // Each item's selected flag may have changed, so the whole list is refreshed rather
            // than one position.
            adapter.notifyDataSetChanged()
        }
        // Applies the new answer at once instead of on the next frame, so a reused view does not
        // briefly show the old item.
        binding.executePendingBindings()
    }


}
