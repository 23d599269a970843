/*
 * Abstract data binding for a function item with four view fields: a poster image, a pop-tip
 * image, a round read point and a plain point view. It declares no bindable variable, and both
 * setVariable and onFieldChange return false.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding of LayoutHomeRecommendFunctionItemBBindingImpl (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutHomeRecommendFunctionItemBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView noticePopTip;

  @NonNull
  public final CircleImageView noticeReadPoint;

  @NonNull
  public final View pointView;

  /**
   * Views arrive in the order poster, pop tip, read point and point view, and each is stored once
   * in its final field.
   */
  protected LayoutHomeRecommendFunctionItemBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoster,
      ImageView noticePopTip,
      CircleImageView noticeReadPoint,
      View pointView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoster = ivPoster;
    this.noticePopTip = noticePopTip;
    this.noticeReadPoint = noticeReadPoint;
    this.pointView = pointView;
  }

  // LayoutHomeRecommendFunctionItemBBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returns false for every id, so no variable set through the generic setter is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a change in an observed field never asks for a rebind.
    return false;
  }
}
