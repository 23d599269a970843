/*
 * Abstract base for a profile image binding that takes avatar decoration, VIP icon, photo and
 * overlay views but keeps none of them, passing only the component, root and field count to
 * ViewDataBinding.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.annotation.Nullable;

public abstract class ProfileImageBinding extends ViewDataBinding {
  protected ProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarDecorate, ImageView vipIcon, CircleImageView user_comment_photo,
      View user_comment_photo_view) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * No variables are declared, so every setVariable call is refused and field changes never
   * trigger a rebind.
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
