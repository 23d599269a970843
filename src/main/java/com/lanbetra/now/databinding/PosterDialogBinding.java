/*
 * Base binding for a poster dialog layout. The constructor receives every view the layout declares
 * and keeps the launch button and first content text as fields. A bindable skip-click handler and
 * a title string feed the layout's expressions.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.view.dialog.SkipClickHandler;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PosterDialogBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnLaunch;

  @NonNull
  public final AppCompatTextView content1;

  @Bindable
  protected SkipClickHandler mPosterModel;

  @Bindable
  protected String mTitle;

  /**
   * The generated implementation calls this with views already looked up from the inflated root.
   */
  protected PosterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivImg, AppCompatImageView ivClose, SuperTextView btnLaunch,
      AppCompatTextView btnShare, AppCompatTextView tvTitle, AppCompatTextView content1,
      View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLaunch = btnLaunch;
    this.content1 = content1;
  }
}
