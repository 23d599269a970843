/*
 * Binds a sleep-report layout with a ConstraintLayout root whose Toolbar includes a title layout.
 * sIncludes records that the view in slot 1 contains layout_common_title_alpha, whose binding
 * lands in slot 2, so mapBindings returns a child binding object there instead of a view. Ids map
 * views into slots 3 to 12, giving 13 slots in all. The parent's header child is kept in step:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are each forwarded to
 * it.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

public class SleepReportBinding extends PlayerPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 13 slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Index 1 is the Toolbar that holds the include; the include named
        // layout_common_title_alpha is placed in slot 2 and inflated from the matching layout
        // resource.
        sIncludes.setIncludes(1
                , new String[]{"layout_common_title_alpha"}
                , new int[]{2}
                , new int[]{R.layout.layout_common_title_alpha});
        // Slots 3 to 12 come from ids; slot 0 is the root, slot 1 is the Toolbar found by tag, and
        // slot 2 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBg, 3);
        sViewsWithIds.put(R.id.rivBgImg, 4);
        sViewsWithIds.put(R.id.imgStart, 5);
        sViewsWithIds.put(R.id.tvSampleReport, 6);
        sViewsWithIds.put(R.id.tvReportDes, 7);
        sViewsWithIds.put(R.id.imgEnd, 8);
        sViewsWithIds.put(R.id.groupSampleReport, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.stvBtn, 12);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SleepReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SleepReportBinding(androidx.databinding.DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // A local field count of 1 covers the included binding. Slot 2 arrives as a
        // LayoutCommonTitleAlphaBinding, not a view.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.lanbetra.now.databinding.LayoutCommonTitleAlphaBinding) bindings[2]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                , (com.coorchice.library.SuperTextView) bindings[12]
                , (com.flyco.tablayout.SegmentTabLayout) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.lanbetra.now.view.NoScrollViewPager) bindings[11]
        );
        // Slot 0 is the root passed to mapBindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The Toolbar has no id entry and was found through its binding tag, so that tag is
        // cleared just as the root's is.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 rather than 0x1; any nonzero value counts as pending. The header is
            // then invalidated too, so both layouts rebind.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title binding makes this whole binding pending, even
        // when its own flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // Runs the header's pending bindings in this same pass rather than leaving them for its
        // own rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(header);
    }

}
