/*
 * Abstract base for the share card binding that keeps six of the ten views passed to its
 * constructor as public final fields: two ImageViews, a CircleImageView and three TextViews.
 * Fields are assigned by parameter position, and the variable and field-change hooks reject
 * everything.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutShareBreathViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final ImageView ivShareBg;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final TextView tvSlogan;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvCount;

    /**
     * guideline, iconImage, labelText and contentLayout are accepted but not stored. The six
     * fields take their same-named arguments, and the parameter order differs from the field
     * order.
     */
    protected LayoutShareBreathViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, ImageView coverImage, ImageView iconImage
        , TextView labelText, ConstraintLayout contentLayout, ImageView badgeImage
        , TextView titleText, TextView subtitleText, TextView timeText, CircleImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        // Mapping by position: the 2nd view argument fills ivShareBg, the 6th fills ivQrCode, the
        // 7th tvCount, the 8th tvSlogan, the 9th tvNickname and the 10th ivAvatar.
        this.ivShareBg = coverImage;
        this.ivQrCode = badgeImage;
        this.tvCount = titleText;
        this.tvSlogan = subtitleText;
        this.tvNickname = timeText;
        this.ivAvatar = avatarImage;
    }

    /**
     * Returns false for every id, so no variable can be set through this binding.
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
