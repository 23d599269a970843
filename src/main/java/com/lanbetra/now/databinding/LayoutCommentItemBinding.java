/*
 * Holds final references to the views of an item layout: title and subtitle texts, a header
 * RelativeLayout, a circular avatar, a nickname text, four icons and a count text, all set once by
 * the constructor. The argument list also includes infoLayout and countLayout, which have no
 * public field here. A subclass must still pass every view in this full order for each field to
 * get the right view.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutCommentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView countText;

    /**
     * Order matters beyond type checking: swapping two same-typed arguments, such as the four
     * ImageViews, would compile and put the wrong icon in a field.
     */
    protected LayoutCommentItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, RelativeLayout headerLayout, TextView subtitleText, CircleImageView avatarImage, TextView nicknameText, LinearLayout infoLayout, RelativeLayout countLayout, ImageView badgeIcon, ImageView vipIcon, ImageView arrowIcon, ImageView shareIcon, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.badgeIcon = badgeIcon;
        this.vipIcon = vipIcon;
        this.arrowIcon = arrowIcon;
        this.shareIcon = shareIcon;
        this.countText = countText;
    }
}
