/*
 * Base binding type for an image dialog layout, exposing the image and close icons plus a bindable
 * dismiss-click handler that the layout's expressions read.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.dialog.DismissClickHandler;

public abstract class ImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @Bindable
  protected DismissClickHandler mDialogModel;

  @NonNull
  public final AppCompatImageView ivClose;

  protected ImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivClose = ivClose;
  }
}
