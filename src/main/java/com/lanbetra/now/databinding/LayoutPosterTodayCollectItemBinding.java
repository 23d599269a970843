/*
 * Abstract binding for a poster collect item that holds six view references and two bindable
 * values, poster and showBack. The subclass implements the abstract setters by storing the value,
 * marking a dirty bit and requesting a rebind. The static inflate and bind methods build or wrap
 * this layout through ViewDataBinding with the default binding component.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.PosterBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of LayoutPosterTodayCollectItemBindingImpl for the layout_poster_today_collect_item layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutPosterTodayCollectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final RoundedImageView posterImage;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final AppCompatTextView celebratedText;

  @NonNull
  public final View authorDivider;

  /**
   * The subclass's binding pass reads this to set the author text and the divider to VISIBLE or
   * GONE. It is false until a setter runs.
   */
  @Bindable
  protected boolean showBack;

  /**
   * Null until set. While it is null, the subclass passes null strings to the date, image, author
   * and celebrated views.
   */
  @Bindable
  protected PosterBean poster;

  protected LayoutPosterTodayCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText,
      RoundedImageView posterImage,
      TextView monthText,
      AppCompatTextView authorText,
      AppCompatTextView celebratedText,
      View authorDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.posterImage = posterImage;
    this.monthText = monthText;
    this.authorText = authorText;
    this.celebratedText = celebratedText;
    this.authorDivider = authorDivider;
  }

  public abstract void setShowBack(@Nullable boolean showBack);

  public abstract void setPoster(@Nullable PosterBean poster);

  // LayoutPosterTodayCollectItemBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // The generic setVariable path therefore never reaches poster or showBack, so callers must use
    // the typed setters.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static LayoutPosterTodayCollectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutPosterTodayCollectItemBinding>inflateInternal(inflater, R.layout.layout_poster_today_collect_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPosterTodayCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<LayoutPosterTodayCollectItemBinding>inflateInternal(inflater, R.layout.layout_poster_today_collect_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPosterTodayCollectItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the same default component as inflate.
    return (LayoutPosterTodayCollectItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_poster_today_collect_item);
  }
}
