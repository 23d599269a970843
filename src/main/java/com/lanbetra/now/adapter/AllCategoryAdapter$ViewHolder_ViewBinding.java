/*
 * Binds the three views of an all-category row (name text, nested list and color image) to the
 * holder's fields by id, and clears them again on unbind. Each lookup throws if the view is
 * missing or has another type, naming the field in the message.
 */
package com.lanbetra.now.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class AllCategoryAdapter$ViewHolder_ViewBinding<T extends AllCategoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AllCategoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.allItemCategoryName = Utils.findRequiredViewAsType(source, R.id.all_item_category_name, "field 'allItemCategoryName'", TextView.class);
    target.allItemCategoryList = Utils.findRequiredViewAsType(source, R.id.all_item_category_list, "field 'allItemCategoryList'", ListView.class);
    target.allItemCategoryColor = Utils.findRequiredViewAsType(source, R.id.all_item_category_color, "field 'allItemCategoryColor'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local first lets a second unbind be detected: target is already
    // null then, so each binding can be cleared only once.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allItemCategoryName = null;
    target.allItemCategoryList = null;
    target.allItemCategoryColor = null;

    this.target = null;
  }
}
