/*
 * Binds an item layout with a ConstraintLayout root and two required views, a RoundedImageView and
 * a SuperTextView, which bind finds by id.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutTimerSoundTeacherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivTopBg;

  @NonNull
  public final SuperTextView stvSound;

  private LayoutTimerSoundTeacherItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivTopBg, @NonNull SuperTextView stvSound) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.stvSound = stvSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimerSoundTeacherItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and id is reassigned before each one, so the error names the first
    // missing view. If iv_top_bg is found but stv_sound is not, the message names stv_sound.
    missingId: {
      id = R.id.iv_top_bg;
      RoundedImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.stv_sound;
      SuperTextView stvSound = rootView.findViewById(id);
      if (stvSound == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new LayoutTimerSoundTeacherItemBinding((ConstraintLayout) rootView, ivTopBg, stvSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // It throws rather than returning null, so a returned binding always has both views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
