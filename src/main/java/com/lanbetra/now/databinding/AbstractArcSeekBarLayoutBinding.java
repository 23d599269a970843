/*
 * Holds the seven views of an arc seek bar layout in final fields, filled once by a protected
 * constructor that a subclass calls with views it has already found. No variables are declared, so
 * every variable id is refused and no field change ever requests a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.commlibrary.view.seekbar.ArcSeekBar;

/**
 * Base binding of ArcSeekBarLayoutBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class AbstractArcSeekBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ArcSeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarCenterTitleTv;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSurplusTime;

  /**
   * Arguments are assigned by position, and ivBg and ivClose are both ImageViews while three
   * TextViews sit together, so swapping two of them compiles but binds the wrong view.
   */
  protected AbstractArcSeekBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg,
      ImageView ivClose,
      ArcSeekBar seekBar,
      Toolbar toolbar,
      TextView toolbarCenterTitleTv,
      TextView tvStart,
      TextView tvSurplusTime) {
    // The base is set up first, and _localFieldCount tells ViewDataBinding how many observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.toolbarCenterTitleTv = toolbarCenterTitleTv;
    this.tvStart = tvStart;
    this.tvSurplusTime = tvSurplusTime;
  }

  // ArcSeekBarLayoutBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // False tells the caller that no variable was taken for this id, whatever the id is.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False means a change in an observed field never schedules a rebind.
    return false;
  }
}
