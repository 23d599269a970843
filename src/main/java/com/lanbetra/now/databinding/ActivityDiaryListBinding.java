/*
 * Holds six final view references: empty and footer texts, a go-to-top frame, a create icon, the
 * list and its refresh layout. The constructor only stores them after passing component, root and
 * field count up.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDiaryListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final FrameLayout flGoTop;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatImageView ivDiaryCreate;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments arrive in the same order as the fields; the subclass supplies them from mapped slots
   * 1 to 6.
   */
  protected ActivityDiaryListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView emptyText, FrameLayout flGoTop, AppCompatTextView footerText, AppCompatImageView ivDiaryCreate, RecyclerView listView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.flGoTop = flGoTop;
    this.footerText = footerText;
    this.ivDiaryCreate = ivDiaryCreate;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }
}
