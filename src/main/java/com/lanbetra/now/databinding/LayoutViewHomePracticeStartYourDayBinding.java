/*
 * Binds a layout whose ConstraintLayout root contains three AppCompatTextViews and a RecyclerView,
 * each located by id in bind and stored in a final field. bind either returns a binding with every
 * field set or throws a NullPointerException naming the first absent id. getRoot returns the
 * original root.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;

public final class LayoutViewHomePracticeStartYourDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOne;

  @NonNull
  public final AppCompatTextView btnThree;

  @NonNull
  public final AppCompatTextView btnTwo;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutViewHomePracticeStartYourDayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnOne, @NonNull AppCompatTextView btnThree, @NonNull AppCompatTextView btnTwo, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHomePracticeStartYourDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups go btn_one, btn_three, btn_two, then recycler_view, and the first null among
      // them decides which id the error reports.
      id = R.id.btn_one;
      AppCompatTextView btnOne = rootView.findViewById(id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_three;
      AppCompatTextView btnThree = rootView.findViewById(id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_two;
      AppCompatTextView btnTwo = rootView.findViewById(id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The constructor takes the buttons in the same one, three, two order. Because the buttons
      // share a type, swapping two arguments would still compile but would bind the wrong views.
      return new LayoutViewHomePracticeStartYourDayBinding((ConstraintLayout) rootView, btnOne, btnThree, btnTwo, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
