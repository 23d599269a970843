/*
 * Binds a reminder row rooted in a LinearLayout with a time image, a name label and a close image.
 * The public constructor maps four views by id, and the private one passes the three children to
 * the superclass and tags the root. The dirty flag starts at -1, so the binding stays pending
 * until executeBindings clears it. invalidateAll sets the flag back to 1 and asks for another
 * pass.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class ReminderItemBinding extends EmptyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.time_img, 1);
        sViewsWithIds.put(R.id.name_txt, 2);
        sViewsWithIds.put(R.id.close_img, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Guarded by this object's lock in every method that reads or writes it.
     */
    private long mDirtyFlags = -1L;

    public ReminderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

	private ReminderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in slot order 3, 2, 1: close image, name label, time
        // image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 holds the root, which must be a LinearLayout or this cast fails.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
