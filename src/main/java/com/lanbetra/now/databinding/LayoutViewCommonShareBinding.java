/*
 * Receives sixteen child views from its subclass and keeps twelve as public fields, whose text and
 * images callers must set in code. Nothing is bound from expressions: setVariable accepts no
 * variable id and onFieldChange reports no change, so a binding pass has no data to write.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Exposes profile views without a bindable variable.
 */
public abstract class LayoutViewCommonShareBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final RoundedImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgVip;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvExtra;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Receives the view with id tvDesc, while tvDesc holds the view with id tvContent.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Holds the view with id tvContentCenter, and the view with id tvTime goes to tvExtra, so find a
   * field's view by the subclass's slot mapping, not by its name.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Sixteen views arrive by position. Ten AppCompatTextViews, three RoundedImageViews and two
   * AppCompatImageViews share types, so a swapped argument still compiles. Keep this order when
   * calling, because each field takes the argument in its named position.
   */
  protected LayoutViewCommonShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CircleImageView imgAvatar, AppCompatImageView imageView, AppCompatImageView imgVip,
                              RoundedImageView imgCover, RoundedImageView imgBanner, RoundedImageView imgRight,
                              AppCompatTextView tvName, AppCompatTextView textView, AppCompatTextView textView1,
                              AppCompatTextView tvDesc, AppCompatTextView tvTime, AppCompatTextView tvCount,
                              AppCompatTextView tvStatus, AppCompatTextView tvLabel, AppCompatTextView tvMore,
                              AppCompatTextView tvExtra) {
    // The subclass passes 0 as _localFieldCount, since no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgVip = imgVip;
    this.imgCover = imgCover;
    this.imgBanner = imgBanner;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.tvExtra = tvExtra;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so a generic setVariable call never stores anything.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
