/*
 * View binding for a ConstraintLayout root with one checkbox; bind finds the checkbox by id and
 * returns a wrapper, or throws a NullPointerException naming the missing id.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class LayoutSleepRemindViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Private, so instances come only from bind.
   */
  private LayoutSleepRemindViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepRemindViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      // findViewById searches the root and its descendants, so the checkbox may sit at any depth.
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      return new LayoutSleepRemindViewBinding((ConstraintLayout) rootView, checkBox);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
