/*
 * Binds an item layout with a ConstraintLayout root and one required SuperTextView, which bind
 * finds by id.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public final class LayoutTimerSoundSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView soundTimerTxt;

  private LayoutTimerSoundSelectItemBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView soundTimerTxt) {
    this.rootView = rootView;
    this.soundTimerTxt = soundTimerTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimerSoundSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the view that was
    // missing.
    missingId: {
      id = R.id.sound_timer_txt;
      SuperTextView soundTimerTxt = rootView.findViewById(id);
      if (soundTimerTxt == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutTimerSoundSelectItemBinding((ConstraintLayout) rootView, soundTimerTxt);
    }
    // The id is turned into its resource name so the thrown NullPointerException names the missing
    // view; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
