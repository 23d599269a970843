/*
 * Maps the breathing screen's layout into ActivityBreathBinding's view fields and runs an empty
 * binding cycle, since there are no variables or expressions. The constructor fills a 17-slot
 * bindings array from VIEWS_WITH_IDS, casts its slots into the base constructor, tags the root and
 * calls invalidateAll. After that, the dirty-flag methods only record that this first pass is
 * pending until executeBindings clears it.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class ActivityBreathBindingImpl extends ActivityBreathBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.iv_bg, 1);
        VIEWS_WITH_IDS.put(R.id.imgBg, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
        VIEWS_WITH_IDS.put(R.id.iv_close, 4);
        VIEWS_WITH_IDS.put(R.id.toolbar_center_title_tv, 5);
        VIEWS_WITH_IDS.put(R.id.iv_select_time_bg, 6);
        VIEWS_WITH_IDS.put(R.id.tv_count_down, 7);
        VIEWS_WITH_IDS.put(R.id.wheel_view, 8);
        VIEWS_WITH_IDS.put(R.id.tv_unit, 9);
        VIEWS_WITH_IDS.put(R.id.tv_breath_hint, 10);
        VIEWS_WITH_IDS.put(R.id.group_breath_end, 11);
        VIEWS_WITH_IDS.put(R.id.flStartBreath, 12);
        VIEWS_WITH_IDS.put(R.id.tvBreathMode, 13);
        VIEWS_WITH_IDS.put(R.id.tvBreathBgSelect, 14);
        VIEWS_WITH_IDS.put(R.id.groupBreathMode, 15);
        VIEWS_WITH_IDS.put(R.id.tvEndBtn, 16);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityBreathBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 and the sixteen mapped ids at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityBreathBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order: for
        // example, slot 12 (flStartBreath) becomes container and slot 16 (tvEndBtn) becomes
        // actionButton.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[12], (androidx.constraintlayout.widget.Group) bindings[11], (androidx.constraintlayout.widget.Group) bindings[15], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[4], (com.lanbetra.now.view.breath.BezierCircleView) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[3], (android.widget.TextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (android.widget.TextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (android.widget.TextView) bindings[7], (com.coorchice.library.SuperTextView) bindings[16], (android.widget.TextView) bindings[9], (com.lanbetra.commlibrary.view.wheelview.view.WheelView) bindings[8]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: no local field is observed, so every change is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags without touching any view, because nothing depends on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
