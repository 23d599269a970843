/*
 * Declares the abstract binding base for a layout with six exposed views: two text views, a
 * SuperTextView button and three avatar images. Its constructor forwards the component, root and
 * local field count to ViewDataBinding and stores each view in a public final field, so a subclass
 * only supplies the looked-up instances.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutSleepCourseItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView avatarLine;

  @NonNull
  public final SuperTextView buttonAvatar;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final RoundedImageView rvAvatar;

  @NonNull
  public final ImageView rvAvatarS;

  @NonNull
  public final RoundedImageView rvAvatarUrl;

  protected LayoutSleepCourseItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avatarLine, SuperTextView buttonAvatar, TextView nickText, RoundedImageView rvAvatar,
      ImageView rvAvatarS, RoundedImageView rvAvatarUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLine = avatarLine;
    this.buttonAvatar = buttonAvatar;
    this.nickText = nickText;
    this.rvAvatar = rvAvatar;
    this.rvAvatarS = rvAvatarS;
    this.rvAvatarUrl = rvAvatarUrl;
  }
}
