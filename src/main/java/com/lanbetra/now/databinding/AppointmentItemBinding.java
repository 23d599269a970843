/*
 * Binds a Live item's poster image, title and appointment-count subtitle into a list row. The
 * constructor maps the inflated views into an array, hands four of them to the parent, clears
 * their tags and calls invalidateAll to schedule a first bind. setLive and invalidateAll set bits
 * in a shared dirty mask under the object lock. executeBindings takes and clears that mask, then
 * pushes the Live values into the views.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class AppointmentItemBinding extends LiveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The subscribe view lands in slot 4 of the bindings array; it is passed to the parent but
        // gets no values in executeBindings.
        sViewsWithIds.put(R.id.tv_subscribe, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AppointmentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4, with the root layout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppointmentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.posterImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1, but executeBindings checks
                // 0x3, so 0x2 alone still forces a full rebind.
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
    public void setLive(@Nullable com.lanbetra.now.bean.Live Live) {
        this.mLive = Live;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setLive arriving during binding sets a fresh bit for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lanbetra.now.bean.Live live = mLive;
        java.lang.String numberOfAppointmentsUString = null;
        java.lang.String imageUrlLive = null;
        java.lang.String titleLive = null;
        int numberOfAppointmentsUInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Live the count stays 0 and title and image stay null, so the
                // subtitle still shows the formatted string for 0 and the title is cleared.
                if (live != null) {
                    // read live.number
                    numberOfAppointmentsUInt0 = live.getNumber();
                    // read live.title
                    titleLive = live.getTitle();
                    // read live.image
                    imageUrlLive = live.getImage();
                }


                // read @string/string_number_of_appointments(numberOfAppointmentsUInt0)
                numberOfAppointmentsUString = subtitleText.getResources().getString(R.string.string_number_of_appointments, numberOfAppointmentsUInt0);
        }
        // After setLive the mask is 0x1, and 0x1 & 0x3 is nonzero, so all three views are updated.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindImageUrl(this.posterImage, imageUrlLive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, numberOfAppointmentsUString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleLive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): live
        flag 1 (0x2L): null
    flag mapping end*/
}
