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
public abstract class WoodenFishBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final AppCompatImageView fishImage;
    @NonNull
    public final AppCompatImageView shadowImage;
    @NonNull
    public final AppCompatImageView knockImage;
    @NonNull
    public final AppCompatImageView effectImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SuperTextView countText;
    @NonNull
    public final WoodenFishView woodenFish;

    protected WoodenFishBinding(Object bindingComponent, View root, int localFieldCount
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
        this.fishImage = fishImage;
        this.shadowImage = shadowImage;
        this.knockImage = knockImage;
        this.effectImage = effectImage;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.woodenFish = woodenFish;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
