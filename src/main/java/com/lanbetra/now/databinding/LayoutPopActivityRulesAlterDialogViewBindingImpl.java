/*
 * Binds an activity-rules dialog: two Guidelines, a close image and a content text found by id,
 * plus the ConstraintLayout root. The static id table and includes sit at the end of the class,
 * but class initialization fills them before any constructor runs, so the public constructor can
 * hand them to mapBindings. The private constructor passes the views on, clears the root tag and
 * sets the dirty flag, which executeBindings later clears without evaluating anything.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutPopActivityRulesAlterDialogViewBindingImpl extends LayoutPopActivityRulesAlterDialogViewBinding {

    private  long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout container;

    public LayoutPopActivityRulesAlterDialogViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // There are 5 slots: 0 for the root and 1 to 4 from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    private LayoutPopActivityRulesAlterDialogViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view,
                     Object[] objects) {
        // The two Guidelines go in reverse slot order: slot 2 (gl_hr_084) first, slot 1 (gl_hr_44)
        // second.
        super(bindingComponent, view, 0, (Guideline) objects[2], (Guideline) objects[1], (AppCompatImageView) objects[4], (AppCompatTextView) objects[3]);
        container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_hr_44, 1);
        sViewsWithIds.put(R.id.gl_hr_084, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
    }
}
