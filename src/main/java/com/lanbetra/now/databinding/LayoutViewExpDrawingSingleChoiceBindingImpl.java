/*
 * Binds one answer option to a check image, a state-styled SuperTextView and two text views, and
 * hides the label view when the answer has no subtitle. setAnswer and invalidateAll mark the
 * binding dirty under the object lock and request a rebind. executeBindings then snapshots and
 * clears the flags and applies the answer's image name, selection state, subtitle and title. A
 * null answer binds as unselected with null texts.
 */
package com.lanbetra.now.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.RTQEntity;

public class LayoutViewExpDrawingSingleChoiceBindingImpl extends LayoutViewExpDrawingSingleChoiceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is set by setAnswer and bit 2 by invalidateAll; either one makes executeBindings
     * update every view.
     */
    private long mDirtyFlags;

    public LayoutViewExpDrawingSingleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private LayoutViewExpDrawingSingleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The bindings slots do not follow the parameter order: slot 0 is the SuperTextView, slot
        // 1 the check image, slot 2 tvScore and slot 3 tvLabel.
        super(bindingComponent, root[0], 0, (AppCompatImageView) bindings[1], (SuperTextView) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.imgCheck.setTag(null);
        this.stvContent.setTag(null);
        this.tvLabel.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAnswer(@Nullable RTQEntity.QuestionListEntity.AnswerListEntity answer) {
        this.answer = answer;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        boolean isSelected;
        String str;
        String tvLabelTxt;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a setAnswer racing with this pass leaves bit 1 set
            // for the next pass.
            this.mDirtyFlags = 0;
        }
        RTQEntity.QuestionListEntity.AnswerListEntity answerListEntity = this.answer;
        String imgUrl = null;
        // 0 is View.VISIBLE; the label stays visible unless the subtitle check below finds it
        // empty.
        int tvLabelVisibility = 0;
        long j = dirtyFlags & 3;
        if (j != 0) {
            if (answerListEntity != null) {
                imgUrl = answerListEntity.getImg_name();
                isSelected = answerListEntity.isSelected();
                str = answerListEntity.getTitle();
                tvLabelTxt = answerListEntity.getSubtitle();
            } else {
                isSelected = false;
                str = null;
                tvLabelTxt = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing subtitle and an empty one
            // both hide the label: a subtitle of "" gives 8 (View.GONE), while any non-empty
            // subtitle leaves 0.
            boolean subTitleIsEmpty = TextUtils.isEmpty(tvLabelTxt);
            if (j != 0) {
                dirtyFlags |= subTitleIsEmpty ? 8L : 4L;
            }
            if (subTitleIsEmpty) {
                tvLabelVisibility = 8;
            }
        } else {
            isSelected = false;
            str = null;
            tvLabelTxt = null;
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindImageByResName(this.imgCheck, imgUrl);
            BindingAdapters.bindExpSingleChoiceState(this.stvContent, isSelected);
            // tvLabel receives the subtitle and tvScore receives the title.
            TextViewBindingAdapter.setText(this.tvLabel, tvLabelTxt);
            this.tvLabel.setVisibility(tvLabelVisibility);
            TextViewBindingAdapter.setText(this.tvScore, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including -1 before the constructor finishes, counts as pending work.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
