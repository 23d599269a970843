/*
 * Base binding for a poster share layout. It holds the bindable poster field and the abstract
 * setPoster that subclasses implement. Its public view fields are filled from the view array that
 * the subclass constructor passes in.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.PosterBean;

public abstract class LayoutPosterTodayShare2Binding extends ViewDataBinding {
    @Bindable
    protected PosterBean mPoster;

    protected LayoutPosterTodayShare2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgPoster, androidx.appcompat.widget.AppCompatImageView ivTeacherPic, android.widget.ImageView ivActionsVideoPlay, androidx.legacy.widget.Space space20, android.widget.TextView tvLeave, androidx.appcompat.widget.AppCompatTextView tvName, androidx.appcompat.widget.AppCompatTextView tvNumber, androidx.appcompat.widget.AppCompatTextView tvPrice, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvSubtitle, androidx.appcompat.widget.AppCompatTextView tvCount, View divider, View deliverTopLine, View section
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only six views are kept as fields; the other view arguments are accepted but not stored.
        // divider takes the deliverTopLine argument rather than the parameter named divider.
        this.imgPoster = imgPoster;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
        this.tvCount = tvCount;
        this.divider = deliverTopLine;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPoster;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCount;
    @NonNull
    public final View divider;

    public abstract void setPoster(@Nullable PosterBean Poster);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the poster can be set only through setPoster and not by
        // variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
