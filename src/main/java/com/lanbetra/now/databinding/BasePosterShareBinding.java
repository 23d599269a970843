/*
 * Holds fourteen views of a shareable poster layout as final public fields, plus one bindable
 * PosterBean slot that a concrete subclass fills through setPoster. The subclass finds the views
 * in the inflated layout and passes them all, with the root, to the constructor in one call. From
 * then on, callers reach each view directly through its field. This class does not override
 * setVariable or onFieldChange, so the subclass must supply both.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.now.bean.PosterBean;

/**
 * Base binding of PosterShareBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class BasePosterShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView view4;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textQR;

  @NonNull
  public final AppCompatTextView tvAppDesc;

  @NonNull
  public final AppCompatTextView tvAppName;

  @Bindable
  protected PosterBean mPoster;

  /**
   * Each view parameter is copied straight into the field of the same name. Parameters of one
   * type, such as text1 to text4, are told apart only by position, so passing them out of order
   * compiles but wires the wrong views.
   */
  protected BasePosterShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText,
      AppCompatImageView imgLogo,
      ImageView imgQR,
      TextView timeText,
      TextView view5,
      TextView view4,
      ImageView posterImage,
      TextView text1,
      TextView text2,
      TextView text3,
      TextView text4,
      TextView textQR,
      AppCompatTextView tvAppDesc,
      AppCompatTextView tvAppName) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    // The call must come before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.imgLogo = imgLogo;
    this.imgQR = imgQR;
    this.timeText = timeText;
    this.view5 = view5;
    this.view4 = view4;
    this.posterImage = posterImage;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textQR = textQR;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
  }

  /**
   * The annotation allows a null poster. How the poster reaches the views is left to the subclass.
   */
  public abstract void setPoster(@Nullable PosterBean Poster);
}
