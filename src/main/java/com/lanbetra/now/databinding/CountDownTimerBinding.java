/*
 * Binds a countdown-timer screen layout to typed view references and has no data variables to
 * apply. The public constructor scans the inflated root once with mapBindings, using the ID table
 * built in the static block. The private constructor then hands each view found to the base class
 * and marks the binding dirty, so a first rebind pass is queued. The dirty flag, guarded by this
 * object's monitor, is the only state that executeBindings, hasPendingBindings and invalidateAll
 * share.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.commlibrary.view.seekbar.ArcSeekBar;
import com.lanbetra.now.R;

public class CountDownTimerBinding extends CountDownTimerBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is left for the root, so the
        // eight views fill slots 1 to 8.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_bg, 1);
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar_center_title_tv, 3);
        VIEWS_WITH_IDS.put(R.id.tv_surplus_time, 4);
        VIEWS_WITH_IDS.put(R.id.seek_bar, 5);
        VIEWS_WITH_IDS.put(R.id.tv_count_down, 6);
        VIEWS_WITH_IDS.put(R.id.timer_scene_sound, 7);
        VIEWS_WITH_IDS.put(R.id.tv_start, 8);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Starts at -1 so bindings count as pending from creation; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public CountDownTimerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root in slot 0 plus the eight IDs above; adding a view needs both
        // a table entry and a larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private CountDownTimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 5 goes second as the ArcSeekBar, and a mismatched cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ArcSeekBar) bindings[5]
                , (TextView) bindings[7]
                , (Toolbar) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests sees every view field already set.
        invalidateAll();
    }
}
