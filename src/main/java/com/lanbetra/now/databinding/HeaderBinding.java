/*
 * Stores fifteen views, each handed in by a subclass, in public final fields: eight text views,
 * four image views, a ConstraintLayout, a plain View and a ConstraintLayout Group. The constructor
 * copies arguments by position, so a caller that swaps two views of the same type compiles but
 * fills the wrong fields. No variable id is accepted and no observed change marks the binding
 * dirty, so these views change only through direct calls on the fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of PosterBinding3 (written in the generated style; the subclass supplies the views).
 */
public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView dateDayTxt;

  @NonNull
  public final TextView dateMonthTxt;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView nowLogo;

  @NonNull
  public final TextView posterAuthorTxt;

  @NonNull
  public final ImageView posterBigImg;

  @NonNull
  public final TextView posterContentTxt;

  @NonNull
  public final ImageView posterShareDownloadImg;

  @NonNull
  public final ImageView posterShareSearchImg;

  @NonNull
  public final AppCompatTextView searchCodeTxt;

  /**
   * A Group draws no content itself, and setting its visibility applies to the views it references
   * in the ConstraintLayout.
   */
  @NonNull
  public final Group userLoginGroup;

  @NonNull
  public final TextView userNicknameTxt;

  @NonNull
  public final TextView userNotLoginTxt;

  @NonNull
  public final TextView userPracticeDataTxt;

  /**
   * Parameters run in alphabetical order of field name, matching the declaration order above.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView,
      TextView dateDayTxt,
      TextView dateMonthTxt,
      View lineView,
      ImageView nowLogo,
      TextView posterAuthorTxt,
      ImageView posterBigImg,
      TextView posterContentTxt,
      ImageView posterShareDownloadImg,
      ImageView posterShareSearchImg,
      AppCompatTextView searchCodeTxt,
      Group userLoginGroup,
      TextView userNicknameTxt,
      TextView userNotLoginTxt,
      TextView userPracticeDataTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.dateDayTxt = dateDayTxt;
    this.dateMonthTxt = dateMonthTxt;
    this.lineView = lineView;
    this.nowLogo = nowLogo;
    this.posterAuthorTxt = posterAuthorTxt;
    this.posterBigImg = posterBigImg;
    this.posterContentTxt = posterContentTxt;
    this.posterShareDownloadImg = posterShareDownloadImg;
    this.posterShareSearchImg = posterShareSearchImg;
    this.searchCodeTxt = searchCodeTxt;
    this.userLoginGroup = userLoginGroup;
    this.userNicknameTxt = userNicknameTxt;
    this.userNotLoginTxt = userNotLoginTxt;
    this.userPracticeDataTxt = userPracticeDataTxt;
  }

  // PosterBinding3 declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // False tells the caller that no variable id is recognised.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False, as no observed field exists to report a change.
    return false;
  }
}
