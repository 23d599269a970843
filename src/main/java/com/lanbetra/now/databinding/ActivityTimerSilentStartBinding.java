/*
 * Holds typed references to the views of the silent-start timer screen and declares the one
 * bindable click handler that the generated subclass wires to them. The subclass casts each view
 * out of its bindings array and passes it through the protected constructor, which keeps it in a
 * public final field. The handler is written only through setTimer and read back through getTimer.
 * Neither generic hook does any work here: setVariable refuses every id and onFieldChange reports
 * no change.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.commlibrary.view.seekbar.ArcSeekBar;
import com.lanbetra.commlibrary.view.wheelview.view.WheelView;
import com.lanbetra.now.activity.timer.TimerSilentStartActivity;
import com.lanbetra.now.view.custom.GuideTipView;
import com.lanbetra.now.view.custom.PlayWaitView;

public abstract class ActivityTimerSilentStartBinding extends ViewDataBinding {
    @NonNull
    public final Group group;
    @NonNull
    public final PlayWaitView playWait;
    @NonNull
    public final ArcSeekBar seekBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final SuperTextView buttonStart;
    /**
     * Handler for every click on this screen. The subclass reads it at click time, so replacing it
     * takes effect without reattaching any listener.
     */
    @Bindable
    protected TimerSilentStartActivity.ClickHandler timer;
    public TimerSilentStartActivity.ClickHandler getTimer() { return timer; }
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final SuperTextView buttonPause;
    @NonNull
    public final SuperTextView buttonStop;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final WheelView wheel;
    @NonNull
    public final GuideTipView guideTip;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Arguments arrive in the order the subclass casts them from its bindings array, and several
     * names do not match the view ids they receive (timeText gets the view found by
     * toolbar_center_title_tv). When a view is added, reorder both sides together.
     */
    protected ActivityTimerSilentStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group group, Guideline centerLine, PlayWaitView playWait, ArcSeekBar seekBar,
        ArcSeekBar centerContent, TextView titleText, TextView subtitleText,
        ConstraintLayout root, Toolbar toolbar, TextView timeText, SuperTextView buttonStart,
        TextView hintText, TextView countText, SuperTextView buttonPause,
        SuperTextView buttonStop, TextView statusText, WheelView wheel,
        TextView timerText, GuideTipView guideTip, ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.playWait = playWait;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.root = root;
        this.toolbar = toolbar;
        this.timeText = timeText;
        this.buttonStart = buttonStart;
        this.hintText = hintText;
        this.countText = countText;
        this.buttonPause = buttonPause;
        this.buttonStop = buttonStop;
        this.statusText = statusText;
        this.wheel = wheel;
        this.guideTip = guideTip;
        this.contentLayout = contentLayout;
    }

    /**
     * Implemented by the subclass, which also marks its dirty flags and requests a rebind. Passing
     * null turns every click into a no-op.
     */
    public abstract void setTimer(@Nullable TimerSilentStartActivity.ClickHandler timer);

    /**
     * Returns false for any id, so a handler can only be supplied through setTimer, never by a
     * generic variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
