/*
 * Spreads six title-bar views over twenty-one public fields, so that different callers can reach
 * one view under different names. The constructor stores each argument in every field that aliases
 * it. The back image goes into seven fields, the content text into five, the right text into four
 * and the right image into three. The divider and the back text go into one field each.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Title bar included by many screens. Callers name the same three views differently, so each view
 * is kept under every name they use.
 */
public abstract class LayoutCommonTitleBinding extends ViewDataBinding {
  /**
   * backBtn, backImage, backView, back, backButton, iconImage and leftView are all the same
   * object, so hiding or recoloring through one name changes what every other name shows.
   */
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView backView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * titleText, titleView, title, subtitleText and headerTitle hold the one content text view;
   * setting text through subtitleText replaces the main title.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * rightText, valueText, rightView and sendText share the titleMoreTxt view, and posterImage,
   * arrowIcon and expandView share titleMoreImg.
   */
  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView rightView;

  @NonNull
  public final AppCompatImageView posterImage;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView leftView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatTextView sendText;

  @NonNull
  public final AppCompatImageView expandView;

  protected LayoutCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView titleBackImg, AppCompatTextView titleContentText,
      AppCompatTextView titleMoreTxt, AppCompatImageView titleMoreImg, View titleDivider,
      AppCompatTextView titleBackTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = titleBackImg;
    this.backImage = titleBackImg;
    this.backView = titleBackImg;
    this.back = titleBackImg;
    this.backButton = titleBackImg;
    this.iconImage = titleBackImg;
    this.titleText = titleContentText;
    this.titleView = titleContentText;
    this.title = titleContentText;
    this.subtitleText = titleContentText;
    this.rightText = titleMoreTxt;
    this.valueText = titleMoreTxt;
    this.rightView = titleMoreTxt;
    this.posterImage = titleMoreImg;
    this.arrowIcon = titleMoreImg;
    this.divider = titleDivider;
    this.leftView = titleBackImg;
    this.cancelText = titleBackTxt;
    this.headerTitle = titleContentText;
    this.sendText = titleMoreTxt;
    this.expandView = titleMoreImg;
  }
}
