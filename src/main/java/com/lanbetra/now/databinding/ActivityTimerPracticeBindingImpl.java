/*
 * Binds a TimerCategory to the timer practice layout and drives the included empty-view binding
 * alongside it. setCategory stores the category, marks bit 0x2 and requests a rebind.
 * executeBindings then reads the category's desc, subtitle, title and bg_img into three text views
 * and the icon, and afterwards runs the child's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to the child as well, so both bindings are refreshed and reported
 * together.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.TimerCategory;

public class ActivityTimerPracticeBindingImpl extends ActivityTimerPracticeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten slots: root 0, the include of layout_course_open_vip_view in slot 5, the
        // ids in 6 to 9, and slots 1 to 4 for the remaining views, matched by the constructor's
        // casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_course_open_vip_view"},
                new int[] {5}, new int[] {R.layout.layout_course_open_vip_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.start_play_view, 7);
        sViewsWithIds.put(R.id.start_play_bg, 8);
        sViewsWithIds.put(R.id.start_play, 9);
    }

    /**
     * Bit 0x2 means the category changed and bit 0x4 means a full rebind. The all-ones start value
     * is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final TextView titleView;

    public ActivityTimerPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCategory(@Nullable TimerCategory Category) {
        this.category = Category;
        synchronized (this) {
            // The OR keeps a pending full-rebind bit if invalidateAll ran first.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setCategory call during this pass sets a fresh bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        TimerCategory category = this.category;
        java.lang.String categorySubtitle = null;
        java.lang.String categoryBg_img = null;
        java.lang.String categoryTitle = null;
        java.lang.String categoryDesc = null;

        // Mask 6 covers both a category change and a full rebind.
        if ((dirtyFlags & 6) != 0) {



                // With a null category all four values stay null, and those nulls are written to
                // the views below.
                if (category != null) {
                    // read category.subtitle
                    categorySubtitle = category.getSubtitle();
                    // read category.bg_img
                    categoryBg_img = category.getBg_img();
                    // read category.title
                    categoryTitle = category.getTitle();
                    // read category.desc
                    categoryDesc = category.getDesc();
                }
        }
        if ((dirtyFlags & 6) != 0) {

            // The desc goes to subtitleText and the subtitle to titleText; only the title goes to
            // titleView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, categoryDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, categorySubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, categoryTitle);
            BindingAdapters.bindImageUrl(this.iconView, categoryBg_img);
        }
        // Runs on every pass, even one with no category change, so the empty view's pending
        // bindings are always executed here.
        executeBindingsOn(emptyBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes this binding pending too.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The child is invalidated too, so one full rebind covers both layouts.
        emptyBinding.invalidateAll();
        requestRebind();
    }

    private ActivityTimerPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared. The casts must match the slot table; for example, slot
        // 5 is the included binding and slot 1 the icon.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (com.coorchice.library.SuperTextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.lanbetra.now.databinding.LayoutCourseOpenVipViewBinding) bindings[5]
                );
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
