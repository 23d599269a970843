/*
 * Base binding for a single-choice dialog row. It holds one bindable answer entry and two view
 * handles. Storing the answer and scheduling a rebind are left to the subclass's setAnswer.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.RTQEntity;

/**
 * Base binding that holds one answer entry and exposes a SuperTextView and a title text view.
 */
public abstract class LayoutViewRtqPlanGenerationSingleChoiceDialogOneBinding extends ViewDataBinding {

    /**
     * Holds whatever setAnswer last stored. It is null until the first call, because Java defaults
     * object fields to null.
     */
    @Bindable
    protected RTQEntity.QuestionListEntity.AnswerListEntity answer;

    /**
     * Both views are stored in the order given, so a subclass must pass the SuperTextView first
     * and the title view second.
     */
    protected LayoutViewRtqPlanGenerationSingleChoiceDialogOneBinding(Object _bindingComponent, View _root, int _localFieldCount,SuperTextView superText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.superText = superText;
        this.titleText = titleText;
    }

    /**
     * Null is accepted as an answer.
     */
    public abstract void setAnswer(@Nullable RTQEntity.QuestionListEntity.AnswerListEntity answer);
    @NonNull
    public final SuperTextView superText;
    @NonNull
    public final AppCompatTextView titleText;
}
