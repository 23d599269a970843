/*
 * Holds the four child views of a list item whose root is a ConstraintLayout, found by id and kept
 * in final fields. The constructor is private, so bind is the only way to build one. It looks the
 * views up in a fixed order and throws NullPointerException naming the first id that is not found.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public final class LayoutViewBreathPatternDialogRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEnd;

  @NonNull
  public final AppCompatImageView imgStart;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final SuperTextView tvContent;

  private LayoutViewBreathPatternDialogRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgEnd, @NonNull AppCompatImageView imgStart, @NonNull AppCompatImageView imgTag, @NonNull SuperTextView tvContent) {
    this.rootView = rootView;
    this.imgEnd = imgEnd;
    this.imgStart = imgStart;
    this.imgTag = imgTag;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBreathPatternDialogRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first missing view.
    // For example, if img_end and img_start are found but img_tag is not, the message names
    // img_tag and tv_content is never looked up.
    missingId: {
      id = R.id.img_end;
      AppCompatImageView imgEnd = rootView.findViewById(id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_start;
      AppCompatImageView imgStart = rootView.findViewById(id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.img_tag;
      AppCompatImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      SuperTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // here.
      return new LayoutViewBreathPatternDialogRvItemBinding((ConstraintLayout) rootView, imgEnd, imgStart, imgTag, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
