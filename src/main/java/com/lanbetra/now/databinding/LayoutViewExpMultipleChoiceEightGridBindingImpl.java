/*
 * Binds one answer option of an eight-item grid. selectedButton gets the answer's selection state
 * and image name through bindRtqState, while iconView and optionButton are shown only when the
 * answer is selected. setAnswer and invalidateAll mark the binding dirty and request a rebind.
 * executeBindings takes and clears the flags under the object lock, then applies the answer.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutViewExpMultipleChoiceEightGridBindingImpl extends LayoutViewExpMultipleChoiceEightGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // property fields
    private long mDirtyFlags = -1L;


    public LayoutViewExpMultipleChoiceEightGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots are mapped because the constructor reads bindings[0] to bindings[2].
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private LayoutViewExpMultipleChoiceEightGridBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 2 is iconView, slot 0 selectedButton and slot 1 optionButton.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[0]
            , (com.coorchice.library.SuperTextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.selectedButton.setTag(null);
        this.optionButton.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing the flags is enough here, since bit 2 alone passes
                // the mask-3 test that rebinds every view.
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
    public void setAnswer(@Nullable com.lanbetra.now.bean.RTQEntity.QuestionListEntity.AnswerListEntity Answer) {
        this.answer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a concurrent setAnswer from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanbetra.now.bean.RTQEntity.QuestionListEntity.AnswerListEntity answer = this.answer;
        java.lang.String answerImgName = null;
        boolean answerIsSelected = false;
        int answerIsSelectedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null answer leaves answerIsSelected false, so iconView and optionButton are
                // hidden and bindRtqState gets false and a null image name.
                if (answer != null) {
                    // read answer.isSelected()
                    answerIsSelected = answer.isSelected();
                    // read answer.img_name
                    answerImgName = answer.getImg_name();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(answerIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read answer.isSelected() ? View.VISIBLE : View.GONE
                answerIsSelectedViewVISIBLEViewGONE = ((answerIsSelected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconView.setVisibility(answerIsSelectedViewVISIBLEViewGONE);
            BindingAdapters.bindRtqState(this.selectedButton, answerIsSelected, answerImgName);
            this.optionButton.setVisibility(answerIsSelectedViewVISIBLEViewGONE);
        }
    }
}
