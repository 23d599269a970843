/*
 * Declares the abstract binding for a single-choice layout with an icon and a RecyclerView, plus a
 * bindable question that a subclass renders. The question is set only through the abstract
 * setQuestion, since setVariable here returns false for every id and onFieldChange reports no
 * change.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.bean.RTQEntity;

public abstract class LayoutFmExpSingleChoiceTransformationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Question entity read by layout expressions. It is null until setQuestion is called.
     */
    @Bindable
    protected RTQEntity.QuestionListEntity question;

    /**
     * Stores both views as passed; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected LayoutFmExpSingleChoiceTransformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
    }

    @Nullable public RTQEntity.QuestionListEntity getQuestion() { return question; }
    /**
     * Null is accepted, so expressions bound to the question must handle its absence.
     */
    public abstract void setQuestion(@Nullable RTQEntity.QuestionListEntity question);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as unhandled.
        return false;
    }
}
