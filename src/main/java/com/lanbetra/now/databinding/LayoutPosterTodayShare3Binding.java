/*
 * Holds the poster layout's image, two text views and divider as final public fields, each
 * assigned once by the constructor from positional arguments. setVariable and onFieldChange both
 * return false, so at this level no variable is accepted by id and no field change asks for a
 * rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.PosterBean;

/**
 * Holds four views and the bindable mPoster. Subclasses decide how a poster reaches the views
 * through setPoster.
 */
public abstract class LayoutPosterTodayShare3Binding extends ViewDataBinding {
    @Bindable
    protected PosterBean mPoster;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView posterImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final View divider;
    /**
     * titleText and subtitleText have the same type, so only the argument order keeps them apart;
     * swapping them would still compile.
     */
    protected LayoutPosterTodayShare3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView posterImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
    public abstract void setPoster(@Nullable PosterBean poster);

    /**
     * Returning false tells the caller that the variable id was not handled here.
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
