/*
 * Declares the binding for a breathing screen's layout as fifteen public final view references,
 * all assigned once in the constructor. Among them are two constraint Groups, a WheelView and a
 * BezierCircleView. It has no bindable variables, and a subclass maps the layout and passes the
 * views in.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.commlibrary.view.wheelview.view.WheelView;
import com.lanbetra.now.view.breath.BezierCircleView;

public abstract class ActivityBreathBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView actionButton;

    @NonNull
    public final BezierCircleView breathCircle;

    /**
     * breathGroup and wheelGroup are ConstraintLayout Groups, which let code show or hide their
     * member views together.
     */
    @NonNull
    public final Group breathGroup;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final ImageView endImage;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView startImage;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Group wheelGroup;

    @NonNull
    public final WheelView wheelView;

    /**
     * Views arrive in a fixed parameter order that the subclass's casts from its bindings array
     * must follow. A slot passed in the wrong position is stored under the wrong field, or throws
     * ClassCastException at the cast if its type differs.
     */
    protected ActivityBreathBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, Group breathGroup, Group wheelGroup, ImageView backgroundImage,
            ImageView endImage, ImageView startImage, BezierCircleView breathCircle,
            Toolbar toolbar, TextView titleText, AppCompatTextView subtitleText, TextView timeText,
            AppCompatTextView countText, TextView hintText, SuperTextView actionButton,
            TextView secondaryText, WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.breathGroup = breathGroup;
        this.wheelGroup = wheelGroup;
        this.backgroundImage = backgroundImage;
        this.endImage = endImage;
        this.startImage = startImage;
        this.breathCircle = breathCircle;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
        this.hintText = hintText;
        this.actionButton = actionButton;
        this.wheelView = wheelView;
    }

    /**
     * Always false, so no variable can be set by id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
