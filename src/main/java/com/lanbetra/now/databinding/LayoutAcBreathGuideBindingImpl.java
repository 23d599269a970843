/*
 * Implements the breath guide binding. It maps nine view slots, one of them an included title
 * layout inside the toolbar, and wires a click on the container to the current start handler.
 * setHandler records a dirty bit and notifies observers. executeBindings clears the bits, attaches
 * the container's listener when a full invalidation is pending, then runs the included binding.
 * Clicks pass through a ClickDelegate to onItemClick, which reads the handler at click time.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.breath.BreathGuideActivity;
import com.lanbetra.now.listener2.ClickDelegate;
import com.lanbetra.now.view.breath.BezierCircleView;

public class LayoutAcBreathGuideBindingImpl extends LayoutAcBreathGuideBinding implements ClickDelegate.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at slot 1, the Toolbar, and fills slot 3, which the
        // constructor casts to LayoutCommonTitleAlphaBinding.
        INCLUDES.setIncludes(1, new String[] {"layout_common_title_alpha"},
                new int[] {3}, new int[] {R.layout.layout_common_title_alpha});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 4 to 8 are located by id. Slots 0 to 2 (the root, toolbar and container) are
        // reached through their binding tags.
        VIEWS_WITH_IDS.put(R.id.gl_hr_44, 4);
        VIEWS_WITH_IDS.put(R.id.imgBg, 5);
        VIEWS_WITH_IDS.put(R.id.bezierCircleView, 6);
        VIEWS_WITH_IDS.put(R.id.tvTitle, 7);
        VIEWS_WITH_IDS.put(R.id.tvSubTitle, 8);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Bit 2 marks the handler and bit 4 a full invalidation. The starting -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public LayoutAcBreathGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included header so that its bindings follow the same
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(@Nullable BreathGuideActivity.StartClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 2 gates no update in executeBindings, because the handler is looked up when the
            // click happens. The call still schedules a pass.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * position is ignored, because the only delegate here is created with id 1. With no handler
     * set, the click does nothing.
     */
    @Override
    public final void onItemClick(int position, View item_view) {
        // localize variables for thread safety
        // handler
        BreathGuideActivity.StartClickHandler Handler = mHandler;
        // Handler != null
        boolean handlerNotNull = (Handler) != null;



        if (handlerNotNull) {
            Handler.onClick(item_view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is only attached on a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback23);
        }
        // The header runs after this binding's own listener setup.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    private LayoutAcBreathGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BezierCircleView) bindings[6]
                , (FrameLayout) bindings[2]
                , (Guideline) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (LayoutCommonTitleAlphaBinding) bindings[3]
                , (Toolbar) bindings[1]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
        );
        // These three views were found by their binding tags in mapBindings, and the tags are
        // cleared once the views are captured.
        this.container.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickDelegate(this, 1);
        // mCallback23 is assigned just above, before the first pass is scheduled, because
        // executeBindings attaches that final field to the container.
        invalidateAll();
    }



    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

}
