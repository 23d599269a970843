/*
 * Base binding for a transformation questionnaire answer shown as a single SuperTextView button.
 * The answer is supplied only through the abstract setAnswer, which the subclass implements.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.QuestionnaireTransformationEntity;

/**
 * Base binding for a transformation questionnaire answer shown as a single button.
 */
public abstract class LayoutViewQuestionnaireTransformationDrawingSingleChoiceBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected QuestionnaireTransformationEntity.AnswerEntity answer;

    /**
     * Subclasses store the answer and schedule a rebind. Null is accepted.
     */
    public abstract void setAnswer(@Nullable QuestionnaireTransformationEntity.AnswerEntity answer);
    // views
    @NonNull
    public final SuperTextView button;

    /**
     * The button comes from the subclass's first mapped slot. Any other views stay in the
     * subclass.
     */
    protected LayoutViewQuestionnaireTransformationDrawingSingleChoiceBinding(Object bindingComponent, View root, int localFieldCount
        , SuperTextView button
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    /**
     * The Impl does not override this, so setting the answer by variable id returns false;
     * setAnswer must be called directly.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
