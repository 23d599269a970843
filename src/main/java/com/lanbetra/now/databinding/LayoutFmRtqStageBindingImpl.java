/*
 * Binds a stage layout to a question. The image shows the picture named by img, the action button
 * shows bottom_tips, and the title text shows subtitle. The constructor maps five slots, clears
 * tags and forces a first pass. setQuestion stores the question, sets bit 0x1, notifies property
 * 11 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under a lock. When either bit is set, it reads the three strings and pushes them all out in one
 * step.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.RTQEntity;

public class LayoutFmRtqStageBindingImpl extends LayoutFmRtqStageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the button is found by id, at slot 4. The subtitle, image, title and root come from
        // binding tags in slots 1, 2, 3 and 0, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.stvBtnNext, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutFmRtqStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFmRtqStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the views' binding tags once mapBindings has placed them.
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills the views, with nulls if no
        // question has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning discards a pending 0x1 bit without loss, since both bits lead to the
                // same full refresh.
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
    public void setQuestion(@Nullable RTQEntity.QuestionListEntity Question) {
        this.mQuestion = Question;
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
            // Copying and clearing together under the lock keeps a bit set by a concurrent
            // setQuestion for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionBottomTips = null;
        java.lang.String questionSubtitle = null;
        java.lang.String questionImg = null;
        com.lanbetra.now.bean.RTQEntity.QuestionListEntity question = mQuestion;

        // A null question leaves all three strings null, so null is passed to the image adapter
        // and to both text adapters.
        if ((dirtyFlags & 0x3L) != 0) {
                if (question != null) {
                    // read question.bottom_tips
                    questionBottomTips = question.getBottom_tips();
                    // read question.subtitle
                    questionSubtitle = question.getSubtitle();
                    // read question.img
                    questionImg = question.getImg();
                }
        }
        // After setQuestion the flags are 0x1, and 0x1 & 0x3 = 0x1. All three views are then
        // refreshed together, not just the one whose value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindImageByResName(this.image, questionImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, questionBottomTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, questionSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
    flag mapping end*/
}
