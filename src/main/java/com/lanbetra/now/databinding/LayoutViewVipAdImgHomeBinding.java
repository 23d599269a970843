/*
 * Plain view binding for a FrameLayout root that holds one VipAdImgView. bind either wraps both
 * views or throws if the child is absent.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.view.VipAdImgView;

public final class LayoutViewVipAdImgHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VipAdImgView vipAdImgView;

  private LayoutViewVipAdImgHomeBinding(@NonNull FrameLayout rootView, @NonNull VipAdImgView vipAdImgView) {
    this.rootView = rootView;
    this.vipAdImgView = vipAdImgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewVipAdImgHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the error path with id still
    // set to the missing view's id.
    missingId: {
      id = R.id.vip_ad_img_view;
      VipAdImgView vipAdImgView = rootView.findViewById(id);
      if (vipAdImgView == null) {
        break missingId;
      }

      // The cast assumes the given root is the layout's FrameLayout; any other view type throws
      // ClassCastException.
      return new LayoutViewVipAdImgHomeBinding((FrameLayout) rootView, vipAdImgView);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
