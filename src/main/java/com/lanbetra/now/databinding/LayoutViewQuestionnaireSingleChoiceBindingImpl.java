/*
 * Binds a StartUpQuestionnaireEntity answer into a single SuperTextView: the answer's title
 * becomes its text and its selected state is passed to bindTwoDrawable. setAnswerItem sets bit 1
 * and invalidateAll sets bit 2. executeBindings updates the view whenever either bit is set, using
 * null text and an unselected state when the answer is null.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.StartUpQuestionnaireEntity;

public class LayoutViewQuestionnaireSingleChoiceBindingImpl extends LayoutViewQuestionnaireSingleChoiceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The constructor sets this to -1, then its invalidateAll call replaces it with 2 so the first
     * pass binds.
     */
    private long mDirtyFlags;

    public LayoutViewQuestionnaireSingleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    private LayoutViewQuestionnaireSingleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0, (SuperTextView) bindings[0]);
        this.mDirtyFlags = -1;
        this.answerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAnswerItem(@Nullable StartUpQuestionnaireEntity.AnswerListEntity answerItem) {
        this.mAnswerItem = answerItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String answerViewTitle;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isSelected = false;
        StartUpQuestionnaireEntity.AnswerListEntity answerListEntity = this.mAnswerItem;
        // Nonzero when the answer changed (bit 1) or everything was invalidated (bit 2). Higher
        // bits are ignored.
        long j = dirtyFlags & 3;
        // When nothing is dirty the answer is not read at all. A null answer gives the same
        // defaults: false and null.
        if (j == 0 || answerListEntity == null) {
            answerViewTitle = null;
        } else {
            isSelected = answerListEntity.isSelected();
            answerViewTitle = answerListEntity.getTitle();
        }
        // Example: the first pass after construction has flags 2, so j is 2. With no answer set
        // yet, the view gets null text and false for the drawable state.
        if (j != 0) {
            BindingAdapters.bindTwoDrawable(this.answerView, isSelected);
            TextViewBindingAdapter.setText(this.answerView, answerViewTitle);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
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
