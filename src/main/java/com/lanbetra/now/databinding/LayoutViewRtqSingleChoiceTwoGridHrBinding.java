/*
 * Wraps a card layout that has five required child views. bind looks up each view by id under the
 * given root and builds the holder only if all five are found. The first missing view ends the
 * search, and its resource name is put into a NullPointerException. A caller therefore gets either
 * a complete binding or an exception, never a partial holder.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutViewRtqSingleChoiceTwoGridHrBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final SuperTextView foregroundText;

  @NonNull
  public final SuperTextView stvFg;

  @NonNull
  public final AppCompatTextView tvContent;

  private LayoutViewRtqSingleChoiceTwoGridHrBinding(@NonNull CardView rootView, @NonNull CircleImageView circleImageView, @NonNull AppCompatTextView contentText, @NonNull SuperTextView foregroundText, @NonNull SuperTextView stvFg, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.contentText = contentText;
    this.foregroundText = foregroundText;
    this.stvFg = stvFg;
    this.tvContent = tvContent;
  }

  /**
   * Returns the same card that bind received, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The root is cast straight to CardView, so a root of any other type fails the cast. Each lookup
   * uses findViewById, which searches the root and its descendants.
   */
  @NonNull
  public static LayoutViewRtqSingleChoiceTwoGridHrBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. id keeps the
    // last id tried, so the exception names the view that was missing.
    missingId: {
      id = R.id.circle_image_view;
      CircleImageView circleImageView = rootView.findViewById(id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.content_text;
      AppCompatTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.foreground_text;
      SuperTextView foregroundText = rootView.findViewById(id);
      if (foregroundText == null) {
        break missingId;
      }

      id = R.id.stv_fg;
      SuperTextView stvFg = rootView.findViewById(id);
      if (stvFg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutViewRtqSingleChoiceTwoGridHrBinding((CardView) rootView, circleImageView, contentText, foregroundText, stvFg, tvContent);
    }
    // This is reached only through a break. For example, if stv_fg is absent, the message names
    // stv_fg, even though the three views checked before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
