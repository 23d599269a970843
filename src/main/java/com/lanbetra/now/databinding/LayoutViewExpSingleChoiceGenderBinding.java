/*
 * Declares the three views of a single-choice gender option, which are an image, a state-styled
 * SuperTextView and a label, plus the bindable answer they display. The concrete subclass fills
 * them through this constructor and implements setAnswer.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lanbetra.now.bean.RTQEntity;

public abstract class LayoutViewExpSingleChoiceGenderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final com.coorchice.library.SuperTextView textView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    @Bindable
    protected RTQEntity.QuestionListEntity.AnswerListEntity mAnswer;

    protected LayoutViewExpSingleChoiceGenderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image
        , com.coorchice.library.SuperTextView textView
        , androidx.appcompat.widget.AppCompatTextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.textView = textView;
        this.label = label;
    }
    /**
     * The implementation in this package also reaches this through setVariable with id 11.
     */
    public abstract void setAnswer(@Nullable RTQEntity.QuestionListEntity.AnswerListEntity answer);
}
