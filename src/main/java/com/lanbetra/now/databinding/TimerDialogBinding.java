/*
 * Binds a timer dialog layout (background and close images, a toolbar and title, an ArcSeekBar,
 * countdown and start text views, a minute WheelView with its unit label, and a Group) into the
 * fields of SettingsBindingBase. There are no data expressions: one dirty bit marks a pending
 * pass, and executeBindings clears it. The constructor maps eleven slots, casts each to its view
 * type in the base class's parameter order, and invalidates so the first pass runs.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.commlibrary.view.seekbar.ArcSeekBar;
import com.lanbetra.commlibrary.view.wheelview.view.WheelView;
import com.lanbetra.now.R;

public class TimerDialogBinding extends SettingsBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags under the lock is the whole pass.
        synchronized (this) { this.dirtyFlags = 0L; }
    }

    public TimerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: slot 0 is the root ConstraintLayout, and slots 1 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, TimerDialogBinding.sIncludes, TimerDialogBinding.sViewsWithIds));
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
            // Setting the bit to 1 marks a pass as pending before requestRebind schedules it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private TimerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken out of order to fit the base signature. For example, the Group from
        // slot 9 comes first and the close image from slot 3 comes before the ArcSeekBar from slot
        // 5, so each cast must still match the view type at its slot.
        super(bindingComponent, root, 0, (Group) bindings[9], (ImageView) bindings[1], (ImageView) bindings[3], (ArcSeekBar) bindings[5], (Toolbar) bindings[2],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[10], (WheelView) bindings[7], (TextView) bindings[8]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        // Ids map to slots 1 to 10; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.toolbar_center_title_tv, 4);
        sViewsWithIds.put(R.id.seek_bar, 5);
        sViewsWithIds.put(R.id.tv_count_down, 6);
        sViewsWithIds.put(R.id.wv_minute, 7);
        sViewsWithIds.put(R.id.wv_minute_unit, 8);
        sViewsWithIds.put(R.id.group_count_down, 9);
        sViewsWithIds.put(R.id.tv_start, 10);
    }
}
