/*
 * Binds the custom home recommendation card, resolving a poster image, a tag image, a play count
 * view and two text views from the inflated tree, with no data variables. The constructor maps
 * views by id, stores the root container, attaches the binding to the root and invalidates it.
 * After that, a binding pass simply clears the dirty flag.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutHomeRecommendCustomBindingImpl extends LayoutHomeRecommendCustomBinding {

    /**
     * -1 sets every bit, so hasPendingBindings is true until executeBindings first runs.
     */
    private  long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout container;

    public LayoutHomeRecommendCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The static table declared below is initialised when the class loads, before any
        // constructor runs, so the reference is already filled here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    private LayoutHomeRecommendCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view,
                     Object[] objects) {
        // Slot 2, the tag image, comes before slot 1, the poster, to match the superclass
        // parameter order.
        super(bindingComponent, view, 0, (ImageView) objects[2], (RoundedImageView) objects[1],
                (SuperTextView) objects[3], (TextView) objects[5], (TextView) objects[4]);
        container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;


    static {
        // Slot numbers must match the indices the constructor reads; the array size of 6 covers
        // the root plus five views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_poster, 1);
        sViewsWithIds.put(R.id.course_tag_img, 2);
        sViewsWithIds.put(R.id.tv_play_number, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
    }
}
