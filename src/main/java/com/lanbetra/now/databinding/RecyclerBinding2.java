/*
 * Wraps a layout whose root is itself a RecyclerView. bind casts the given view and exposes it
 * through both the public field and getRoot.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final RecyclerView rootView;

    /**
     * The first parameter is ignored and only root is stored; bind passes the same view for both.
     */
    private RecyclerBinding2(@androidx.annotation.NonNull RecyclerView rootView, @androidx.annotation.NonNull RecyclerView root) {
        this.rootView = root;
    }

    @androidx.annotation.NonNull
    public static RecyclerBinding2 bind(@androidx.annotation.NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a RecyclerView fails here with ClassCastException.
        return new RecyclerBinding2((RecyclerView) rootView, (RecyclerView) rootView);
    }

    @Override
    @androidx.annotation.NonNull
    public RecyclerView getRoot() {
        return rootView;
    }
}
