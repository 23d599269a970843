/*
 * View binding for a layout whose root view is itself a SuperTextView, so no child lookups are
 * needed.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class SuperTextViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final com.coorchice.library.SuperTextView rootView;
    @NonNull
    public final com.coorchice.library.SuperTextView root;

    private SuperTextViewBinding(@NonNull com.coorchice.library.SuperTextView rootView, @NonNull com.coorchice.library.SuperTextView root
    ) {
        this.rootView = rootView;
        this.root = root;
    }

    @NonNull
    public com.coorchice.library.SuperTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperTextViewBinding bind(@NonNull View rootView) {
        // Rejects a null root explicitly so the failure names the missing argument instead of
        // surfacing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

            // The cast throws ClassCastException if the passed view is not a SuperTextView.
            com.coorchice.library.SuperTextView root = (com.coorchice.library.SuperTextView) rootView;

        // The same view serves as both the binding root and the root field, so getRoot() and root
        // always refer to one object.
        return new SuperTextViewBinding(root, root
        );
    }
}
