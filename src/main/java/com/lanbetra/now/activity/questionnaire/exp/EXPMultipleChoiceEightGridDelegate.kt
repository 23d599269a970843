/*
 * Binds the answer items of a multiple-choice question to grid item views for a multitype adapter.
 * Every view receives the adapter, the selection callback and one list owned by this delegate.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.bean.RTQEntity

class EXPMultipleChoiceEightGridDelegate(
    private val onSelected: ((Boolean, String) -> Unit)?,
) : ViewDelegate<RTQEntity.QuestionListEntity.AnswerListEntity, EXPMultipleChoiceEightGridItemView>() {
    /**
     * One instance is shared by all views this delegate binds, so whatever they keep in it spans
     * the whole grid; the lazy init takes no lock because binding runs on the main thread.
     */
    private val mList: MutableList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf()
    }

    override fun onBindView(view: EXPMultipleChoiceEightGridItemView, item: RTQEntity.QuestionListEntity.AnswerListEntity) {
        view.bind(item, adapter, onSelected, mList)
    }

    override fun onCreateView(context: Context)= EXPMultipleChoiceEightGridItemView(context).apply {
        this.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

}
