/*
 * Wraps a layout rooted in a FrameLayout that holds an image view and a SuperTextView. bind finds
 * both children by ID and builds the binding only if each one is present; otherwise it throws with
 * the missing view's resource name. getRoot hands back the root that was passed in.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;
  
  @NonNull
  
  public final AppCompatImageView image;
  
  @NonNull
  public final SuperTextView stvImage;
  
  private ImageItemBinding(@NonNull FrameLayout paramFrameLayout, @NonNull AppCompatImageView paramAppCompatImageView, @NonNull SuperTextView paramSuperTextView) {
    this.rootLayout = paramFrameLayout;
    this.image = paramAppCompatImageView;
    this.stvImage = paramSuperTextView;
  }
  
  @NonNull
  public static ImageItemBinding bind(@NonNull View paramView) {
    // i tracks the ID being searched so the error reports the first absent view. If img is
    // missing, stvImg is never looked up.
    int i = R.id.img;
    AppCompatImageView appCompatImageView = paramView.findViewById(i);
    if (appCompatImageView != null) {
      i = R.id.stvImg;
      SuperTextView superTextView = paramView.findViewById(i);
      // The root must be a FrameLayout, or the cast in the return throws ClassCastException.
      if (superTextView != null)
        return new ImageItemBinding((FrameLayout)paramView, appCompatImageView, superTextView); 
    } 
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootLayout;
  }
}
