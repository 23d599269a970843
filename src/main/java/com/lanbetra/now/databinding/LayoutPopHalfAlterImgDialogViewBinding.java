/*
 * Abstract view holder for a half-screen dialog layout with timer views, images, avatars and two
 * groups. The subclass maps the layout's views into numbered slots and hands fourteen of them to
 * the constructor, which stores each one in a final public field. No binding expressions run here,
 * so setVariable and onFieldChange refuse every request.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.custom.BottomTimerView;
import com.lanbetra.now.view.custom.BottomVipTimerView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract base binding that only holds view references for the bottom timer layout. It declares
 * no bindable variables.
 */
public abstract class LayoutPopHalfAlterImgDialogViewBinding extends ViewDataBinding {

    @NonNull
    public final BottomTimerView timerView;

    @NonNull
    public final BottomVipTimerView vipTimerView;

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final AppCompatImageView imageThree;

    @NonNull
    public final RoundedImageView avatarOne;

    @NonNull
    public final RoundedImageView avatarTwo;

    @NonNull
    public final View divider;

    @NonNull
    public final RoundedImageView avatarThree;

    @NonNull
    public final AppCompatImageView imageFour;

    @NonNull
    public final RoundedImageView avatarFour;

    /**
     * This is not the binding root. The subclass fills it from its slot 1 (styleGroup1) and keeps
     * the root ConstraintLayout in its own private field.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * The subclass fills groupOne from the styleGroup2 slot and groupTwo from styleGroup3, so
     * these names do not follow the style numbers.
     */
    @NonNull
    public final Group groupOne;

    @NonNull
    public final Group groupTwo;

    /**
     * Arguments are assigned to fields one to one, so subclass calls must keep this order. Four
     * AppCompatImageView, four RoundedImageView and two Group arguments sit side by side, and a
     * swap would still compile.
     */
    protected LayoutPopHalfAlterImgDialogViewBinding(Object bindingComponent, View root, int localFieldCount, BottomTimerView timerView, BottomVipTimerView vipTimerView, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, RoundedImageView avatarOne, RoundedImageView avatarTwo, View divider, RoundedImageView avatarThree, AppCompatImageView imageFour, RoundedImageView avatarFour, ConstraintLayout layoutRoot, Group groupOne, Group groupTwo) {
        // The subclass passes a local field count of 0, so no observable field slots are reserved.
        super(bindingComponent, root, localFieldCount);
        this.timerView = timerView;
        this.vipTimerView = vipTimerView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.divider = divider;
        this.avatarThree = avatarThree;
        this.imageFour = imageFour;
        this.avatarFour = avatarFour;
        this.layoutRoot = layoutRoot;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so callers learn that no variable was taken; the subclass
        // does not override this.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported as handled.
        return false;
    }
}
