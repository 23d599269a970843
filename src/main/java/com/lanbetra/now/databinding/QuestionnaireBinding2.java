/*
 * Declares the binding for a three-option questionnaire screen, keeping the next, back and three
 * option buttons and the question text as final view fields. It also holds two bindable variables,
 * a transformation entity and an option click listener, which subclasses assign through the
 * abstract setters. The constructor takes guidelines and a back button target image but does not
 * store them.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.QuestionnaireTransformationEntity;
import com.lanbetra.now.fragment.questionnaire.QuestionnaireBrainMapMultipleChoiceFragment;

public abstract class QuestionnaireBinding2 extends ViewDataBinding {
    /**
     * Both bindable fields start as null and are protected, so only subclasses and same-package
     * code can assign them.
     */
    @Bindable
    protected QuestionnaireTransformationEntity mTransformation;
    @Bindable
    protected QuestionnaireBrainMapMultipleChoiceFragment.OptionClickListener mHandler;
    @NonNull
    public final SuperTextView nextButton;
    @NonNull
    public final SuperTextView backButton;
    @NonNull
    public final SuperTextView optionOneButton;
    @NonNull
    public final SuperTextView optionTwoButton;
    @NonNull
    public final SuperTextView optionThreeButton;
    @NonNull
    public final AppCompatTextView questionText;

    /**
     * Only the six view arguments after backButtonTarget are stored; the four Guideline arguments
     * and the image are not used by this class.
     */
    protected QuestionnaireBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline optionOneLine, Guideline optionThreeLine, Guideline optionTwoLine,
            Guideline optionFourLine, AppCompatImageView backButtonTarget, SuperTextView nextButton,
            SuperTextView backButton, SuperTextView optionOneButton, SuperTextView optionTwoButton,
            SuperTextView optionThreeButton, AppCompatTextView questionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.optionOneButton = optionOneButton;
        this.optionTwoButton = optionTwoButton;
        this.optionThreeButton = optionThreeButton;
        this.questionText = questionText;
    }
    public abstract void setHandler(@Nullable QuestionnaireBrainMapMultipleChoiceFragment.OptionClickListener handler);
    public abstract void setTransformation(@Nullable QuestionnaireTransformationEntity transformation);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
