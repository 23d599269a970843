/*
 * Declares the user study plan layout's view fields plus a bindable ClickHandler variable that
 * receives clicks. setUser is left to the subclass, which stores the handler and wires the
 * listeners. In this class setVariable and onFieldChange return false for every id, so the handler
 * is set through setUser rather than the generic variable-id path.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.fragment.mine.UserFragment;

public abstract class LayoutUserStudyPlanViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView followText;

  @NonNull
  public final AppCompatTextView fansText;

  @NonNull
  public final AppCompatTextView likeText;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected UserFragment.ClickHandler mUser;

  /**
   * Accepts the views in a fixed order and stores those declared as fields here, after handing the
   * root and field count to ViewDataBinding.
   */
  protected LayoutUserStudyPlanViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, Group group, AppCompatTextView nameText,
      AppCompatTextView followText, AppCompatTextView fansText, AppCompatTextView likeText,
      AppCompatImageView avatarImage, AppCompatImageView settingImage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.group = group;
    this.followText = followText;
    this.fansText = fansText;
    this.likeText = likeText;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
  }

  /**
   * A null handler is accepted; clicks then do nothing in the implementation below.
   */
  public abstract void setUser(@Nullable UserFragment.ClickHandler user);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
