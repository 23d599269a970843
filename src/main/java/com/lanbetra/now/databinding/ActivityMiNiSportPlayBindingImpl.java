/*
 * Binds a play screen layout to its views. A static table maps fifteen view ids to slots 1 to 15,
 * mapBindings fills a sixteen-slot array with the root in slot 0, and the private constructor
 * hands the slots to the superclass as typed views. No variables or observed fields are bound, so
 * the dirty flag only records whether a rebind was asked for: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class ActivityMiNiSportPlayBindingImpl extends ActivityMiNiSportPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.videoView, 1);
        VIEWS_WITH_IDS.put(R.id.iv_video_bg, 2);
        VIEWS_WITH_IDS.put(R.id.cd_progress, 3);
        VIEWS_WITH_IDS.put(R.id.play_audio_progress, 4);
        VIEWS_WITH_IDS.put(R.id.load_view, 5);
        VIEWS_WITH_IDS.put(R.id.tv_title, 6);
        VIEWS_WITH_IDS.put(R.id.iv_player_state, 7);
        VIEWS_WITH_IDS.put(R.id.tv_count_down, 8);
        VIEWS_WITH_IDS.put(R.id.tv_start, 9);
        VIEWS_WITH_IDS.put(R.id.iv_poster, 10);
        VIEWS_WITH_IDS.put(R.id.iv_close, 11);
        VIEWS_WITH_IDS.put(R.id.tv_hint, 12);
        VIEWS_WITH_IDS.put(R.id.tv_course_title, 13);
        VIEWS_WITH_IDS.put(R.id.tv_play_next, 14);
        VIEWS_WITH_IDS.put(R.id.group_play_end, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityMiNiSportPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityMiNiSportPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that id, or a ClassCastException is thrown
        // here; the 0 is the count of observed local fields, which agrees with the empty
        // onFieldChange.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[3], (androidx.constraintlayout.widget.Group) bindings[15], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[2], (com.wang.avi.AVLoadingIndicatorView) bindings[5], (android.widget.ProgressBar) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[12], (com.coorchice.library.SuperTextView) bindings[14], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[6], (com.now.videoplayer.ui.ExoVideoView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer below has set all bits, and narrows the flag to 1 so a
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value means pending; 1 is the one flag listed in the mapping at the
                // end of the class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed fields, nothing here ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written into views, so this pass only clears the flag, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
