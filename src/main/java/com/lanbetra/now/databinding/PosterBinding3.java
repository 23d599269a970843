/*
 * Binds a share poster laid out in a root RelativeLayout: a large image, a logo, login and
 * nickname texts, the date, the poster text and author, and the share icons. No variables are
 * bound, so the binding only locates fifteen views and passes them to the superclass, and each
 * pass just clears the dirty bits.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class PosterBinding3 extends HeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  @Nullable
  private static final SparseIntArray sIdToViewMap =  new SparseIntArray();

  static {
    // Each id gets its own slot from 1 to 15; the root takes slot 0.
    sIdToViewMap.put(R.id.poster_big_img, 1);
    sIdToViewMap.put(R.id.now_logo, 2);
    sIdToViewMap.put(R.id.user_not_login_txt, 3);
    sIdToViewMap.put(R.id.user_nickname_txt, 4);
    sIdToViewMap.put(R.id.user_login_group, 5);
    sIdToViewMap.put(R.id.user_practice_data_txt, 6);
    sIdToViewMap.put(R.id.date_day_txt, 7);
    sIdToViewMap.put(R.id.date_month_txt, 8);
    sIdToViewMap.put(R.id.line_view, 9);
    sIdToViewMap.put(R.id.poster_content_txt, 10);
    sIdToViewMap.put(R.id.poster_author_txt, 11);
    sIdToViewMap.put(R.id.bottom_view, 12);
    sIdToViewMap.put(R.id.poster_share_search_img, 13);
    sIdToViewMap.put(R.id.poster_share_download_img, 14);
    sIdToViewMap.put(R.id.search_code_txt, 15);
  }
  // views
  @NonNull
  private final RelativeLayout root;

  public PosterBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: fifteen mapped ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sIdToViewMap));
  }
  private PosterBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes views in its own parameter order, not slot order: bottom_view from slot
    // 12 comes first and poster_big_img from slot 1 comes seventh.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.root = (android.widget.RelativeLayout) bindings[0];
    // Once mapBindings has run, the root's binding tag is no longer needed and is cleared;
    // setRootTag then records this binding on the root.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; it replaces the all-ones start value and is cleared by the next
        // pass.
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
