/*
 * Binds a learning-guide layout with no variables, locating a text view and a horizontal bar chart
 * by id under a LinearLayoutCompat root. The dirty flags only record that the first bind is
 * pending; executeBindings clears them and sets nothing.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutAcStudyPlanLearnGuideBindingImpl extends LayoutAcStudyPlanLearnGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvLearnGuide, 1);
        sViewsWithIds.put(R.id.horizontalBarChart, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat root;
    private long mDirtyFlags = -1L;

    public LayoutAcStudyPlanLearnGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAcStudyPlanLearnGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The chart from slot 2 goes before the text view from slot 1, following the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.db.williamchart.view.HorizontalBarChartView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The field named root gets slot 0 here, while the constructor parameter root shadows that
        // field and is what setRootTag receives below.
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
