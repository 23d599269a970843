/*
 * Binds a single-choice questionnaire step to a questionnaire entity and a click handler. Each
 * setter stores its variable, sets a dirty bit (0x1 entity, 0x2 handler; invalidateAll sets 0x4)
 * and requests a rebind. executeBindings then takes and clears those bits, reads the entity's
 * skip, back, rate and title values, and pushes visibility, progress and text into the views.
 * Three click delegates are attached to the back icon, title view and next button only on a full
 * invalidation. Each delegate routes to onItemClick, which hands the clicked view to whatever
 * handler is current at that moment.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanbetra.now.R;
import com.lanbetra.now.listener2.ClickDelegate;

public class LayoutStartUpQuestionnaireSingleChoiceBindingImpl extends LayoutStartUpQuestionnaireSingleChoiceBinding implements ClickDelegate.ItemClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler view is found by resource id, at slot 6. Slots 0 to 5 are the root and
        // the bound views, which mapBindings locates through the binding tags the data binding
        // library puts on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // property fields
    private long mDirtyFlags = -1L;

    // listeners
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener3;

    public LayoutStartUpQuestionnaireSingleChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the slot array mapBindings fills, covering the indices 0 to 6 cast
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutStartUpQuestionnaireSingleChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.hi.dhl.jprogressview.JProgressView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // once the views are held in fields.
        this.backIcon.setTag(null);
        this.progressView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickListener1 = new ClickDelegate(this, 3);
        clickListener2 = new ClickDelegate(this, 1);
        clickListener3 = new ClickDelegate(this, 2);
        // Starts from the full-invalidation bit, so the first pass wires the listeners. Because
        // 0x4 is inside mask 0x5, that pass also fills every view from the entity, even if the
        // entity is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. That is
                // harmless because 0x4 alone makes the 0x5 branch recompute every view from the
                // current entity.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written outside the lock; only the dirty bit is synchronized. No view is
     * rebound for bit 0x2, because each click reads this.option when it happens, so a new handler
     * takes effect on the next click.
     */
    @Override
    public void setOption(@Nullable com.lanbetra.now.activity.questionnaire.QuestionnaireSingleChoiceActivity.ClickHandler Option) {
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x1 falls in mask 0x5, so the next pass rereads every entity field. A null entity is
     * accepted and produces the defaults described in executeBindings.
     */
    @Override
    public void setQuestionnaire(@Nullable com.lanbetra.now.bean.StartUpQuestionnaireEntity Questionnaire) {
        this.questionnaire = Questionnaire;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * All three ids behave the same way. The handler is copied to a local, so a concurrent
     * setOption cannot swap it between the null check and the call. The clicked view is passed on,
     * which lets the handler tell the back icon, title view and next button apart. With no handler
     * set, a click does nothing, and ids outside 1 to 3 are ignored.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lanbetra.now.activity.questionnaire.QuestionnaireSingleChoiceActivity.ClickHandler option = this.option;
                boolean optionJavaLangObjectNull = false;
                // option != null
                optionJavaLangObjectNull = (option) != (null);
                if (optionJavaLangObjectNull) {





                    option.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lanbetra.now.activity.questionnaire.QuestionnaireSingleChoiceActivity.ClickHandler option = this.option;
                boolean optionJavaLangObjectNull = false;
                // option != null
                optionJavaLangObjectNull = (option) != (null);
                if (optionJavaLangObjectNull) {





                    option.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lanbetra.now.activity.questionnaire.QuestionnaireSingleChoiceActivity.ClickHandler option = this.option;
                boolean optionJavaLangObjectNull = false;
                // option != null
                optionJavaLangObjectNull = (option) != (null);
                if (optionJavaLangObjectNull) {





                    option.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter that runs while views are
     * updating sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the entity is null: no title, rate 0, skip
        // false and back shown. That makes the title view GONE, the back icon VISIBLE and the next
        // button text string_continue.
        java.lang.String questionnaireTitle = null;
        boolean questionnaireNotShowBack = false;
        int questionnaireRate = 0;
        com.lanbetra.now.bean.StartUpQuestionnaireEntity questionnaire = this.questionnaire;
        int questionnaireIsSkipViewVISIBLEViewGONE = 0;
        java.lang.String nextButtonAndroidStringString_completedNextButtonAndroidStringString_continue1 = null;
        boolean questionnaireRateEqualsInt100 = false;
        int backIconViewGONEViewVISIBLE = 0;
        boolean questionnaireIsSkip = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (questionnaire != null) {
                    // read questionnaire.isSkip()
                    questionnaireIsSkip = questionnaire.isSkip();
                    // read questionnaire.rate
                    questionnaireRate = questionnaire.getRate();
                    // read questionnaire.isNotShowBack()
                    questionnaireNotShowBack = questionnaire.isNotShowBack();
                    // read questionnaire.title
                    questionnaireTitle = questionnaire.getTitle();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(questionnaireIsSkip) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(questionnaireNotShowBack) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read questionnaire.isSkip() ? View.VISIBLE : View.GONE
                questionnaireIsSkipViewVISIBLEViewGONE = ((questionnaireIsSkip) ? (View.VISIBLE) : (View.GONE));
                // read questionnaire.rate == 100
                questionnaireRateEqualsInt100 = (questionnaireRate) == (100);
                // read questionnaire.isNotShowBack() ?View.INVISIBLE:View.VISIBLE
                backIconViewGONEViewVISIBLE = ((questionnaireNotShowBack) ? (View.INVISIBLE) : (View.VISIBLE));
                if((dirtyFlags & 0x5L) != 0) {
                    if(questionnaireRateEqualsInt100) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // Only an exact rate of 100 selects string_completed; for example, 99 or 0 (the
                // null-entity default) selects string_continue.
                if (questionnaireRateEqualsInt100) {
                    // read nextButton.getResources().getString(R.string.string_completed)
                    nextButtonAndroidStringString_completedNextButtonAndroidStringString_continue1 = nextButton.getResources().getString(R.string.string_completed);
                }
                else {
                    // read nextButton.getResources().getString(R.string.string_continue)
                    nextButtonAndroidStringString_completedNextButtonAndroidStringString_continue1 = nextButton.getResources().getString(R.string.string_continue);
                }
        }
        // Listeners are attached only on a full invalidation, not on entity changes, because the
        // delegates are fixed at construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backIcon.setOnClickListener(clickListener2);
            this.nextButton.setOnClickListener(clickListener1);
            this.titleView.setOnClickListener(clickListener3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // INVISIBLE rather than GONE, so a hidden back icon keeps its space in the layout.
            this.backIcon.setVisibility(backIconViewGONEViewVISIBLE);
            // The raw rate is passed with 100 as the second argument; a null entity passes 0.
            BindingAdapters.bindProgress(this.progressView, questionnaireRate, 100, null);
            TextViewBindingAdapter.setText(this.nextButton, nextButtonAndroidStringString_completedNextButtonAndroidStringString_continue1);
            // The title view's visibility follows isSkip: VISIBLE when true, GONE otherwise.
            this.titleView.setVisibility(questionnaireIsSkipViewVISIBLEViewGONE);
            // The subtitle view shows the entity's title; a null title goes to setText unchanged.
            TextViewBindingAdapter.setText(this.subtitleView, questionnaireTitle);
        }
    }
}
