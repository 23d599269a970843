/*
 * Exposes the views of a play-complete screen layout as typed fields. The protected constructor
 * receives twelve mapped views from its subclass and stores eight of them. Four screen-named
 * fields point at the same objects as generic fields, while tvTitle and tvDuration hold views that
 * no generic field holds.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAcNewPlayCompleteBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarView;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView valueView;

    // The play-complete screen's names for views of this layout (ids imgBg, imgBtn, imgCollection,
    // tvBtnSkip, tvTitle, tvExerciseDuration).
    @NonNull
    public final AppCompatImageView imgBg;
    @NonNull
    public final AppCompatImageView imgBtn;
    @NonNull
    public final AppCompatImageView imgCollection;
    @NonNull
    public final AppCompatTextView tvBtnSkip;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvDuration;

    /**
     * The guideline, startIcon, endIcon and subtitleTwoView are accepted but not stored. Traced
     * through the subclass's slot order, subtitleView is the tvCourseName view, valueView is
     * tvTime, titleView2 is tvExerciseDuration and subtitleView2 is tvTitle.
     */
    protected LayoutAcNewPlayCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline centerLine, AppCompatImageView startIcon, AppCompatImageView endIcon,
        AppCompatImageView avatarView, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
        AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView titleView2,
        AppCompatTextView subtitleTwoView, AppCompatTextView valueView, AppCompatTextView subtitleView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.imgBg = avatarView;
        this.imgBtn = leftIcon;
        this.imgCollection = rightIcon;
        this.tvBtnSkip = titleView;
        this.tvTitle = subtitleView2;
        this.tvDuration = titleView2;
    }

    /**
     * Answers false for every id, so no variable can be set on this binding through setVariable.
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
