/*
 * Connects the silent-start timer layout to its click handler. The constructor maps the inflated
 * hierarchy into a 21-slot array, casts each slot into the parent's fields and builds five
 * ClickDelegate listeners, each given this object and a number from 1 to 5. invalidateAll then
 * raises flag 0x2, so the first executeBindings attaches those listeners to five views.
 * onItemClick forwards each click to whatever handler setTimer last stored. mDirtyFlags, guarded
 * by synchronizing on this object, carries the pending state between these calls.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.commlibrary.view.seekbar.ArcSeekBar;
import com.lanbetra.commlibrary.view.wheelview.view.WheelView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.timer.TimerSilentStartActivity;
import com.lanbetra.now.listener2.ClickDelegate;
import com.lanbetra.now.view.custom.PlayWaitView;

public class ActivityTimerSilentStartBindingImpl extends ActivityTimerSilentStartBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 20 of the bindings array. Slots 0 to 5 have no entry here, and
     * they are exactly the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener cancelListener;
    @Nullable
    private final View.OnClickListener confirmListener;
    @Nullable
    private final View.OnClickListener toggleListener;
    @Nullable
    private final View.OnClickListener startListener;
    @Nullable
    private final View.OnClickListener closeListener;
    /**
     * Starts with all bits set, so hasPendingBindings reports work before the first
     * executeBindings. Bit 0x1 marks a new handler and bit 0x2 marks a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.timer_view, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_center_title_tv, 8);
        sViewsWithIds.put(R.id.tv_surplus_time, 9);
        sViewsWithIds.put(R.id.seek_bar_outer, 10);
        sViewsWithIds.put(R.id.seek_bar, 11);
        sViewsWithIds.put(R.id.tv_count_down_title, 12);
        sViewsWithIds.put(R.id.tv_count_down, 13);
        sViewsWithIds.put(R.id.wv_minute, 14);
        sViewsWithIds.put(R.id.wv_minute_unit, 15);
        sViewsWithIds.put(R.id.group_count_down, 16);
        sViewsWithIds.put(R.id.guide_line, 17);
        sViewsWithIds.put(R.id.play_wait_view, 18);
        sViewsWithIds.put(R.id.guide_tip, 19);
        sViewsWithIds.put(R.id.content_layout, 20);
    }

    public ActivityTimerSilentStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityTimerSilentStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position, not by name. For example, timeText takes slot 8, mapped from
        // toolbar_center_title_tv, and root takes slot 6, mapped from timer_view, so field names
        // do not follow the ids.
        super(bindingComponent, root, 0, (Group) bindings[16], (Guideline) bindings[17], (PlayWaitView) bindings[18], (ArcSeekBar) bindings[11], (ArcSeekBar) bindings[10], (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[6], (Toolbar) bindings[7], (TextView) bindings[8],
                (SuperTextView) bindings[4], (TextView) bindings[13], (TextView) bindings[12], (SuperTextView) bindings[5], (SuperTextView) bindings[3], (TextView) bindings[9], (WheelView) bindings[14], (TextView) bindings[15],
                (com.lanbetra.now.view.custom.GuideTipView) bindings[19], (ConstraintLayout) bindings[20]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.buttonStart.setTag(null);
        this.buttonPause.setTag(null);
        this.buttonStop.setTag(null);
        setRootTag(root);
        // Each delegate gets this object and a number, and onItemClick's cases cover the same
        // numbers 1 to 5. Changing one number means changing the matching case and the view it is
        // set on in executeBindings.
        this.cancelListener = new ClickDelegate(this, 1);
        this.confirmListener = new ClickDelegate(this, 5);
        this.toggleListener = new ClickDelegate(this, 3);
        this.startListener = new ClickDelegate(this, 2);
        this.closeListener = new ClickDelegate(this, 4);
        invalidateAll();
    }

    /**
     * Stores the handler before raising bit 0x1. executeBindings never tests that bit, so this
     * call reattaches nothing; the listeners already in place simply read the new handler on the
     * next click.
     */
    @Override
    public void setTimer(@Nullable TimerSilentStartActivity.ClickHandler timer) {
        this.timer = timer;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * All five positions behave alike: each reads the field once into a local and calls onClick
     * with the clicked view only if that local is non-null. A click before setTimer, or after
     * setTimer(null), is therefore ignored, and a position outside 1 to 5 matches no case and does
     * nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        boolean timerJavaLangObjectNull;
        switch (position) {
            case 1: {
                TimerSilentStartActivity.ClickHandler timer = this.timer;
                timerJavaLangObjectNull = false;
                if (timer != null) {
                    timerJavaLangObjectNull = true;
                }
                if (timerJavaLangObjectNull) {
                    timer.onClick(view);
                }
                break;
            }
            case 2: {
                TimerSilentStartActivity.ClickHandler timer = this.timer;
                timerJavaLangObjectNull = false;
                if (timer != null) {
                    timerJavaLangObjectNull = true;
                }
                if (timerJavaLangObjectNull) {
                    timer.onClick(view);
                }
                break;
            }
            case 3: {
                TimerSilentStartActivity.ClickHandler timer = this.timer;
                timerJavaLangObjectNull = false;
                if (timer != null) {
                    timerJavaLangObjectNull = true;
                }
                if (timerJavaLangObjectNull) {
                    timer.onClick(view);
                }
                break;
            }
            case 4: {
                TimerSilentStartActivity.ClickHandler timer = this.timer;
                timerJavaLangObjectNull = false;
                if (timer != null) {
                    timerJavaLangObjectNull = true;
                }
                if (timerJavaLangObjectNull) {
                    timer.onClick(view);
                }
                break;
            }
            case 5: {
                TimerSilentStartActivity.ClickHandler timer = this.timer;
                timerJavaLangObjectNull = false;
                if (timer != null) {
                    timerJavaLangObjectNull = true;
                }
                if (timerJavaLangObjectNull) {
                    timer.onClick(view);
                }
                break;
            }
        }
    }

    /**
     * Takes and clears the flags under the lock, then works outside it. Example: after
     * invalidateAll the copy is 0x2, 0x2 & 0x2 is nonzero, and the five listeners are set. After
     * only setTimer the copy is 0x1, 0x1 & 0x2 is zero, and nothing changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2) != 0) {
            // The pairing follows the delegate numbers, not the field names: titleText 1,
            // subtitleText 2, buttonStop 3, buttonStart 4, buttonPause 5.
            this.titleText.setOnClickListener(this.cancelListener);
            this.subtitleText.setOnClickListener(this.startListener);
            this.buttonStart.setOnClickListener(this.closeListener);
            this.buttonPause.setOnClickListener(this.confirmListener);
            this.buttonStop.setOnClickListener(this.toggleListener);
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

    /**
     * Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
     * executeBindings only acts on 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }
}
