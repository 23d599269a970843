/*
 * Binds a layout that has no variables. A static id table puts four child views in slots 1 to 4 of
 * a five-slot array, with slot 0 holding the root ConstraintLayout, and the private constructor
 * hands those views to the superclass. Since executeBindings sets nothing, the binding only gives
 * typed access to the views, and the dirty flag only tracks whether a pass is still pending.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutHomeRecommendFunctionItemBBindingImpl extends LayoutHomeRecommendFunctionItemBBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_poster, 1);
        viewIds.put(R.id.point_view, 2);
        viewIds.put(R.id.notice_read_point, 3);
        viewIds.put(R.id.notice_pop_tip, 4);
    }

    public LayoutHomeRecommendFunctionItemBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the array that mapBindings fills; it must be larger than the
        // highest index in viewIds, which is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    private LayoutHomeRecommendFunctionItemBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4]
            , (CircleImageView) bindings[3], (View) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root, which leaves the
        // view's tag free for other use.
        this.rootLayout.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view, then
        // invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

}
