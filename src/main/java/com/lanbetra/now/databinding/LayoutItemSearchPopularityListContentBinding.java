package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public final class LayoutItemSearchPopularityListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView stvSerialNumber;

  private LayoutItemSearchPopularityListContentBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView stvSerialNumber) {
    this.rootView = rootView;
    this.stvSerialNumber = stvSerialNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSearchPopularityListContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stv_serial_number;
      SuperTextView stvSerialNumber = rootView.findViewById(id);
      if (stvSerialNumber == null) {
        break missingId;
      }

      return new LayoutItemSearchPopularityListContentBinding((ConstraintLayout) rootView, stvSerialNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
