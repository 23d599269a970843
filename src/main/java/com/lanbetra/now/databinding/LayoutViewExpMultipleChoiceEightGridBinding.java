/*
 * Declares the base binding for one option in a multiple-choice grid. A subclass passes the three
 * views into the constructor and implements setAnswer to store the answer and schedule the rebind
 * that updates them.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.RTQEntity;

/**
 * Base binding for an RTQ answer, exposing an icon and two buttons bound to an AnswerListEntity.
 */
public abstract class LayoutViewExpMultipleChoiceEightGridBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected RTQEntity.QuestionListEntity.AnswerListEntity answer;

    /**
     * Returns the stored field directly, which is null until setAnswer is called.
     */
    @Nullable public RTQEntity.QuestionListEntity.AnswerListEntity getAnswer() { return answer; }
    /**
     * Subclasses store the answer and schedule a rebind. Null is accepted.
     */
    public abstract void setAnswer(@Nullable RTQEntity.QuestionListEntity.AnswerListEntity answer);
    // views
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final SuperTextView selectedButton;
    @NonNull
    public final SuperTextView optionButton;

    /**
     * Views are taken in the order icon, selected button, option button, and a subclass must match
     * it.
     */
    protected LayoutViewExpMultipleChoiceEightGridBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView iconView
        , SuperTextView selectedButton
        , SuperTextView optionButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.selectedButton = selectedButton;
        this.optionButton = optionButton;
    }

    /**
     * Returns false for every id, so the answer is set only through setAnswer.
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
