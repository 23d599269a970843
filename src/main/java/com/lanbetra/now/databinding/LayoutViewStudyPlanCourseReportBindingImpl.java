/*
 * Binds one CollectTrackBean to a cover image and three text views, and shows the completion state
 * through both the text and the color of nameTxt. setTrack ORs in bit 0x1 and invalidateAll sets
 * 0x2; executeBindings recomputes and writes every view when either bit is set (mask 0x3). A
 * status of 1 selects main_color and string_already_complete. Any other status, including the 0
 * left by a null track, selects color_8d8d8d8 and string_no_already_complete.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.CollectTrackBean;

public class LayoutViewStudyPlanCourseReportBindingImpl extends LayoutViewStudyPlanCourseReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public LayoutViewStudyPlanCourseReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // sViewsWithIds is null, so all five slots are filled from view tags, with the cover image
        // at index 0.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, includeLayouts, sViewsWithIds));
    }
    private LayoutViewStudyPlanCourseReportBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The guideline comes from slot 1 and the three text views from slots 4, 3 and 2, in the
        // order of the super constructor's parameters.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.guideline.setTag(null);
        this.coverImg.setTag(null);
        this.nameTxt.setTag(null);
        this.timeTxt.setTag(null);
        this.contentTxt.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit, which is harmless because the 0x3 mask treats
                // either bit as a full refresh.
                mDirtyFlags = 0x2L;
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
    public void setTrack(@Nullable CollectTrackBean Track) {
        this.mTrack = Track;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 11 is the id notified for the track.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String colorTitle = null;
        boolean trackStatusEqualsCollectTrackBeanSTATUS_ALREADY_COMPLETETrackStatus = false;
        int trackStatus = 0;
        java.lang.String trackThumb_img = null;
        // The track is read once, so the values written below all come from the same object.
        CollectTrackBean track = mTrack;
        java.lang.String trackTitle = null;
        int colorTitleTrackStatusEqualsCollectTrackBeanSTATUS_ALREADY_COMPLETER_color_8d8d8d8R_color_main_color = 0;
        java.lang.String trackSection_title = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null track leaves every string null and the status at 0, which shows the
            // not-complete text and color.
            if (track != null) {
                // read track.section_title
                trackSection_title = track.getSection_title();
                // read track.thumb_img
                trackThumb_img = track.getThumb_img();
                // read track.status
                trackStatus = track.getStatus();
                // read track.title
                trackTitle = track.getTitle();
            }

            // read track.status == 1
            trackStatusEqualsCollectTrackBeanSTATUS_ALREADY_COMPLETETrackStatus = (trackStatus) == (1);
            // The 0x4 to 0x20 bits record the chosen branch on the local copy only; no later step
            // tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(trackStatusEqualsCollectTrackBeanSTATUS_ALREADY_COMPLETETrackStatus) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read track.status == 1 ? @color/main_color : @color/color_8d8d8d8
            colorTitleTrackStatusEqualsCollectTrackBeanSTATUS_ALREADY_COMPLETER_color_8d8d8d8R_color_main_color = ViewDataBinding.getColorFromResource(this.nameTxt, trackStatusEqualsCollectTrackBeanSTATUS_ALREADY_COMPLETETrackStatus ? R.color.main_color : R.color.color_8d8d8d8);
            // read track.status == 1 ? @string/string_already_complete : @string/string_no_already_complete
            colorTitle = trackStatusEqualsCollectTrackBeanSTATUS_ALREADY_COMPLETETrackStatus ? this.nameTxt.getResources().getString(R.string.string_already_complete) : this.nameTxt.getResources().getString(R.string.string_no_already_complete);
        }
        // The text and its color are written together on every pass, so a status change from 1 to
        // 0 resets both.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindImageUrl(this.coverImg, trackThumb_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, colorTitle);
            this.nameTxt.setTextColor(colorTitleTrackStatusEqualsCollectTrackBeanSTATUS_ALREADY_COMPLETER_color_8d8d8d8R_color_main_color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTxt, trackSection_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTxt, trackTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
