/*
 * Binds one level category to the item's views and sends clicks on the selection icon to a
 * listener. The setters store their variable, OR a bit into mDirtyFlags (0x1 for the handler, 0x2
 * for the category, while invalidateAll sets 0x4), notify property id 5 or 11, and request a
 * rebind. executeBindings takes the flags and recomputes every derived value when 0x2 or 0x4 is
 * set. It attaches the click listener only when 0x4 is set. onItemClick reads both variables at
 * click time, so a changed handler takes effect without any rebind.
 */
package com.lanbetra.now.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.adapter.itemview.StageSelectionCourseItemView;
import com.lanbetra.now.bean.StudyPlanCategoryEntity;
import com.lanbetra.now.listener2.ClickDelegate;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutViewStageSelectionCourseBindingImpl extends LayoutViewStageSelectionCourseBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback;

    public LayoutViewStageSelectionCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout is inflated as an array of roots. sViewsWithIds is null, so all five slots, 0
        // to 4, are filled from view tags.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutViewStageSelectionCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] acts as the base class root. Index 0 holds avatarView, and the remaining slots
        // map in reverse to the text views.
        super(bindingComponent, root[0], 0
            , (AppCompatImageView) bindings[4]
            , (RoundedImageView) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.avatarView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Only one listener exists, so onItemClick ignores the id 1 it receives.
        mCallback = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4. Because the recompute tests mask 0x6, this
                // one bit triggers both the full recompute and the listener attachment.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 11 match those passed to notifyPropertyChanged. Any other id returns false,
        // which tells the caller the variable was not taken. A value of the wrong type fails the
        // cast with ClassCastException.
        if (5 == variableId) {
            setItemHandler((StageSelectionCourseItemView.SelectStatusListener) variable);
        }
        else if (11 == variableId) {
            setLevelCategory((StudyPlanCategoryEntity.LevelCategoryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemHandler(@Nullable StageSelectionCourseItemView.SelectStatusListener ItemHandler) {
        this.itemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x1 is not part of any mask tested in executeBindings; the handler is used only
            // in onItemClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLevelCategory(@Nullable StudyPlanCategoryEntity.LevelCategoryEntity LevelCategory) {
        this.levelCategory = LevelCategory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the binding observes no fields, so every change notification
        // is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable selectStateDrawable = null;
        java.lang.String stateCategoryBgImg = null;
        java.lang.String courseSessionText = null;
        java.lang.String stateCategoryTitle = null;
        java.lang.String stateCategorySubtitle = null;
        int stateSelected = 0;
        int stateCategoryCourseCount = 0;
        // The category is read once into a local. A null category leaves the strings null, the
        // selected value and the count at 0, and selected false.
        StudyPlanCategoryEntity.LevelCategoryEntity state = levelCategory;
        boolean selected = false;

        if ((dirtyFlags & 0x6L) != 0) {
                if (state != null) {
                    stateCategoryTitle = state.getCategory_title();
                    stateCategorySubtitle = state.getCategory_subtitle();
                    stateCategoryBgImg = state.getCategory_bg_img();
                    stateSelected = state.getSelected();
                    stateCategoryCourseCount = state.getCategory_course_count();
                }
                // Only the exact value 1 counts as selected. For example, getSelected() returning
                // 1 picks icon_stage_selection_select, while 0 or 2 picks
                // icon_stage_selection_no_select.
                selected = stateSelected == 1;
                // The course count is formatted into the course_session string. For example, a
                // count of 12 is passed as Integer 12, and a null category passes 0.
                courseSessionText = this.titleView.getResources().getString(R.string.course_session, Integer.valueOf(stateCategoryCourseCount));

                // The 0x10 and 0x8 bits only record which branch was taken. They are set on the
                // local copy and nothing later reads them.
                if((dirtyFlags & 0x6L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                selectStateDrawable = ((selected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.icon_stage_selection_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.icon_stage_selection_no_select)));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidation, not on every category change.
            this.imageView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, selectStateDrawable);
            BindingAdapters.bindImageUrl(this.avatarView, stateCategoryBgImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, courseSessionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, stateCategorySubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, stateCategoryTitle);
        }
    }

    @Override
    public final void onItemClick(int callbackCode, View callbackArg_0) {
        StageSelectionCourseItemView.SelectStatusListener itemHandler = this.itemHandler;
        StudyPlanCategoryEntity.LevelCategoryEntity levelCategory = this.levelCategory;

        if ((itemHandler != null) && (levelCategory != null)) {
            // The listener gets the clicked view and the category's current selected value.
            // Nothing happens if either the handler or the category is null.
            itemHandler.onSelectStatusClick(callbackArg_0, levelCategory.getSelected());
        }
    }
}
