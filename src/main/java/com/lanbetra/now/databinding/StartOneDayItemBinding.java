/*
 * Data-binding class for a start-one-day row whose layout has several root views. mapBindings
 * fills twelve slots from binding tags, because no views are mapped by id. setStartOneDay stores
 * the entity, sets dirty bit 0x1, and notifies and schedules a rebind. invalidateAll sets bit 0x2
 * instead. executeBindings snapshots and clears the flags under the lock, then, when either bit is
 * set, reads the entity's fields and writes them into the image, text and divider views through
 * BindingAdapters and TextViewBindingAdapter.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanbetra.now.bean.StartOneDayEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class StartOneDayItemBinding extends StartOneDayBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;


    /**
     * -1 sets every bit, so the flags count as dirty before the first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        // With no id map, all twelve views must carry binding tags to be found.
        sViewsWithIds = null;
    }

    public StartOneDayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private StartOneDayItemBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root view; the casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root[0], 0
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (RoundedImageView) bindings[4]
                , (RoundedImageView) bindings[5]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[8]
                , (View) bindings[2]
                , (View) bindings[0]
        );
        // Each mapped view's tag is reset once the mapping step has read it; a view that
        // mapBindings could not find would fail here with a NullPointerException.
        this.guidelineStart.setTag(null);
        this.guidelineEnd.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.roundImageLeft.setTag(null);
        this.roundImageRight.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        // The array overload associates this binding with every root view.
        setRootTag(root);
        invalidateAll();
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
            // Assigns rather than ORs, so any pending 0x1 bit is replaced; both bits fall inside
            // mask 0x3, so a full rebind still happens.
            mDirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public void setStartOneDay(@Nullable StartOneDayEntity startOneDay) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // entity.
        this.startOneDay = startOneDay;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 11 before scheduling the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a setter call during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the entity is null: texts and url become null, status and icon
        // type become 0, and both dividers end up GONE.
        String subtitleStartYourOneDay = null;
        boolean showTopLine = false;
        int showTopLineViewVISIBLEViewGONE = 0;
        int showBottomLineViewVISIBLEViewGONE = 0;

        int imgStatus = 0;

        String thumb_img = null;
        boolean showBottomLine = false;
        String course_title = null;
        String title = null;
        int icon_type = 0;

        StartOneDayEntity startOneDay = this.startOneDay;
        String timeTextStartYourOneDay = null;


        // True after either trigger; for example, invalidateAll leaves flags at 2, and 2 & 0x3 =
        // 2.
        if ((dirtyFlags & 0x3L) != 0) {

            if (startOneDay != null) {
                // read startOneDay.title
                title = startOneDay.getTitle();
                // read startOneDay.label
                timeTextStartYourOneDay = startOneDay.getLabel();
                // read startOneDay.course_title
                course_title = startOneDay.getCourse_title();
                // read startOneDay.thumb_img
                thumb_img = startOneDay.getThumb_img();

                // read startOneDay.icon_type
                icon_type = startOneDay.getIcon_type();

                // read  startOneDay.status
                imgStatus = startOneDay.getStatus();
                // read  startOneDay.subtitle
                subtitleStartYourOneDay = startOneDay.getSubtitle();
                // read startOneDay.showBottomLine
                showBottomLine = startOneDay.isShowBottomLine();
                // read  startOneDay.showTopLine
                showTopLine = startOneDay.isShowTopLine();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showBottomLine) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (showTopLine) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // For example, showBottomLine false gives View.GONE, which also removes the divider
            // from layout measurement.
            showBottomLineViewVISIBLEViewGONE = showBottomLine ? View.VISIBLE : View.GONE;

            showTopLineViewVISIBLEViewGONE = showTopLine ? View.VISIBLE : View.GONE;
        }


        // Uses the same mask, so view updates happen exactly when the values above were read.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindImgSelectStatus(this.imageLeft, imgStatus);
            BindingAdapters.bindImageUrl(this.roundImageLeft, thumb_img);
            // titleText shows the subtitle styled by icon_type, while course_title goes to
            // subtitleText and title goes to durationText; view names do not match the entity
            // fields they display.
            BindingAdapters.bindStartYourOneDayText(this.titleText, subtitleStartYourOneDay, icon_type);
            TextViewBindingAdapter.setText(this.subtitleText, course_title);
            // The label is passed with icon type -1 instead of the entity's icon_type.
            BindingAdapters.bindStartYourOneDayText(this.timeText, timeTextStartYourOneDay, -1);
            TextViewBindingAdapter.setText(this.durationText, title);

            this.dividerTop.setVisibility(showTopLineViewVISIBLEViewGONE);
            this.dividerBottom.setVisibility(showBottomLineViewVISIBLEViewGONE);

        }
    }


}
