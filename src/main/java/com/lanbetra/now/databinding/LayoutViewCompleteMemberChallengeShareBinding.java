/*
 * Base for a challenge share card whose texts and avatar come from two bindable values, a User and
 * a ShareEntity. The subclass's setters store them in the protected fields, mark a dirty bit and
 * request a rebind. Its binding pass then copies their strings into the view fields declared here.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.ChallengeToastEntity;
import com.lanbetra.now.bean.User;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract base binding a User and a share entity to a share card. Nine of the twelve views passed
 * in are kept as fields.
 */
public abstract class LayoutViewCompleteMemberChallengeShareBinding extends ViewDataBinding {
    /**
     * Its nickname goes to rankText and its avatar URL to avatarImage; while it is null, both
     * receive null.
     */
    @Bindable
    protected User mUser;
    /**
     * Six of its strings fill six texts without matching names, for example qr_code_title goes to
     * countText and logo_title to nameText.
     */
    @Bindable
    protected ChallengeToastEntity.ShareEntity mShareEntity;

    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView rankText;
    @NonNull
    public final AppCompatTextView extraText;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * backgroundImage, decorImage and extraImage are accepted but not stored, so callers cannot
     * reach them here.
     */
    protected LayoutViewCompleteMemberChallengeShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView backgroundImage
        , AppCompatImageView decorImage
        , CircleImageView avatarImage
        , AppCompatImageView extraImage
        , AppCompatImageView badgeIcon
        , AppCompatTextView nameText
        , AppCompatTextView dateText
        , AppCompatTextView contentText
        , AppCompatTextView countText
        , AppCompatTextView rankText
        , AppCompatTextView extraText
        , AppCompatTextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.nameText = nameText;
        this.dateText = dateText;
        this.contentText = contentText;
        this.countText = countText;
        this.rankText = rankText;
        this.extraText = extraText;
        this.footerText = footerText;
    }
    public abstract void setUser(@Nullable User user);
    public abstract void setShareEntity(@Nullable ChallengeToastEntity.ShareEntity shareEntity);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id and the subclass keeps this, so the User and ShareEntity
        // reach the binding only through setUser and setShareEntity.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so changes inside a User or ShareEntity object show only
        // after its setter is called again.
        return false;
    }
}
