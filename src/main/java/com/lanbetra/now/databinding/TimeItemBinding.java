/*
 * Wraps an inflated time item layout for view binding: bind looks up the tvTime text view under
 * the given root, and getRoot returns that root as a LinearLayoutCompat.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class TimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTime;

  private TimeItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits the labelled block early, so a single error path can name the missing
    // id. The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
    missingId: {
      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new TimeItemBinding((LinearLayoutCompat) rootView, tvTime);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
