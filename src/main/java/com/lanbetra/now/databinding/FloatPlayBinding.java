/*
 * Wraps an inflated floating-play layout, a LinearLayout root holding a round image and two image
 * views, and hands those views to the superclass. The public constructor has mapBindings fill a
 * four-slot array: slot 0 is the root and slots 1 to 3 come from the ids in viewIdMap. The private
 * constructor then casts each slot for the superclass. No data variables are bound, so the dirty
 * flag only tracks whether a rebind is pending.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FloatPlayBinding extends CircleAvatarBinding {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    /**
     * Id-to-slot table that mapBindings uses to place each view with an id into the bindings
     * array.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();


    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 sets all 64 bits, so bindings count as pending until the first executeBindings clears
     * them.
     */
    private long mDirtyFlags = -1;

    public FloatPlayBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, bindingComponent, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so running the bindings only marks
            // everything clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    static {
        // These slot numbers must match the indices the private constructor reads, or its casts
        // fail.
        viewIdMap.put(R.id.float_play_img, 1);
        viewIdMap.put(R.id.float_play_play_pauseTv, 2);
        viewIdMap.put(R.id.float_play_close_img, 3);
    }


    private FloatPlayBinding(DataBindingComponent component, View view
            , Object[] bindings
    ) {
        // The superclass takes the views in its own order, so slot 3 goes first; a slot holding
        // another view type throws ClassCastException.
        super(component, view, 0
                , (ImageView) bindings[3], (CircleImageView) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(view);
        // Marks everything dirty and requests a rebind, so the first pass runs executeBindings.
        this.invalidateAll();
    }
}
