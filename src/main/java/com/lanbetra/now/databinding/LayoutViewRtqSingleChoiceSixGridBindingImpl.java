/*
 * Binds the selected answer of a six-grid single-choice question to the root text view.
 * setSelectedAnswer stores the answer in mSelectedAnswer, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock. When either bit is set, it writes the title and passes the selection and image name to
 * bindRtqState.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.RTQEntity;

public class LayoutViewRtqSingleChoiceSixGridBindingImpl extends LayoutViewRtqSingleChoiceSixGridBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final SuperTextView mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutViewRtqSingleChoiceSixGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent e, @NonNull View[] views) {
        this(e, views, mapBindings(e, views, 1, sIncludes, sViewsWithIds));
    }

    private LayoutViewRtqSingleChoiceSixGridBindingImpl(androidx.databinding.DataBindingComponent e, View[] views, Object[] objs) {
        super(e, views[0], 0);
        // The only mapped view is the root at index 0, so mapBindings is asked for 1 slot.
        this.mboundView0 = (SuperTextView) objs[0];
        this.mboundView0.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String field_title = null;
        boolean field_isSelected = false;
        java.lang.String field_img_name = null;
        // A null answer yields a null title and image name and selection false, and these are
        // still applied to the view.
        RTQEntity.QuestionListEntity.AnswerListEntity field = mSelectedAnswer;

        if ((dirtyFlags & 0x3L) != 0) {
            if (field != null) {
                // read field.title
                field_title = field.getTitle();
                // read field.isSelected
                field_isSelected = field.isSelected();
                // read field.img_name
                field_img_name = field.getImg_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, field_title);
            BindingAdapters.bindRtqState(this.mboundView0, field_isSelected, field_img_name);
        }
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
            // Bit 0x2 alone is enough for the 0x3 mask in executeBindings to rebind from
            // mSelectedAnswer.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setSelectedAnswer(@Nullable RTQEntity.QuestionListEntity.AnswerListEntity SelectedAnswer) {
        this.mSelectedAnswer = SelectedAnswer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with property id 11 and then requests a rebind, so the view updates
        // on a later frame rather than inside this call.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
}
