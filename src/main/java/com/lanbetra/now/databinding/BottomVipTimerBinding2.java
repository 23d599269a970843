/*
 * Keeps the five views of a bottom panel: a BottomVipTimerAView, a guide line, a close image, the
 * skuList RecyclerView and a header image. The constructor stores each one once. The class
 * declares no variables and leaves setVariable and onFieldChange to its subclass.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanbetra.now.view.custom.BottomVipTimerAView;

/**
 * Base binding of BottomVipPopBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class BottomVipTimerBinding2 extends ViewDataBinding {
  @NonNull
  public final BottomVipTimerAView bottomVipTimerView;

  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final RecyclerView skuList;

  @NonNull
  public final ImageView topHeaderImg;

  /**
   * guideLine is typed as a plain View, so any view from the layout fits that slot.
   */
  protected BottomVipTimerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BottomVipTimerAView bottomVipTimerView,
      View guideLine,
      ImageView popClose,
      RecyclerView skuList,
      ImageView topHeaderImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomVipTimerView = bottomVipTimerView;
    this.guideLine = guideLine;
    this.popClose = popClose;
    this.skuList = skuList;
    this.topHeaderImg = topHeaderImg;
  }
}
