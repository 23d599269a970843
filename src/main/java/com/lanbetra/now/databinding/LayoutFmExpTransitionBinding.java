/*
 * Declares the abstract binding for a question row, holding a bindable question and three views
 * that a subclass maps and passes in. The subclass implements setQuestion to render the question;
 * setVariable here returns false for every id, so setQuestion is the only way in.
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
 * Binding for one question row, with leftIcon and rightIcon next to a SuperTextView.
 */
public abstract class LayoutFmExpTransitionBinding extends ViewDataBinding {
    /**
     * Read by the subclass during binding; getQuestion returns this same reference.
     */
    @Bindable
    protected RTQEntity.QuestionListEntity mQuestion;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final SuperTextView optionButton;

    /**
     * Arguments are stored by position: the first image becomes leftIcon and the second becomes
     * rightIcon.
     */
    protected LayoutFmExpTransitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView leftIcon, AppCompatImageView rightIcon, SuperTextView questionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        // The optionButton field takes the questionButton argument.
        this.optionButton = questionButton;
    }

    @Nullable public RTQEntity.QuestionListEntity getQuestion() { return mQuestion; }

    /**
     * Accepts null, and mQuestion stays null until this is called.
     */
    public abstract void setQuestion(@Nullable RTQEntity.QuestionListEntity question);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
