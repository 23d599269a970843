/*
 * Holds the views of the product-details layout and two included bindings, header and bottomBar,
 * without binding any variables of its own. Its dirty state is a single flag: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it and then runs both included bindings.
 * The lifecycle owner, pending-binding checks and invalidation are all forwarded to both includes.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view in slot 0 holds two includes. Their bindings go into slots 1 and 2, which
        // the constructor casts to LayoutCommentTextIncludeBinding and
        // LayoutCourseOpenVipViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[] {"layout_comment_text_include", "layout_course_open_vip_view"}, new int[] {1, 2}, new int[] {R.layout.layout_comment_text_include, R.layout.layout_course_open_vip_view});
        // Gives the views found by id the slots 3 to 27. Each slot must match the cast at the same
        // index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.floatListenerLayout, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.product_detail_rll, 6);
        sViewsWithIds.put(R.id.course_body_img, 7);
        sViewsWithIds.put(R.id.course_title_rrl, 8);
        sViewsWithIds.put(R.id.product_super_img, 9);
        sViewsWithIds.put(R.id.product_name_txt, 10);
        sViewsWithIds.put(R.id.product_tag_img, 11);
        sViewsWithIds.put(R.id.product_listen_count, 12);
        sViewsWithIds.put(R.id.product_sub_title_txt, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.tab_rrl, 15);
        sViewsWithIds.put(R.id.course_tab, 16);
        sViewsWithIds.put(R.id.line_view, 17);
        sViewsWithIds.put(R.id.course_viewpager, 18);
        sViewsWithIds.put(R.id.next_track_lly, 19);
        sViewsWithIds.put(R.id.id_course_like_txt, 20);
        sViewsWithIds.put(R.id.track_next_txt, 21);
        sViewsWithIds.put(R.id.product_jp_lly, 22);
        sViewsWithIds.put(R.id.stvBuyVipBg, 23);
        sViewsWithIds.put(R.id.gl_vt_start_0_4, 24);
        sViewsWithIds.put(R.id.product_buy_course_jp_txt, 25);
        sViewsWithIds.put(R.id.shimmer_view_container, 26);
        sViewsWithIds.put(R.id.product_buy_vip_jp_txt, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-slot array, covering the root, the two includes and the 25
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.lanbetra.now.databinding.LayoutCommentTextIncludeBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (androidx.legacy.widget.Space) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.coorchice.library.SuperTextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[26]
            , (com.coorchice.library.SuperTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (com.lanbetra.now.databinding.LayoutCourseOpenVipViewBinding) bindings[2]
            );
        // Slot 0 is the root LinearLayout. Its tag is reset to null after mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag with 0x4 and invalidates both includes, so the first
        // pass also runs their bindings.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the owner, so they share this screen's lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate here, so a pass only clears the flag and then runs
        // each include's pending bindings in turn.
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if the own flag or either include is still dirty. The checks stop
        // at the first one found.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit written here, and any nonzero value is enough for
            // hasPendingBindings.
            dirtyFlags = 0x4L;
        }
        header.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

}
