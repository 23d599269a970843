/*
 * Binds one text-only answer to a single option view. setAnswer marks dirty bit 0x1 and
 * invalidateAll marks bit 0x2, both followed by a rebind request. executeBindings snapshots and
 * clears the bits under the lock. When either bit is set, it writes the answer title and then
 * applies the selection state through bindRtqDrawingSingleChoiceState, with false as the last
 * argument. A null answer binds null text and an unselected state.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.RTQEntity;

public class LayoutViewRtqTxtSingleChoiceBindingImpl extends LayoutViewRtqTxtSingleChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public LayoutViewRtqTxtSingleChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View[] roots) {
        // One view is mapped, the root at index 0, which the base class exposes as optionView.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private LayoutViewRtqTxtSingleChoiceBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (SuperTextView) bindings[0]
            );
        this.optionView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setAnswer(@Nullable RTQEntity.QuestionListEntity.AnswerListEntity answer) {
        this.answer = answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags inside the same lock that reads them lets a setAnswer made mid-pass
        // set a fresh bit and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        RTQEntity.QuestionListEntity.AnswerListEntity answer = this.answer;
        java.lang.String answerTitle = null;
        boolean answerIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (answer != null) {
                    // read answer.isSelected
                    answerIsSelected = answer.isSelected();
                    // read answer.title
                    answerTitle = answer.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is written first, then the state adapter runs on the same view with the
            // selection flag.
            TextViewBindingAdapter.setText(this.optionView, answerTitle);
            BindingAdapters.bindRtqDrawingSingleChoiceState(this.optionView, answerIsSelected, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
