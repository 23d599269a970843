/*
 * Creates the concrete binding for this layout. It maps the inflated tree into 15 slots by view
 * id, casts the slots into the base class fields and tags the root. With no expressions to
 * evaluate, the dirty flag only records whether a rebind was requested: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.AdCenterView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityPlayEndBindingImpl extends ActivityPlayEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // No included layouts; every slot except the root at 0 comes from the id map below.
        sIncludes = null;

        // For example, R.id.edit_view goes to slot 12, which the constructor casts to EditText and
        // the base keeps as inputField.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.complete_deep_img, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.user_header_view, 3);
        sViewsWithIds.put(R.id.time_unit_txt, 4);
        sViewsWithIds.put(R.id.time_value_txt, 5);
        sViewsWithIds.put(R.id.play_track_txt, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.iv_paper, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.close_why_title_txt, 10);
        sViewsWithIds.put(R.id.close_why_recycler, 11);
        sViewsWithIds.put(R.id.edit_view, 12);
        sViewsWithIds.put(R.id.play_end_ad, 13);
        sViewsWithIds.put(R.id.submitTxt, 14);
    }

    public ActivityPlayEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 15 slots are the root plus the 14 id entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private ActivityPlayEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[11]
                , (TextView) bindings[10]
                , (ImageView) bindings[1]
                , (EditText) bindings[12]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (AdCenterView) bindings[13]
                , (SuperTextView) bindings[6]
                , (Space) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (CircleImageView) bindings[3]
        );
        // Every bit is set here, but invalidateAll below narrows it to 0x1 straight away.
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so a pass just clears the flag under the lock.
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

}
