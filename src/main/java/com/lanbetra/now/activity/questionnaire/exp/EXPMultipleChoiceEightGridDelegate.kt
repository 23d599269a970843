package com.lanbetra.now.activity.questionnaire.exp

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.m
import com.lanbetra.now.bean.RTQEntity

class EXPMultipleChoiceEightGridDelegate(
    private val onSelected: ((Boolean, String) -> Unit)?,
) : m<RTQEntity.QuestionListEntity.AnswerListEntity, EXPMultipleChoiceEightGridItemView>() {
    /**
     * One list per delegate is passed to every bound item view, so its state spans all items. NONE
     * skips locking, so access should stay on one thread.
     */
    private val mList: List<Int> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf()
    }

    override fun n(view: EXPMultipleChoiceEightGridItemView, item: RTQEntity.QuestionListEntity.AnswerListEntity) {
        view.bindData(item, a(), onSelected, mList)
    }

    override fun q(context: Context)= EXPMultipleChoiceEightGridItemView(context).apply {
        this.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

}
