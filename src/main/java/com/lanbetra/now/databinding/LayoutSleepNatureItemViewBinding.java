/*
 * Abstract binding base that stores four views in public final fields for subclasses to fill; its
 * variable and field-change hooks always return false.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps all four views it receives: avatar, name, badge and a plain divider View. Nothing is bound
 * through variables.
 */
public abstract class LayoutSleepNatureItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Typed as a plain View, so any view type can be passed for this slot.
   */
  @NonNull
  public final View divider;

  protected LayoutSleepNatureItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView nameText, ImageView badgeImage, View divider) {
    // The views are stored exactly as passed, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.badgeImage = badgeImage;
    this.divider = divider;
  }

  /**
   * False for every variable id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observed fields, so no change requests a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
