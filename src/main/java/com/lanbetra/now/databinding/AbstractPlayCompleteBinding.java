/*
 * Holds thirty-one view handles of a play-complete layout, which a subclass passes once to the
 * protected constructor, plus a bindable presenter of type PlayCompleteActivity.ClickHandler. The
 * subclass must implement setPresenter, and layout expressions read the presenter from the
 * protected field. setVariable refuses every variable id and onFieldChange never asks for a
 * rebind, so setPresenter is the only way the presenter gets in.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.activity.playcomplete.PlayCompleteActivity;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of PlayCompleteBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class AbstractPlayCompleteBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnPost;

  @NonNull
  public final AppCompatEditText editFeelingContent;

  @NonNull
  public final FrameLayout fmContainer;

  /**
   * A ConstraintLayout Group shows or hides every view it references together, so changing the
   * visibility of this and the other groups affects several views at once.
   */
  @NonNull
  public final Group groupEditText;

  @NonNull
  public final Group groupJoin;

  @NonNull
  public final Group groupPlayCompleteRvTitle;

  @NonNull
  public final Group groupRatingBar;

  @NonNull
  public final AppCompatImageView imgBgCornerContent;

  @NonNull
  public final ConstraintLayout imgContentBg;

  @NonNull
  public final RoundedImageView imgContentSrc;

  @NonNull
  public final RoundedImageView imgContentSrcAlphaLayer;

  @NonNull
  public final AppCompatImageView imgIconPencil;

  @NonNull
  public final JProgressView jpvProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RoundedImageView rivImgJoin;

  /**
   * The RecyclerView still needs an adapter and a layout manager from the caller before it shows
   * any rows.
   */
  @NonNull
  public final RecyclerView rvRecommendedCourse;

  /**
   * firstTextView, secondTextView and thirdTextView are all SuperTextViews, and the constructor
   * takes them in the order first, third and, several parameters later, second, so a misplaced
   * argument compiles but fills the wrong field.
   */
  @NonNull
  public final SuperTextView firstTextView;

  @NonNull
  public final SuperTextView thirdTextView;

  @NonNull
  public final AppCompatTextView tvJoinSubTitle;

  @NonNull
  public final AppCompatTextView tvJoinTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final SuperTextView secondTextView;

  @NonNull
  public final AppCompatTextView txtComplete;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtListenToTheTeacherFor;

  @NonNull
  public final AppCompatTextView txtMinutes;

  @NonNull
  public final AppCompatTextView txtPracticeFeeling;

  @NonNull
  public final AppCompatTextView txtShareBtnTop;

  @NonNull
  public final AppCompatTextView txtTheTotalTime;

  @NonNull
  public final AppCompatTextView txtTitleAlbumName;

  /**
   * It stays null until setPresenter supplies a handler, so any layout expression that reads it
   * must allow for null.
   */
  @Bindable
  protected PlayCompleteActivity.ClickHandler presenter;

  /**
   * The parameters are mostly alphabetical by name, except for the three SuperTextViews, and many
   * of them share a type (Group, RoundedImageView, AppCompatTextView). A caller has to follow this
   * exact order, because a type check cannot catch two swapped views of the same type.
   */
  protected AbstractPlayCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnPost,
      AppCompatEditText editFeelingContent,
      FrameLayout fmContainer,
      Group groupEditText,
      Group groupJoin,
      Group groupPlayCompleteRvTitle,
      Group groupRatingBar,
      AppCompatImageView imgBgCornerContent,
      ConstraintLayout imgContentBg,
      RoundedImageView imgContentSrc,
      RoundedImageView imgContentSrcAlphaLayer,
      AppCompatImageView imgIconPencil,
      JProgressView jpvProgress,
      NestedScrollView nestedScrollView,
      AppCompatRatingBar ratingBar,
      RoundedImageView rivImgJoin,
      RecyclerView rvRecommendedCourse,
      SuperTextView firstTextView,
      SuperTextView thirdTextView,
      AppCompatTextView tvJoinSubTitle,
      AppCompatTextView tvJoinTitle,
      AppCompatTextView tvTitle,
      SuperTextView secondTextView,
      AppCompatTextView txtComplete,
      AppCompatTextView txtDay,
      AppCompatTextView txtListenToTheTeacherFor,
      AppCompatTextView txtMinutes,
      AppCompatTextView txtPracticeFeeling,
      AppCompatTextView txtShareBtnTop,
      AppCompatTextView txtTheTotalTime,
      AppCompatTextView txtTitleAlbumName) {
    // The base must be set up before any field is assigned, and _localFieldCount tells it how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPost = btnPost;
    this.editFeelingContent = editFeelingContent;
    this.fmContainer = fmContainer;
    this.groupEditText = groupEditText;
    this.groupJoin = groupJoin;
    this.groupPlayCompleteRvTitle = groupPlayCompleteRvTitle;
    this.groupRatingBar = groupRatingBar;
    this.imgBgCornerContent = imgBgCornerContent;
    this.imgContentBg = imgContentBg;
    this.imgContentSrc = imgContentSrc;
    this.imgContentSrcAlphaLayer = imgContentSrcAlphaLayer;
    this.imgIconPencil = imgIconPencil;
    this.jpvProgress = jpvProgress;
    this.nestedScrollView = nestedScrollView;
    this.ratingBar = ratingBar;
    this.rivImgJoin = rivImgJoin;
    this.rvRecommendedCourse = rvRecommendedCourse;
    this.firstTextView = firstTextView;
    this.thirdTextView = thirdTextView;
    this.tvJoinSubTitle = tvJoinSubTitle;
    this.tvJoinTitle = tvJoinTitle;
    this.tvTitle = tvTitle;
    this.secondTextView = secondTextView;
    this.txtComplete = txtComplete;
    this.txtDay = txtDay;
    this.txtListenToTheTeacherFor = txtListenToTheTeacherFor;
    this.txtMinutes = txtMinutes;
    this.txtPracticeFeeling = txtPracticeFeeling;
    this.txtShareBtnTop = txtShareBtnTop;
    this.txtTheTotalTime = txtTheTotalTime;
    this.txtTitleAlbumName = txtTitleAlbumName;
  }

  /**
   * Null is allowed and leaves the presenter unset for the bindings that read it.
   */
  public abstract void setPresenter(@Nullable PlayCompleteActivity.ClickHandler Presenter);

  // PlayCompleteBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // False tells the caller that no variable was taken for this id, so setPresenter is the only
    // way a presenter gets in.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False means a change in an observed field never schedules a rebind.
    return false;
  }
}
