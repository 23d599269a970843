/*
 * Wraps an inflated ConstraintLayout and its two required children, img and stvImage, in a fixed
 * holder. bind looks up each child by id in turn. At the first one it cannot find, it throws a
 * NullPointerException that names that id's resource. Otherwise it returns the holder, which
 * exposes the root through getRoot and the children as public fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public final class LayoutViewAudioFrequencySleepAlarmClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final SuperTextView stvImage;

  private LayoutViewAudioFrequencySleepAlarmClockBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img, @NonNull SuperTextView stvImage) {
    this.rootView = rootView;
    this.img = img;
    this.stvImage = stvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewAudioFrequencySleepAlarmClockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup skip the return and reach one shared error path,
    // where id still holds the id that failed.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.stv_image;
      SuperTextView stvImage = rootView.findViewById(id);
      if (stvImage == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new LayoutViewAudioFrequencySleepAlarmClockBinding((ConstraintLayout) rootView, img, stvImage);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
