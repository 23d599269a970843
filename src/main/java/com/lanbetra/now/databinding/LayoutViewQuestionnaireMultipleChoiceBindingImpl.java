/*
 * Binds one StartUpQuestionnaireEntity answer into a multiple-choice row. The title goes on a text
 * view that also receives the selected state through bindTopCheckMarkDrawable. The answer's bg_img
 * goes to bindImageUrl for the left image, and the right image's visibility depends on the
 * selected state. setAnswer sets dirty bit 1 and invalidateAll sets bit 2. executeBindings takes
 * and clears the flags under lock and rewrites all four view properties when either bit is set. A
 * null answer binds as unselected, with null title and null image.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanbetra.now.bean.StartUpQuestionnaireEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutViewQuestionnaireMultipleChoiceBindingImpl extends LayoutViewQuestionnaireMultipleChoiceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new answer and bit 2 a full invalidation. The constructor sets -1, and its
     * invalidateAll call then replaces that with 2.
     */
    private long dirtyFlags;

    @Override
    public void setAnswer(@Nullable StartUpQuestionnaireEntity.AnswerListEntity answer) {
        this.mAnswer = answer;
        synchronized (this) { this.dirtyFlags = this.dirtyFlags | 1L; }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are taken. An answer set during this pass is bound now, and because
        // its new bit is set it is bound again on the next pass.
        StartUpQuestionnaireEntity.AnswerListEntity answer = this.mAnswer;
        boolean selected = false;
        String title = null;
        String bgImg;
        int visibility;
        if((dirtyFlags & 3) != 0) {
            if(answer != null) {
                selected = answer.isSelected();
                title = answer.getTitle();
                bgImg = answer.getBg_img();
            }
            else {
                bgImg = null;
            }
            // Bits 8 and 4 recorded here are outside the mask 3 tested below, so they have no
            // effect on which views are updated.
            if((dirtyFlags & 3) != 0) {
                if(selected) {
                    dirtyFlags |= 8;
                }
                else {
                    dirtyFlags |= 4;
                }
            }
            // the right image is only shown for a selected answer
            visibility = selected ? 0 : 8;
        }
        else {
            bgImg = null;
            visibility = 0;
        }
        // Example: after setAnswer with a selected answer titled "Yes", the flags are 1, and 1 & 3
        // is 1. The title becomes "Yes", true goes to the title adapter, and the right image gets
        // 0, VISIBLE. An unselected answer gives it 8, GONE.
        if((dirtyFlags & 3) != 0) {
            BindingAdapters.bindTopCheckMarkDrawable(this.titleView, selected);
            TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdapters.bindImageUrl(this.leftImage, bgImg);
            this.rightImage.setVisibility(visibility);
        }
    }

    public LayoutViewQuestionnaireMultipleChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, LayoutViewQuestionnaireMultipleChoiceBindingImpl.sIncludes, LayoutViewQuestionnaireMultipleChoiceBindingImpl.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    private LayoutViewQuestionnaireMultipleChoiceBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 2 is the title view, slot 0 the left image and slot 1 the right image. All three
        // come from binding tags because no ids are mapped.
        super(bindingComponent, roots[0], 0, (AppCompatTextView) bindings[2], (RoundedImageView) bindings[0], (RoundedImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.setRootTag(roots);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
