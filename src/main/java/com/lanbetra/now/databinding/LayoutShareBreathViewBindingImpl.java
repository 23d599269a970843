/*
 * Binds the share-card layout, a RelativeLayout root holding ten identified views and no bound
 * variables. Construction runs mapBindings over an eleven-slot array, passes slots 1 to 10 to the
 * superclass in the order its constructor expects, keeps slot 0 as the root and marks everything
 * dirty. Because no expressions exist, executeBindings only resets mDirtyFlags, and
 * hasPendingBindings reports whether invalidateAll has run since the last pass.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.lanbetra.now.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutShareBreathViewBindingImpl extends LayoutShareBreathViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each put assigns an id its slot; the guideline's slot 7 becomes the first view argument
        // given to the superclass, so the slots here and the casts in the constructor must match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share_bg, 1);
        sViewsWithIds.put(R.id.user_head_img, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_current_data, 4);
        sViewsWithIds.put(R.id.tv_slogan, 5);
        sViewsWithIds.put(R.id.share_bottom_view, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.logo_view, 8);
        sViewsWithIds.put(R.id.share_url_img, 9);
        sViewsWithIds.put(R.id.search_code_txt, 10);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public LayoutShareBreathViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at index 0 and the ten ids above at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutShareBreathViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (TextView) bindings[10]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (CircleImageView) bindings[2]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    /**
     * @inheritDoc
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to set on views, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
