/*
 * Binds a popup layout made of a rounded background image, a close icon and a click area inside a
 * root LinearLayout. It has no variables, so the binding only locates the views and hands them to
 * the superclass, and each pass just clears the dirty bits.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class PopupBinding extends RoundedViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  @Nullable
  private static final SparseIntArray sIdToViewMap =  new SparseIntArray();

  static {
    sIdToViewMap.put(R.id.pop_bg, 1);
    sIdToViewMap.put(R.id.pop_close, 2);
    // The three ids fill slots 1 to 3; slot 0 is the root, giving four slots.
    sIdToViewMap.put(R.id.pop_click, 3);
  }
  // views
  @NonNull
  private final LinearLayout root;

  public PopupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sIdToViewMap));
  }
  private PopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to the superclass in its parameter order: background from slot 1, click area from
    // slot 3, close icon from slot 2.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[2]
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    // No bound expressions exist, so clearing the bits is all a pass does; that makes
    // hasPendingBindings return false.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
