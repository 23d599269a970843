/*
 * Attaches one click listener to the guide page's next button and forwards its clicks to the
 * listener set through setGuideInfo. The constructor maps nine slots, creates the delegate once
 * and calls invalidateAll, and executeBindings then attaches the delegate. onItemClick reads
 * mGuideInfo at click time, so replacing the listener needs no rebind work.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

public class LayoutAcRtqGuideOneBindingImpl extends LayoutAcRtqGuideOneBinding implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 is the next button found by its layout tag. Slots 2 to 8
        // are found by id, so mapBindings is asked for nine slots.
        sViewsWithIds.put(R.id.imgBg, 2);
        sViewsWithIds.put(R.id.gl_hr_44, 3);
        sViewsWithIds.put(R.id.gl_hr_056, 4);
        sViewsWithIds.put(R.id.gl_hr_064, 5);
        sViewsWithIds.put(R.id.gl_hr_084, 6);
        sViewsWithIds.put(R.id.imgOne, 7);
        sViewsWithIds.put(R.id.imgTwo, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    // click listener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutAcRtqGuideOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutAcRtqGuideOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameter order, not slot order. For example, guideBottom
        // gets slot 4, guideTop gets slot 3, and pageImage gets the imgBg view at slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[1]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Built once with source id 1 and reused on every rebind. onItemClick ignores the id,
        // since this is the only delegate.
        mCallback1 = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a pending 0x1 is dropped, which costs nothing
                // because executeBindings does no work for 0x1. mDirtyFlags is declared last but
                // initialized before the constructor body runs, so this 0x2 replaces its all-ones
                // starting value.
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
    public void setGuideInfo(@Nullable com.lanbetra.now.activity.questionnaire.rtq.RTQGuideOneActivity.NextButtonClickListener GuideInfo) {
        this.mGuideInfo = GuideInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanbetra.now.activity.questionnaire.rtq.RTQGuideOneActivity.NextButtonClickListener guideInfo = this.mGuideInfo;
        boolean guideInfoJavaLangObjectNull = false;

        // The local copy keeps the null check and the call on one reference. A null listener drops
        // the click.
        guideInfoJavaLangObjectNull = (guideInfo) != (null);
        if (guideInfoJavaLangObjectNull) {
            guideInfo.onClick(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: invalidateAll followed by setGuideInfo leaves 0x3, and 0x3 & 0x2 is non-zero,
        // so the listener is attached. A later setGuideInfo leaves only 0x1, which gives 0, and
        // the button keeps the listener it already has.
        if ((dirtyFlags & 0x2L) != 0) {
            this.nextButton.setOnClickListener(mCallback1);
        }
    }
    // dirty flag: 0x1 guideInfo, 0x2 listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
