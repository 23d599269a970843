/*
 * Wraps a list item's ConstraintLayout root and its required stvBg and tvTitle children. bind
 * finds both by id in that order. A missing child raises a NullPointerException carrying that id's
 * resource name; otherwise the views are kept in final fields and the root is returned by getRoot.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public final class LayoutViewBreathBgSelectDialogRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView stvBg;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutViewBreathBgSelectDialogRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView stvBg, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.stvBg = stvBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBreathBgSelectDialogRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup breaks out of this block, skipping the return. id then still holds the
    // failing id for the message.
    missingId: {
      id = R.id.stv_bg;
      SuperTextView stvBg = rootView.findViewById(id);
      if (stvBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutViewBreathBgSelectDialogRvItemBinding((ConstraintLayout) rootView, stvBg, tvTitle);
    }
    // getResourceName converts the numeric id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
