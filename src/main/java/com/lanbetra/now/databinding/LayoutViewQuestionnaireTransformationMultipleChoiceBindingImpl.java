/*
 * Binds a QuestionnaireTransformationEntity answer into a multiple-choice row. The answer's title
 * and state go on a SuperTextView, and its img goes on a tag image that is shown only when img is
 * non-empty. Callers can set the answer directly or through setVariable with id 11; either way
 * dirty bit 1 is set and a rebind is requested, while invalidateAll sets bit 2. executeBindings
 * takes the flags under lock, derives the values from the current answer and applies all four view
 * updates when either bit is set.
 */
package com.lanbetra.now.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.QuestionnaireTransformationEntity;

public class LayoutViewQuestionnaireTransformationMultipleChoiceBindingImpl extends LayoutViewQuestionnaireTransformationMultipleChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as all ones and becomes 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final AppCompatImageView imgTag;

    public LayoutViewQuestionnaireTransformationMultipleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LayoutViewQuestionnaireTransformationMultipleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (SuperTextView) bindings[0]
            );
        // The tag image is held only in this class, in slot 1. The answer view comes from the base
        // class, in slot 0.
        this.imgTag  = (AppCompatImageView) bindings[1];
        this.imgTag.setTag(null);
        this.answerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the answer variable, and a value of any other type fails the cast. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (11 == variableId) {
            setAnswer((QuestionnaireTransformationEntity.AnswerEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable QuestionnaireTransformationEntity.AnswerEntity Answer) {
        this.answer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so nothing is observed and no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateAnswerGetImg = null;
        java.lang.String stateAnswerGetTitle = null;
        boolean stateAnswerIsSelected = false;
        // Read after the flags are cleared. A setAnswer that runs alongside this pass is either
        // bound now or leaves its bit set for the next pass.
        QuestionnaireTransformationEntity.AnswerEntity state = answer;
        boolean hasImg = false;
        int imgTagVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (state != null) {
                    stateAnswerGetImg = state.getImg();
                    stateAnswerGetTitle = state.getTitle();
                    stateAnswerIsSelected = state.isSelected();
                }
                // the tag image is only shown when the answer has an image
                hasImg = !TextUtils.isEmpty(stateAnswerGetImg);

                if((dirtyFlags & 0x3L) != 0) {
                    if(hasImg) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                imgTagVisibility = ((hasImg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bits 8 and 4 from the branch above are outside the 0x3 mask, so only bits 1 and 2 decide
        // whether the views are updated.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindImageUrl(this.imgTag, stateAnswerGetImg);
            this.imgTag.setVisibility(imgTagVisibility);
            // Example: an answer titled "B" with null img and selected true sets the text to "B",
            // hides the tag image with GONE, and passes true and false to bindQuestionnaireState.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerView, stateAnswerGetTitle);
            BindingAdapters.bindQuestionnaireState(this.answerView, stateAnswerIsSelected, hasImg);
        }
    }
}
