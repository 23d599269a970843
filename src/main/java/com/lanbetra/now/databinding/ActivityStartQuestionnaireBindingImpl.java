/*
 * The constructor maps two views, clears their lookup tags, stores the binding on the root and
 * creates one ClickDelegate before invalidateAll sets bit 0x2 and requests a rebind. The next
 * executeBindings pass attaches that delegate to stvStart, and each later click reaches
 * onItemClick, which reads mPresenter at that moment. setPresenter only updates the field, sets
 * bit 0x1 and notifies property id 5, so a presenter set before or after the first pass is used by
 * the next click.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.questionnaire.StartQuestionnaireActivity;
import com.lanbetra.now.listener2.ClickDelegate;

/**
 * Binds the start-questionnaire layout and forwards clicks on stvStart to the presenter.
 */
public class ActivityStartQuestionnaireBindingImpl extends ActivityStartQuestionnaireBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener callback;
    /**
     * -1 keeps every bit dirty until t() narrows it to 0x2, the bit that sets the click listener.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public ActivityStartQuestionnaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayoutCompat and index 1 is the SuperTextView; with
        // both tables null, the views are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityStartQuestionnaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SuperTextView) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.stvStart.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the rebind it schedules installs a non-null listener;
        // onItemClick does not check the id 1 passed here.
        this.callback = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable StartQuestionnaireActivity.StartButtonClickListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        StartQuestionnaireActivity.StartButtonClickListener presenter = this.mPresenter;
        boolean presenterJavaLangObjectNull = false;
        if (presenter != null) {
            presenterJavaLangObjectNull = true;
        }
        // With no presenter set, the click is ignored.
        if (presenterJavaLangObjectNull) {
            presenter.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter running during this pass keep its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // setPresenter's bit 0x1 is not checked. The callback fetches the presenter on each click,
        // so the listener only needs setting once.
        if ((dirtyFlags & 0x2) != 0) {
            this.stvStart.setOnClickListener(this.callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, which executeBindings does not
            // read anyway.
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }
}
