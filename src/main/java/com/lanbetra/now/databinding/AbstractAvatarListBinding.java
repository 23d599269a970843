/*
 * Holds six views of an avatar list item in final fields, filled once by a protected constructor
 * that a subclass calls with views it has found. The binding declares no variables, so each
 * variable id is refused and field changes never trigger a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of AvatarListBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class AbstractAvatarListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final SuperTextView contentText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RoundedImageView coverImage;

  /**
   * Parameters are assigned by position, and avatarImage and coverImage are both RoundedImageViews
   * while titleText and subtitleText are both TextViews, so swapping two of them compiles but
   * shows content in the wrong place.
   */
  protected AbstractAvatarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      SuperTextView contentText,
      TextView subtitleText,
      RoundedImageView avatarImage,
      ImageView badgeImage,
      RoundedImageView coverImage) {
    // The base must be set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.coverImage = coverImage;
  }

  // AvatarListBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // False tells the caller that no variable was accepted for this id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False means a change in an observed field never triggers a rebind.
    return false;
  }
}
