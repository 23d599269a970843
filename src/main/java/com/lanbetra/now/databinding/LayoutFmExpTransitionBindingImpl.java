/*
 * Binds a layout with two image views and a next button, showing a question's img in the left
 * image and its img_bottom in the right one. The constructor maps four slots, clears the tags and
 * forces a first bind. setQuestion sets bit 0x1 and invalidateAll sets 0x2, and each asks for a
 * rebind. executeBindings consumes the bits under a lock. When either bit is set, it sends both
 * image names to bindImageByResName. The button is only exposed.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutFmExpTransitionBindingImpl extends LayoutFmExpTransitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the button is found by id, at slot 3. The images in slots 1 and 2 and the root in
        // slot 0 come through binding tags, hence the count of 4 in mapBindings.
        sViewsWithIds.put(R.id.stvBtnNext, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat root;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2, so a
     * bind is reported as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutFmExpTransitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFmExpTransitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[3]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setQuestion(@Nullable com.lanbetra.now.bean.RTQEntity.QuestionListEntity question) {
        this.mQuestion = question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 11 are notified before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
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
            // Assigning discards a pending 0x1 bit without loss, since either bit triggers the
            // same full refresh of both images.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a concurrent setQuestion's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanbetra.now.bean.RTQEntity.QuestionListEntity question = mQuestion;
        // Both images are refreshed together even when only the question changed: flags 0x1 & 0x3
        // = 0x1. A null question sends null to both adapters, and so does a question whose image
        // names are null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanbetra.now.databinding.BindingAdapters.bindImageByResName(this.leftIcon, (question!=null)?question.getImg():null);
            com.lanbetra.now.databinding.BindingAdapters.bindImageByResName(this.rightIcon, (question!=null)?question.getImg_bottom():null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
        flag mapping end*/
}
