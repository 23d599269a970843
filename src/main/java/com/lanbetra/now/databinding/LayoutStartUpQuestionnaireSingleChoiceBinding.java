/*
 * Declares the abstract binding base for a single-choice questionnaire screen: six views held in
 * public final fields plus two bindable variables, a ClickHandler option and a
 * StartUpQuestionnaireEntity. The getters return the stored variables, while the setters are
 * abstract and are supplied by a subclass. At this level setVariable and onFieldChange both return
 * false.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.activity.questionnaire.QuestionnaireSingleChoiceActivity;
import com.lanbetra.now.bean.StartUpQuestionnaireEntity;

public abstract class LayoutStartUpQuestionnaireSingleChoiceBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected QuestionnaireSingleChoiceActivity.ClickHandler option;
    @Bindable
    protected StartUpQuestionnaireEntity questionnaire;

    @Nullable public QuestionnaireSingleChoiceActivity.ClickHandler getOption() { return option; }
    public abstract void setOption( @Nullable QuestionnaireSingleChoiceActivity.ClickHandler option);
    @Nullable public StartUpQuestionnaireEntity getQuestionnaire() { return questionnaire; }
    public abstract void setQuestionnaire( @Nullable StartUpQuestionnaireEntity questionnaire);
    // views
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final JProgressView progressView;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final SuperTextView nextButton;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * Stores each view exactly as passed, after the superclass records the root and field count.
     */
    protected LayoutStartUpQuestionnaireSingleChoiceBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView backIcon
        , JProgressView progressView
        , RecyclerView optionList
        , SuperTextView nextButton
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.progressView = progressView;
        this.optionList = optionList;
        this.nextButton = nextButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable is accepted through setVariable at this
        // level.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field change, so no observable field triggers a rebind from this
        // class.
        return false;
    }
}
