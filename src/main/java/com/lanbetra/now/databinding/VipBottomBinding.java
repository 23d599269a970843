/*
 * Abstract data-binding base for a VIP purchase layout. The constructor receives many views but
 * stores only five as public fields: vipGroup, coverImage, priceText, durationText and actionText.
 * The bindable skuInfo field is left for subclasses to read and write. setVariable and
 * onFieldChange both return false here, so this class accepts no variable and reacts to no field
 * change.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.bean.SubSkuInfo;
import com.lanbetra.now.view.custom.BottomVipTimerView;
import com.youth.banner.Banner;

public abstract class VipBottomBinding extends ViewDataBinding {

    @NonNull
    public final Group vipGroup;

    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final AppCompatTextView actionText;

    @Bindable
    protected SubSkuInfo skuInfo;

    /**
     * Parameters other than the five stored views are dropped, so subclasses that need timers,
     * guidelines, banner or lists must keep them.
     */
    protected VipBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomVipTimerView firstTimerView,
                               BottomVipTimerView secondTimerView, Guideline topGuideline, Guideline startGuideline, Guideline endGuideline,
                               Guideline bottomGuideline, Guideline centerGuideline, Group vipGroup, AppCompatImageView closeImage,
                               AppCompatImageView backImage, AppCompatImageView shareImage, AppCompatImageView coverImage, Banner banner,
                               LinearLayoutCompat tagLayout, RecyclerView titleRecyclerView, RecyclerView recyclerView,
                               AppCompatTextView priceText, AppCompatTextView durationText, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vipGroup = vipGroup;
        this.coverImage = coverImage;
        this.priceText = priceText;
        this.durationText = durationText;
        this.actionText = actionText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id, so setVariable never assigns skuInfo in this class.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change marks this binding dirty.
        return false;
    }
}
