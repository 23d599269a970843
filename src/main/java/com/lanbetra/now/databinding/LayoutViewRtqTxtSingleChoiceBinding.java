/*
 * Base binding for a single text option. The option view is fixed at construction, and the answer
 * can be read back with getAnswer. Writing the answer is left to a subclass's setAnswer.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.RTQEntity;

/**
 * Abstract holder for a single option view. A subclass implements setAnswer.
 */
public abstract class LayoutViewRtqTxtSingleChoiceBinding extends ViewDataBinding {
    @Bindable
    protected RTQEntity.QuestionListEntity.AnswerListEntity answer;
    @NonNull
    public final SuperTextView optionView;

    protected LayoutViewRtqTxtSingleChoiceBinding(Object obj, View view, int i, SuperTextView superTextView) {
        super(obj, view, i);
        this.optionView = superTextView;
    }

    /**
     * Returns null until an answer has been set. Otherwise it returns the value last stored.
     */
    @Nullable public RTQEntity.QuestionListEntity.AnswerListEntity getAnswer() { return answer; }

    public abstract void setAnswer(@Nullable RTQEntity.QuestionListEntity.AnswerListEntity answer);

    /**
     * Every id yields false. Unless a subclass overrides this, the generic variable path cannot
     * set the answer.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Reports no change for any field, so field updates never cause a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
