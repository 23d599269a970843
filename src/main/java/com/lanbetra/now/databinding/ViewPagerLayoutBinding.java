/*
 * Binds a layout whose root LinearLayoutCompat contains an RvBugViewPager. bind looks the pager up
 * by id once and, if it is absent, fails with the missing id's resource name.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.view.RvBugViewPager;

public final class ViewPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RvBugViewPager viewPager;

  private ViewPagerLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RvBugViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path while a found pager
    // returns directly. id stays set after the block so the message can name it.
    missingId: {
      id = R.id.viewPager;
      RvBugViewPager viewPager = (RvBugViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewPagerLayoutBinding((LinearLayoutCompat) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
