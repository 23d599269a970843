/*
 * Declares the views and bindable state of a user header layout as an abstract ViewDataBinding,
 * leaving the actual binding to a subclass. The constructor receives every view already resolved
 * and stores each in a public final field, so callers reach views directly. The handler, selected
 * flag and user live in protected fields that only the abstract setters change. The generic
 * variable hook and the field-change hook both decline everything.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.fragment.mine.UserFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract base for a user profile layout. The implementing binding supplies the four setters and
 * their dirty tracking.
 */
public abstract class LayoutUserTopViewBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView actionButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final JProgressView progressView;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final SuperTextView shareButton;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView levelText;

  /**
   * These fields are protected so the implementing subclass can read them during its binding pass.
   */
  @Bindable
  protected UserFragment.ClickHandler mHandler;

  /**
   * Defaults to false until setSelected runs, so a bind before any setter treats the header as not
   * selected; mHandler and mUser likewise start null.
   */
  @Bindable
  protected boolean mSelected;

  @Bindable
  protected User mUser;

  /**
   * Parameters follow the layout, not the field order. Subclasses must pass views by position in
   * exactly this sequence.
   */
  protected LayoutUserTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView rankText, ConstraintLayout container,
      JProgressView progressView, SuperTextView actionButton, TextView scoreText,
      LinearLayoutCompat infoLayout, TextView nicknameText, SuperTextView shareButton,
      TextView levelText, ImageView badgeImage) {
    // The superclass is initialised first, and each final view field below must be assigned
    // exactly once in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.container = container;
    this.infoLayout = infoLayout;
    this.progressView = progressView;
    this.rankText = rankText;
    this.shareButton = shareButton;
    this.scoreText = scoreText;
    this.nicknameText = nicknameText;
    this.levelText = levelText;
  }

  public abstract void setHandler(@Nullable UserFragment.ClickHandler handler);

  public abstract void setSelected(boolean selected);

  /**
   * No field in this class holds a title, so any effect of this setter lives entirely in the
   * subclass.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setUser(@Nullable User user);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every variable id, so no value reaches the three bindable fields through
    // this path; the typed setters are the way in.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change reported from an observed field is answered with false, so no rebind starts here;
    // rebinding comes from the setters' own requestRebind calls.
    return false;
  }
}
