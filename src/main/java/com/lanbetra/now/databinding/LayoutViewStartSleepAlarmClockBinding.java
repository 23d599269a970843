/*
 * Holds typed references to a check box and a seek bar under a ConstraintLayout root, created only
 * through bind, which looks each child up by id and fails with the missing view's resource name.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class LayoutViewStartSleepAlarmClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private LayoutViewStartSleepAlarmClockBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewStartSleepAlarmClockBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so after a break it names the missing view; the check
    // box is tried first.
    int id;
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // A root that isn't a ConstraintLayout throws ClassCastException here.
      return new LayoutViewStartSleepAlarmClockBinding((ConstraintLayout) rootView, checkBox, seekBar);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
