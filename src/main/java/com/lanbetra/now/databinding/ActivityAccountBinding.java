/*
 * Holds five views of an account layout as public final fields, given once by a subclass
 * constructor. No variables are declared, so setVariable refuses each id and field changes never
 * trigger a rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sflin.csstextview.CSSTextView;

/**
 * Exposes the course detail views; contentText is a CSSTextView, not a plain TextView.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The container is a RelativeLayout and is passed second, right after the list.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * contentText is typed as a CSSTextView, so code that gives it a plain TextView will not
     * compile.
     */
    @NonNull
    public final CSSTextView contentText;

    /**
     * titleText and subtitleText are adjacent TextViews, so swapping them compiles but shows text
     * in the wrong view.
     */
    protected ActivityAccountBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , RelativeLayout container
        , TextView titleText
        , TextView subtitleText
        , CSSTextView contentText
    ) {
        // Each view is stored in a public final field and never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that this binding took no variable for the id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no observed field change ever schedules a rebind.
        return false;
    }
}
