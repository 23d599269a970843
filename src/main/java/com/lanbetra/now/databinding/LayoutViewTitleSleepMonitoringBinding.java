/*
 * Declares the abstract binding for a title bar with left and right icons and a title text. It
 * also holds one bindable variable of the arrow-click listener type, which subclasses set through
 * setTitleState. The three views are stored once in the constructor; their final fields can be
 * declared below it because they are assigned before the constructor returns.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.custom.TitleSleepMonitoringView;

public abstract class LayoutViewTitleSleepMonitoringBinding extends ViewDataBinding {

    /**
     * Null until setTitleState is called; it is held for subclasses to apply when they bind.
     */
    @Bindable
    protected TitleSleepMonitoringView.ArrowClickListener titleState;

    protected LayoutViewTitleSleepMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount,AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    public abstract void setTitleState(@Nullable TitleSleepMonitoringView.ArrowClickListener titleState);
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatTextView titleText;
}
