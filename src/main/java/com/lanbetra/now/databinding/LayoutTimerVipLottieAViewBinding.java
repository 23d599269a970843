/*
 * Abstract data-binding base that receives fourteen views from a subclass and keeps twelve of them
 * in public final fields. tvFilterBtnText is accepted but never stored. setVariable and
 * onFieldChange both return false, so the class holds view references only.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;

/**
 * Abstract binding whose fields are assigned by argument position, with names that differ from the
 * argument names.
 */
public abstract class LayoutTimerVipLottieAViewBinding extends ViewDataBinding {
    /**
     * divider and line are typed as plain View, so a view of any type can fill them.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final View line;
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * animationView holds a LottieAnimationView that this class never starts or configures.
     */
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final SuperTextView leftButton;
    @NonNull
    public final SuperTextView centerButton;
    @NonNull
    public final SuperTextView rightButton;
    @NonNull
    public final LinearLayout container;
    /**
     * rootLayout is a ConstraintLayout argument, separate from _root, which is what getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView footerView;

    /**
     * divider and line take the top and bottom views, and iconView takes imageButton21.
     * leftButton, centerButton and rightButton take the cancel, pause and stop buttons. Of the two
     * about-text arguments only the second is stored, as footerView.
     */
    protected LayoutTimerVipLottieAViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View v_miDialogTop, View v_miDialogBottom, TextView tvFilterBtnText, AppCompatImageView imageButton21, LottieAnimationView lottieAnimationView6, TextView textView19, RelativeLayout cardView4, SuperTextView dialogCancelBtn, SuperTextView dialogPauseBtn, SuperTextView dialogStopBtn, LinearLayout miDialogView, ConstraintLayout itemLayout, TextView nowImmersiveAboutText, TextView nowImmersiveAboutText2) {
        // Java requires this call first; after it, each field is set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = v_miDialogTop;
        this.line = v_miDialogBottom;
        this.iconView = imageButton21;
        this.animationView = lottieAnimationView6;
        // titleView takes textView19, and actionLayout takes cardView4, typed as a RelativeLayout.
        this.titleView = textView19;
        this.actionLayout = cardView4;
        this.leftButton = dialogCancelBtn;
        this.centerButton = dialogPauseBtn;
        this.rightButton = dialogStopBtn;
        this.container = miDialogView;
        this.rootLayout = itemLayout;
        this.footerView = nowImmersiveAboutText2;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change to an observed field ever requests a rebind.
        return false;
    }
}
