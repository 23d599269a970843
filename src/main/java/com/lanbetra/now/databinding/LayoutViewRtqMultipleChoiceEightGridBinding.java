/*
 * Abstract base for a grid answer cell with no view fields of its own; the subclass holds the
 * SuperTextView and binds the answer to it.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.RTQEntity;

/**
 * Base with no view fields. Concrete subclasses implement setAnswer to bind the answer entity.
 */
public abstract class LayoutViewRtqMultipleChoiceEightGridBinding extends ViewDataBinding {

    @Bindable
    protected RTQEntity.QuestionListEntity.AnswerListEntity answer;

    /**
     * o, structure and container go to ViewDataBinding as binding component, root and
     * observed-field count; the subclass passes 0 for container.
     */
    protected LayoutViewRtqMultipleChoiceEightGridBinding(Object o, View structure, int container) {
        super(o, structure, container);
    }

    public abstract void setAnswer(@Nullable RTQEntity.QuestionListEntity.AnswerListEntity answer);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
