/*
 * Abstract base for an answer row made of a status icon, a tag text and a content text, with the
 * answer held in a bindable field. LayoutViewRtqEmojiSingleChoiceBindingImpl passes slot 1 as
 * statusIcon, 0 as tagText and 2 as contentText. It then binds the answer's image name, selection
 * and title to them. setVariable and onFieldChange both return false here.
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
 * Holds the three views of an answer row. The bound answer is stored by the subclass's setAnswer.
 */
public abstract class LayoutViewRtqEmojiSingleChoiceBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final SuperTextView tagText;
    @NonNull
    public final AppCompatTextView contentText;
    /**
     * Set by the subclass's setAnswer before it marks flag 0x1; executeBindings reads it once per
     * pass.
     */
    @Bindable
    protected RTQEntity.QuestionListEntity.AnswerListEntity answer;

    /**
     * Views are stored exactly as passed, with no null check here.
     */
    protected LayoutViewRtqEmojiSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView statusIcon, SuperTextView tagText, AppCompatTextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.tagText = tagText;
        this.contentText = contentText;
    }

    /**
     * Accepts null.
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
