/*
 * Wires the voice playback layout's three icons to a click handler. The public constructor maps
 * the hierarchy into a 10-slot array. The private one casts the slots into the parent's fields,
 * creates three ClickDelegate listeners numbered 1 to 3, and calls invalidateAll. That sets flag
 * 0x2, so the first executeBindings attaches the listeners, and onItemClick forwards clicks to the
 * handler last given to setHandler. The dirtyFlags field, read and written under a lock on this
 * object, links these steps.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.timer.TimerVoicePlayActivity;
import com.lanbetra.now.listener2.ClickDelegate;

public class ActivityTimerVoicePlayBindingImpl extends ActivityTimerVoicePlayBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = null;
    }

    /**
     * Only slots 4 to 9 are found by id. Slots 0 to 3 are the four views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.play_audio_bg_img, 4);
        VIEWS_WITH_IDS.put(R.id.top_view, 5);
        VIEWS_WITH_IDS.put(R.id.play_audio_progress_lly, 6);
        VIEWS_WITH_IDS.put(R.id.play_audio_position_txt, 7);
        VIEWS_WITH_IDS.put(R.id.play_audio_progress, 8);
        VIEWS_WITH_IDS.put(R.id.play_audio_duration_txt, 9);
    }

    @Nullable
    private final View.OnClickListener playClickListener;
    @Nullable
    private final View.OnClickListener prevClickListener;
    @Nullable
    private final View.OnClickListener nextClickListener;
    /**
     * All bits are set at the start, so hasPendingBindings is true before the first pass. 0x1
     * means a new handler and 0x2 means a full rebind.
     */
    private long dirtyFlags = -1L;


    public ActivityTimerVoicePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Raises only 0x1, which executeBindings ignores, so no listener is reattached. The existing
     * listeners pick up the new handler on their next click.
     */
    @Override
    public void setHandler(@Nullable TimerVoicePlayActivity.ClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Each case copies the field to a local and calls onClick only when that local is non-null. A
     * position other than 1 to 3 matches no case and does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                TimerVoicePlayActivity.ClickHandler handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(view);
                }
                break;
            }
            case 2: {
                TimerVoicePlayActivity.ClickHandler handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(view);
                }
                break;
            }
            case 3: {
                TimerVoicePlayActivity.ClickHandler handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Example: after invalidateAll the copy is 0x2 and the listeners are set; after only
        // setHandler it is 0x1 and nothing runs. The field is cleared inside the lock, so a flag
        // raised once this pass has taken its copy survives for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Listeners are attached only on a full rebind. The pairing goes by position, not by field
        // name: leftIcon 1, playIcon 3, nextIcon 2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftIcon.setOnClickListener(this.nextClickListener);
            this.playIcon.setOnClickListener(this.prevClickListener);
            this.nextIcon.setOnClickListener(this.playClickListener);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    private ActivityTimerVoicePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position. titleText receives slot 9 (play_audio_duration_txt),
        // timeText slot 7 (play_audio_position_txt), rightIcon slot 4 (play_audio_bg_img) and
        // controlLayout slot 0, the root view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.SeekBar) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        this.leftIcon.setTag(null);
        this.controlLayout.setTag(null);
        this.playIcon.setTag(null);
        this.nextIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.playClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 2);
        this.prevClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 3);
        this.nextClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        invalidateAll();
    }

}
