/*
 * Abstract base for a single-choice answer row with an image, a SuperTextView, a title and a
 * subtitle. LayoutViewRtqDrawingSingleChoiceBindingImpl maps the views, stores the answer and
 * binds it in executeBindings, while this base keeps only the view references and the answer
 * field. setVariable and onFieldChange return false, so the answer arrives only through setAnswer.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.RTQEntity;

/**
 * Abstract binding for one answer row. Subclasses supply the view wiring and implement setAnswer,
 * which must handle a null answer.
 */
public abstract class LayoutViewRtqDrawingSingleChoiceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final SuperTextView superTextView;
    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * Written by the subclass's setAnswer and read once per executeBindings pass.
     */
    @Bindable
    protected RTQEntity.QuestionListEntity.AnswerListEntity answer;

    /**
     * Views are assigned in parameter order; the subclass passes slot 1 as imageView, 0 as
     * superTextView, 3 as titleView and 2 as subtitleView.
     */
    protected LayoutViewRtqDrawingSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
             AppCompatImageView imageView, SuperTextView superTextView,
           AppCompatTextView titleView,
           AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.superTextView = superTextView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Null is allowed, so implementations must cope with an item that has no answer.
     */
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
