/*
 * Binds a mood log layout's views to a MoodModel and a keyword string. The constructors map the
 * view tree into a 16-slot array, hand most slots to the superclass and keep the scroll view,
 * container and week-day title binding here. Setters store a value, set a dirty bit under the
 * instance lock and request a rebind. executeBindings then clears those bits, attaches click
 * listeners, sets the title text and runs both included bindings. Clicks come back through
 * ClickDelegate ids to onItemClick, which moves the model a month forward or back.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.mood.MoodModel;
import com.lanbetra.now.listener2.ClickDelegate;

public class MoodLogBindingImpl extends MoodBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    private final LayoutWeekDayTitleBinding titleBinding;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final ConstraintLayout containerLayout;

    @Nullable
    private final View.OnClickListener moodClickListener;
    @Nullable
    private final View.OnClickListener addClickListener;

    static {
        // The 16 slots cover indexes 0 to 15. View 1 includes layout_mood_title_adapter, stored at
        // slot 6, and view 5 includes layout_week_day_title, stored at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"layout_mood_title_adapter"}, new int[]{6}, new int[]{R.layout.layout_mood_title_adapter});
        sIncludes.setIncludes(5, new String[]{"layout_week_day_title"}, new int[]{7}, new int[]{R.layout.layout_week_day_title});

        // Each id maps to a slot from 8 to 15, which the private constructor casts back out of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.moodLogRecycler, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.containerEmpty, 11);
        sViewsWithIds.put(R.id.imgEmpty, 12);
        sViewsWithIds.put(R.id.tvEmptyStart, 13);
        sViewsWithIds.put(R.id.tvEmptyEnd, 14);
        sViewsWithIds.put(R.id.viewEmpty, 15);
    }

    public MoodLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private MoodLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument 1 is the local field count passed to ViewDataBinding. The casts must match
        // the slot each view was mapped to above.
        super(bindingComponent, view, 1
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[11]
                , (AppCompatImageView) bindings[12]
                , (ImageView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (RecyclerView) bindings[9]
                , (LayoutMoodTitleAdapterBinding) bindings[6]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[10]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (View) bindings[15]
        );
        // -1 marks every bit dirty until the closing invalidateAll replaces it with 0x8.
        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        icon.setTag(null);
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        containerLayout = (ConstraintLayout) bindings[1];
        containerLayout.setTag(null);
        titleBinding = (LayoutWeekDayTitleBinding) bindings[7];
        setContainedBinding(titleBinding);
        titleView.setTag(null);
        arrowIcon.setTag(null);
        setRootTag(view);
        // The id given to each ClickDelegate selects the onItemClick branch. For example, a tap on
        // arrowIcon arrives as id 2 and calls nextMonth.
        moodClickListener = new ClickDelegate(this, 2);
        addClickListener = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        tabBinding.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable MoodModel model) {
        this.mModel = model;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so an update is not lost between the read and the reset.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        this.mKeyword = keyword;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        switch (viewId) {
            case 2: {
                MoodModel model = this.mModel;
                boolean modelNotNull = (model != null);
                if (modelNotNull) {
                    model.nextMonth();
                }
                break;
            }
            case 1: {
                MoodModel model = this.mModel;
                boolean modelNotNull = (model != null);
                if (modelNotNull) {
                    model.previousMonth();
                }
                break;
            }

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and then zeroing leaves any change that arrives during this pass
            // flagged for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String keywordMood = this.mKeyword;

        // 0x8 is the full-invalidate flag: listeners are attached only then
        if ((dirtyFlags & 0x8L) != 0) {
            icon.setOnClickListener(addClickListener);
            arrowIcon.setOnClickListener(moodClickListener);
        }
        // keyword changed (0x2) or full invalidate (0x8)
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, keywordMood);
        }

        // Included bindings run on every pass, whatever this binding's flags are.
        ViewDataBinding.executeBindingsOn(tabBinding);
        ViewDataBinding.executeBindingsOn(titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either included binding also counts as pending here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any other bits and leaves only 0x8, which executeBindings
            // treats as both the listener case and the text case.
            mDirtyFlags = 0x8L;
        }
        tabBinding.invalidateAll();
        titleBinding.invalidateAll();
        requestRebind();
    }
}
