/*
 * Maps a six-slot layout and routes taps on the action button to the current NextClickListener.
 * The constructor wraps the button's listener in a ClickDelegate with id 1 and calls
 * invalidateAll, so the first executeBindings pass attaches it. Taps come back through
 * onItemClick, which reads handler at that moment, so setHandler needs no listener rebinding. The
 * flags live in dirtyFlags and are only read or written under the object lock.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.questionnaire.MeditationJumpActivity;
import com.lanbetra.now.listener2.ClickDelegate;

public class ActivityMeditationJumpBindingImpl extends ActivityMeditationJumpBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 0 is the root and slot 1 the tagged action button. Slots 2 to 5 are found by
        // resource id.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guide_hr_2, 2);
        VIEWS_WITH_IDS.put(R.id.tvTitle, 3);
        VIEWS_WITH_IDS.put(R.id.imgContent, 4);
        VIEWS_WITH_IDS.put(R.id.imgBottom, 5);
    }

    @NonNull
    private final ConstraintLayout rootView;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full invalidation. The value starts with all bits
     * set until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;


    public ActivityMeditationJumpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setHandler(@Nullable MeditationJumpActivity.NextClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x1 triggers no view update in executeBindings, and the new handler is used from
            // the next tap.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The field is copied to a local so the null test and the call see the same reference.
        // With no handler, taps do nothing. Every tap is handled alike, since only one delegate
        // feeds this method.
        MeditationJumpActivity.NextClickListener handler = this.handler;

        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full invalidation attaches the listener. Example: the constructor leaves 0x2, so
        // the first pass wires the button; a later setHandler alone sets 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so a pending 0x1 is replaced. That is harmless because
            // 0x1 does no view work.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    private ActivityMeditationJumpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: guideline from slot 2, image from 5, avatar
        // from 4, button from 1, text from 3.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                , (com.coorchice.library.SuperTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        invalidateAll();
    }

}
