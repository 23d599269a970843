/*
 * Holds the two views a concrete binding passes in, each assigned once in the constructor, and
 * declares the poster setter that binding must implement. The base rejects every variable id and
 * ignores every field change, so any variable support has to come from an override.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.bean.PosterBean;

/**
 * Data binding base for a poster list screen with a toolbar.
 */
public abstract class ActivityPosterCollectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView posterList;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityPosterCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView posterList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterList = posterList;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null, so implementations must handle a missing poster bean.
   */
  public abstract void setPoster(@Nullable PosterBean poster);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False tells the caller that this binding did not accept the id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
