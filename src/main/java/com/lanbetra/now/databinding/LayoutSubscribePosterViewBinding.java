/*
 * Declares the six view fields of a data-binding layout that has no variables, plus the static
 * ways to get an instance. The inflate overloads and bind go through the data-binding library with
 * its default component, and the library builds the concrete binding for
 * layout_subscribe_poster_view. That subclass passes its views to the protected constructor, and
 * each field takes the parameter of the same name, so the order of the passed views decides which
 * view each field holds.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.now.R;

/**
 * Base binding of LayoutSubscribePosterViewBindingImpl for the layout_subscribe_poster_view layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutSubscribePosterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ImageView topImg;

  protected LayoutSubscribePosterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      ImageView line,
      ImageView line2,
      TextView subtitleText,
      TextView titleTxt,
      ImageView topImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.line = line;
    this.line2 = line2;
    this.subtitleText = subtitleText;
    this.titleTxt = titleTxt;
    this.topImg = topImg;
  }

  // LayoutSubscribePosterViewBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static LayoutSubscribePosterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot go to the inflater. A non-null parent supplies the root's layout
    // params even when attachToRoot is false.
    return ViewDataBinding.<LayoutSubscribePosterViewBinding>inflateInternal(inflater, R.layout.layout_subscribe_poster_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubscribePosterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the view comes back
    // unattached.
    return ViewDataBinding.<LayoutSubscribePosterViewBinding>inflateInternal(inflater, R.layout.layout_subscribe_poster_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSubscribePosterViewBinding bind(@NonNull View view) {
    // The layout id picks which binding class the library builds for this view. The result is cast
    // to this base type.
    return (LayoutSubscribePosterViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_subscribe_poster_view);
  }
}
