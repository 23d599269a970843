/*
 * Base binding with no view fields. It keeps one bindable selected answer, rejects every variable
 * id in setVariable and reports no field changes. Setting the answer is left to a subclass's
 * setSelectedAnswer.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.RTQEntity;

/**
 * answer item binding
 */
public abstract class LayoutViewRtqSingleChoiceSixGridBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected RTQEntity.QuestionListEntity.AnswerListEntity mSelectedAnswer;

    protected LayoutViewRtqSingleChoiceSixGridBinding(Object bindingComponent, View root, int rebindableFieldsCount
    ) {
        super(bindingComponent, root, rebindableFieldsCount
        );
    }

    /**
     * Accepts null.
     */
    public abstract void setSelectedAnswer(@Nullable RTQEntity.QuestionListEntity.AnswerListEntity selectedAnswer);

    /**
     * Returns false for every id. Unless a subclass overrides this, the selected answer can be set
     * only through setSelectedAnswer.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
