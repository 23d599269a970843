/*
 * Holds the six views of a data-binding layout as public final fields. Generated subclasses fill
 * them once through the constructor, and callers then reach each view directly without looking it
 * up.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarListBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SuperTextView actionView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView iconView;

  protected AvatarListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SuperTextView actionView, RecyclerView recyclerView,
      RoundedImageView avatarView, TextView nameView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.actionView = actionView;
    this.recyclerView = recyclerView;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.iconView = iconView;
  }
}
