/*
 * Binds the two view fields of a ProductPayLogAdapter view holder to views looked up by id in a
 * row view, and nulls them again on unbind. The constructor must run first. Each binding can be
 * unbound only once.
 */
package com.lanbetra.now.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class ProductPayLogAdapter$ViewHolder_ViewBinding<T extends ProductPayLogAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductPayLogAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view is not a
    // LinearLayout, so a layout without product_bug_lly fails here, not later.
    target.productBuyLly = Utils.findRequiredViewAsType(source, R.id.product_bug_lly, "field 'productBuyLly'", LinearLayout.class);
    target.productTitleTxt = Utils.findRequiredViewAsType(source, R.id.product_title_txt, "field 'productTitleTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productBuyLly = null;
    target.productTitleTxt = null;
  }
}
