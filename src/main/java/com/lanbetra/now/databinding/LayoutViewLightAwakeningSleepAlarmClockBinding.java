/*
 * Binds a layout with a ConstraintLayout root to its tvTime AppCompatTextView, found by id in
 * bind; getRoot returns the root passed in.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class LayoutViewLightAwakeningSleepAlarmClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTime;

  private LayoutViewLightAwakeningSleepAlarmClockBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewLightAwakeningSleepAlarmClockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result from this single lookup sends control past the constructor to the throw
      // below, whose message holds the full resource name of tv_time.
      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutViewLightAwakeningSleepAlarmClockBinding((ConstraintLayout) rootView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
