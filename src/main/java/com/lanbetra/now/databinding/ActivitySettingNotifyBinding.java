/*
 * Exposes three switch images and a layout from the notification settings screen as public fields.
 * It has no variables and observes nothing, so setVariable and onFieldChange return false.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView likeNotifySwitch;

  @NonNull
  public final ImageView reviewNotifySwitch;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView systemNotifySwitch;

  protected ActivitySettingNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomImage, ImageView leftImage, RelativeLayout layout, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are matched by position: the subclass passes the like_notify_switch slot first,
    // so bottomImage becomes likeNotifySwitch.
    this.likeNotifySwitch = bottomImage;
    this.reviewNotifySwitch = leftImage;
    this.container = layout;
    this.systemNotifySwitch = rightImage;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
