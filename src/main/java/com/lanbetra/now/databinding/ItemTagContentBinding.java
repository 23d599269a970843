/*
 * View binding for a tag item rooted in a ConstraintLayout. bind looks up four child views by id
 * in a fixed order and builds the binding when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public final class ItemTagContentBinding implements androidx.viewbinding.ViewBinding {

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

  private ItemTagContentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgEnd,
      @NonNull AppCompatImageView imgStart, @NonNull AppCompatImageView imgTag,
      @NonNull SuperTextView tvContent) {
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
  public static ItemTagContentBinding bind(@NonNull View view) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed; if imgEnd
    // and imgStart are found but imgTag is null, id is R.id.imgTag and the message names that
    // resource.
    missingId: {
      id = R.id.imgEnd;
      AppCompatImageView imgEnd = view.findViewById(R.id.imgEnd);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.imgStart;
      AppCompatImageView imgStart = view.findViewById(R.id.imgStart);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.imgTag;
      AppCompatImageView imgTag = view.findViewById(R.id.imgTag);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.tvContent;
      SuperTextView tvContent = view.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the passed view is the ConstraintLayout root itself; a root of another
      // type throws ClassCastException here.
      return new ItemTagContentBinding((ConstraintLayout) view, imgEnd, imgStart, imgTag,
          tvContent);
    }
    // Reached only through a break, when one lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
