/*
 * Abstract binding for a paged progress layout that exposes fifteen views as public final fields,
 * set once from the protected constructor. These are images, two IndicatorSeekBars, SuperTextView
 * controls and text views. A subclass passes the views in parameter order, and the constructor
 * stores them, leaving out the banner and both guidelines. It takes no variables: setVariable
 * returns false for any id and onFieldChange reports no change, so only the views themselves carry
 * state.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

public abstract class LayoutFmRtqMultiStatePhasedProgressBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final SuperTextView actionText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView descText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView tvTopLeft;
    @NonNull
    public final AppCompatTextView tvTopDescribe;
    @NonNull
    public final AppCompatTextView tvBottomLeft;
    @NonNull
    public final AppCompatTextView tvBottomRight;
    @NonNull
    public final SuperTextView stvPageTips;
    @NonNull
    public final AppCompatImageView ivPageTipsIcon;
    /**
     * A second IndicatorSeekBar, separate from seekBar; each comes in through its own constructor
     * argument.
     */
    @NonNull
    public final IndicatorSeekBar iiIntegerIndicator;

    /**
     * Fields follow argument order, shifted from argument names: subtitleText holds descText and
     * descText holds durationText. bannerView and the two guidelines come first but are not
     * stored, so the first stored argument is imageView.
     */
    protected LayoutFmRtqMultiStatePhasedProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerView, Guideline miDialogBtnGuideLine, Guideline miDialogContainerGuideline, AppCompatImageView imageView, IndicatorSeekBar seekBar, SuperTextView actionText, AppCompatTextView titleText, AppCompatTextView descText, AppCompatTextView durationText, AppCompatTextView priceText, AppCompatTextView footerText, AppCompatTextView tvTopLeft, AppCompatTextView tvTopDescribe, AppCompatTextView tvBottomLeft, AppCompatTextView tvBottomRight, SuperTextView stvPageTips, AppCompatImageView ivPageTipsIcon, IndicatorSeekBar iiIntegerIndicator) {
        // The local field count is passed to the base class unchanged, and every field below is
        // assigned only after that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.seekBar = seekBar;
        this.actionText = actionText;
        this.titleText = titleText;
        // Because of this shift, code that reads subtitleText works with the view passed as
        // descText, and renaming a parameter changes which view a field exposes.
        this.subtitleText = descText;
        this.descText = durationText;
        this.priceText = priceText;
        this.footerText = footerText;
        this.tvTopLeft = tvTopLeft;
        this.tvTopDescribe = tvTopDescribe;
        this.tvBottomLeft = tvBottomLeft;
        this.tvBottomRight = tvBottomRight;
        this.stvPageTips = stvPageTips;
        this.ivPageTipsIcon = ivPageTipsIcon;
        this.iiIntegerIndicator = iiIntegerIndicator;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id, so callers learn that no variable is recognised and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification here leads to a rebind.
        return false;
    }
}
