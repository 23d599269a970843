/*
 * Gives typed access to the views of an avatar card item without data binding. bind casts the
 * given root to a CardView and looks up the avatar image, foreground text and content text by id.
 * A failed lookup makes it throw with the resource name of that id. Otherwise it returns a binding
 * whose getRoot is that same card.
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

public final class ItemAvatarTextBinding implements ViewBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final SuperTextView foregroundText;

  @NonNull
  public final AppCompatTextView contentText;

  private ItemAvatarTextBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CircleImageView avatarImage, @NonNull SuperTextView foregroundText,
      @NonNull AppCompatTextView contentText) {
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.foregroundText = foregroundText;
    this.contentText = contentText;
  }

  @NonNull
  public static ItemAvatarTextBinding bind(@NonNull View rootView) {
    // A root that is not a CardView makes this cast throw ClassCastException before any lookup
    // runs.
    CardView cardView = (CardView) rootView;
    // Any lookup that fails breaks out to report the id of the missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names exactly the view that
      // was not found; if circleImageView is found but stvFg is not, id still holds R.id.stvFg.
      id = R.id.circleImageView;
      CircleImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.stvFg;
      SuperTextView foregroundText = rootView.findViewById(id);
      if (foregroundText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The root is passed twice, once as the unused rootView parameter and once as the cardView
      // field that getRoot returns.
      return new ItemAvatarTextBinding(cardView, cardView, avatarImage, foregroundText,
          contentText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @androidx.annotation.NonNull
  public CardView getRoot() {
    return cardView;
  }
}
