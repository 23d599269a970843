/*
 * Binds one MeditationClassJoinEntity onto an avatar image, two text views and a join button.
 * setClassEntity stores the entity and raises dirty bit 1, and invalidateAll raises bit 2.
 * executeBindings later takes and clears those bits under the object lock, then pushes the
 * entity's fields into the views when either bit was set. The dirty flags are shared between
 * setter threads and the binding pass, which is why every access to them is synchronized.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.MeditationClassJoinEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutViewDailyMeditationClassJoinBindingImpl extends LayoutViewDailyMeditationClassJoinBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the entity changed and bit 2 means a full rebind was asked for; executeBindings
     * tests both at once with mask 3.
     */
    private long dirtyFlags;

    @Override
    public void setClassEntity(@Nullable MeditationClassJoinEntity entity) {
        this.mClassEntity = entity;
        // The entity is assigned before the flag is raised, so a pass that sees bit 1 reads the
        // new entity.
        synchronized (this) { this.dirtyFlags = this.dirtyFlags | 1L; }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setter that runs during binding
        // marks work for the next pass instead of having its bit wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int status = 0;
        MeditationClassJoinEntity entity = this.mClassEntity;
        String headImgUrl = null;
        String title = null;
        String dateTitle = null;
        String statusTitle = null;
        // With a null entity the locals keep null and 0, and the views are still bound with those
        // values rather than skipped.
        if((dirtyFlags & 3) != 0 && entity != null){
            status = entity.getStatus();
            headImgUrl = entity.getHeadImgUrl();
            title = entity.getTitle();
            dateTitle = entity.getDate_title();
            statusTitle = entity.getStatus_title();
        }
        if((dirtyFlags & 3) != 0) {
            BindingAdapters.bindImageUrl(this.avatar, headImgUrl);
            // nameView shows date_title while countView shows title.
            TextViewBindingAdapter.setText(this.nameView, dateTitle);
            BindingAdapters.bindMcsStatus(this.joinButton, status, statusTitle);
            TextViewBindingAdapter.setText(this.countView, title);
        }
    }

    public LayoutViewDailyMeditationClassJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots are mapped because the private constructor reads bindings[0] to bindings[3].
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, LayoutViewDailyMeditationClassJoinBindingImpl.sIncludes, LayoutViewDailyMeditationClassJoinBindingImpl.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    private LayoutViewDailyMeditationClassJoinBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (RoundedImageView) bindings[0], (AppCompatTextView) bindings[2], (SuperTextView) bindings[3], (AppCompatTextView) bindings[1]);
        // -1 marks everything dirty until invalidateAll below replaces it with 2, so the first
        // pass binds all four views.
        this.dirtyFlags = -1;
        this.avatar.setTag(null);
        this.nameView.setTag(null);
        this.joinButton.setTag(null);
        this.countView.setTag(null);
        this.setRootTag(roots);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
