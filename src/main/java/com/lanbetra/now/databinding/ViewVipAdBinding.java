/*
 * View binding for a FrameLayout that holds a VipAdImgView. bind casts the root, finds the image
 * view by id, and throws a NullPointerException with the resource name when it is absent.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lanbetra.now.R;
import com.lanbetra.now.view.VipAdImgView;

public final class ViewVipAdBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VipAdImgView vipAdImgView;

  private ViewVipAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull VipAdImgView vipAdImgView) {
    this.rootView = rootView;
    this.vipAdImgView = vipAdImgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipAdBinding bind(@NonNull View view) {
    // The cast runs before the lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even if the child exists.
    FrameLayout rootFrame = (FrameLayout) view;

    int id;
    missingId: {
      id = R.id.vipAdImgView;
      VipAdImgView vipAdImgView = view.findViewById(R.id.vipAdImgView);
      if (vipAdImgView == null) {
        break missingId;
      }

      return new ViewVipAdBinding((FrameLayout) view, rootFrame, vipAdImgView);
    }
    // Reached only when the VipAdImgView lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
