/*
 * Implements the questionnaire binding with three views and two variables. Its setters set bits in
 * a dirty mask and request a rebind, and executeBindings turns that mask into view updates. Clicks
 * on the submit button reach the current presenter through a ClickDelegate.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.bean.QuestionnaireTransformationEntity;

public class FragmentQuestionnaireMultipleChoiceBindingImpl extends FragmentQuestionnaireMultipleChoiceBinding implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at all ones, so the first pass treats everything as changed.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanbetra.now.R.id.recyclerView, 3);
    }

    public FragmentQuestionnaireMultipleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: 0 is the root, 1 the title, 2 the submit button and 3 the list, found by its
        // id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPresenter(@Nullable com.lanbetra.now.fragment.questionnaire.QuestionnaireMultipleChoiceFragment.ClickProxy presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setEntity(@Nullable QuestionnaireTransformationEntity entity) {
        this.mEntity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, android.view.View view) {
        com.lanbetra.now.fragment.questionnaire.QuestionnaireMultipleChoiceFragment.ClickProxy presenter = this.mPresenter;
        boolean presenterJavaLangObjectNull;
        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter makes the click a no-op, and the id argument is ignored.
        if (presenterJavaLangObjectNull) {
            presenter.onViewClicked(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen under one lock, so a setter that runs during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String entityTitle = null;
        com.lanbetra.now.bean.QuestionnaireTransformationEntity entity = this.mEntity;

        // After setEntity alone the mask is 0x2, and 0x2 & 0x6 = 2, so the title is read and set;
        // a null entity leaves the title null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (entity != null) {
                // read entity.title
                entityTitle = entity.getTitle();
            }
        }
        // Only invalidateAll sets 0x4, so the listener is not reattached on setter calls.
        // Presenter changes need no rebind, because onItemClick reads mPresenter on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, entityTitle);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private FragmentQuestionnaireMultipleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.coorchice.library.SuperTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, whose 0x4 bit has the next pass attach it to the submit
        // button.
        clickCallback = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        invalidateAll();
    }
}
