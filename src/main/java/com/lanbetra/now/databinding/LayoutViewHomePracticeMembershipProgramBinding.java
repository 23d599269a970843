/*
 * Binds a layout whose ConstraintLayout root holds one RvBugViewPager, which bind finds by id and
 * exposes as viewPager; getRoot returns the root passed to bind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lanbetra.now.view.RvBugViewPager;

import com.lanbetra.now.R;

public final class LayoutViewHomePracticeMembershipProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RvBugViewPager viewPager;

  private LayoutViewHomePracticeMembershipProgramBinding(@NonNull ConstraintLayout rootView, @NonNull RvBugViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHomePracticeMembershipProgramBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no view under the root has this id, the break skips the constructor and the code below
      // throws a NullPointerException naming view_pager.
      id = R.id.view_pager;
      RvBugViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root, so a root of any other type throws ClassCastException.
      return new LayoutViewHomePracticeMembershipProgramBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
