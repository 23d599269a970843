/*
 * Holds seven views of the wooden fish screen as final fields, set once by the subclass
 * constructor from views mapped by id. Parameter names such as fishImage or shadowImage do not
 * decide anything. The subclass passes the imgBack view to imgBack, the imgRefresh view to
 * imgRefreshTip, the imgReset view to imgReset and the imgSetting view to imgSetting.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.view.woodenfish.WoodenFishView;

/**
 * Exposes seven views of the wooden fish layout and has no bound variables.
 */
public abstract class LayoutViewWoodenFishShowBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final AppCompatImageView imgRefreshTip;
    @NonNull
    public final AppCompatImageView imgReset;
    @NonNull
    public final AppCompatImageView imgSetting;
    @NonNull
    public final RecyclerView rvCountDown;
    /**
     * Filled from the view with id tvContent, which is slot 3 of the subclass map.
     */
    @NonNull
    public final SuperTextView tvCount;
    @NonNull
    public final WoodenFishView woodenFishView;

    protected LayoutViewWoodenFishShowBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView fishImage
        , AppCompatImageView shadowImage
        , AppCompatImageView knockImage
        , AppCompatImageView effectImage
        , RecyclerView recyclerView
        , SuperTextView countText
        , WoodenFishView woodenFish
    ) {
        // The fields are final, so each view reference is fixed once the constructor returns.
        super(bindingComponent, root, localFieldCount);
        this.imgBack = fishImage;
        this.imgRefreshTip = shadowImage;
        this.imgReset = knockImage;
        this.imgSetting = effectImage;
        this.rvCountDown = recyclerView;
        this.tvCount = countText;
        this.woodenFishView = woodenFish;
    }

    /**
     * Always returns false, so setting any variable on this binding has no effect on the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
