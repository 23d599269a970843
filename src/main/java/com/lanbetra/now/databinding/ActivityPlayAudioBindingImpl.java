/*
 * Builds the audio player binding: it maps 26 views, wraps them in nine ClickDelegate listeners
 * with source IDs 1 to 9, and attaches those listeners when flag 0x2 is set. Every click returns
 * through onItemClick, which forwards it to the current mAudioPlayer. The player is read at click
 * time, so replacing it rewires nothing. The flags start with all bits set, the constructor's
 * invalidateAll replaces them with 0x2, and setAudioPlayer adds 0x1.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.play.PlayAudioActivity;

/**
 * Implements ItemClickCallback so each ClickDelegate can route its click back here with its source
 * ID.
 */
public class ActivityPlayAudioBindingImpl extends ActivityPlayAudioBinding implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view resource ID to its slot in the bindings array filled by mapBindings.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // ID-mapped slots start at 10. Slots 0 to 9 hold the views found by their binding tags,
        // whose tags the constructor clears.
        VIEWS_WITH_IDS.put(R.id.play_audio_bg_img, 10);
        VIEWS_WITH_IDS.put(R.id.play_wait_view, 11);
        VIEWS_WITH_IDS.put(R.id.top_view, 12);
        VIEWS_WITH_IDS.put(R.id.play_audio_course_txt, 13);
        VIEWS_WITH_IDS.put(R.id.play_audio_course_tag_img, 14);
        VIEWS_WITH_IDS.put(R.id.play_audio_track_txt, 15);
        VIEWS_WITH_IDS.put(R.id.key_layout, 16);
        VIEWS_WITH_IDS.put(R.id.play_audio_backward_img, 17);
        VIEWS_WITH_IDS.put(R.id.loading_view, 18);
        VIEWS_WITH_IDS.put(R.id.play_audio_forward_img, 19);
        VIEWS_WITH_IDS.put(R.id.play_audio_progress_lly, 20);
        VIEWS_WITH_IDS.put(R.id.play_audio_position_txt, 21);
        VIEWS_WITH_IDS.put(R.id.play_audio_progress, 22);
        VIEWS_WITH_IDS.put(R.id.play_audio_duration_txt, 23);
        VIEWS_WITH_IDS.put(R.id.audio_play_control_lly, 24);
        VIEWS_WITH_IDS.put(R.id.show_top_view, 25);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener onPlayClick;
    /**
     * The field names do not decide which view gets each listener; executeBindings does. For
     * example, onPreviousClick reports source ID 4 and is attached to favoriteButton.
     */
    @Nullable
    private final android.view.View.OnClickListener onPreviousClick;
    @Nullable
    private final android.view.View.OnClickListener onCloseClick;
    @Nullable
    private final android.view.View.OnClickListener onSpeedClick;
    @Nullable
    private final android.view.View.OnClickListener onLoopClick;
    @Nullable
    private final android.view.View.OnClickListener onShareClick;
    @Nullable
    private final android.view.View.OnClickListener onBackwardClick;
    @Nullable
    private final android.view.View.OnClickListener onForwardClick;
    @Nullable
    private final android.view.View.OnClickListener onCourseClick;

    /**
     * mapBindings walks the view tree under root once and fills the array that the private
     * constructor then unpacks.
     */
    public ActivityPlayAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indices 0 to 25: ten tagged views plus sixteen views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Turns array slots into typed constructor arguments. For example, slot 0 is the root
     * ConstraintLayout. It arrives as controlLayoutTarget and so becomes the controlLayout field.
     */
    private ActivityPlayAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty onFieldChange: no observable is watched.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[24], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[9], (android.widget.LinearLayout) bindings[16], (com.wang.avi.AVLoadingIndicatorView) bindings[18], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[14], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[23], (android.widget.ImageView) bindings[19], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[21], (android.widget.SeekBar) bindings[22], (android.widget.RelativeLayout) bindings[20], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[15], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[5], (com.lanbetra.now.view.custom.PlayWaitView) bindings[11], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.Group) bindings[25], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]);
        // These ten views carried binding tags during lookup. Clearing them frees each view's tag.
        this.coverImage.setTag(null);
        this.artImage.setTag(null);
        this.totalTimeText.setTag(null);
        this.favoriteButton.setTag(null);
        this.controlLayout.setTag(null);
        this.speedText.setTag(null);
        this.sleepText.setTag(null);
        this.shareButton.setTag(null);
        this.lyricText.setTag(null);
        this.moreButton.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        onPlayClick = new com.lanbetra.now.listener2.ClickDelegate(this, 6);
        onPreviousClick = new com.lanbetra.now.listener2.ClickDelegate(this, 4);
        onCloseClick = new com.lanbetra.now.listener2.ClickDelegate(this, 2);
        onSpeedClick = new com.lanbetra.now.listener2.ClickDelegate(this, 8);
        onLoopClick = new com.lanbetra.now.listener2.ClickDelegate(this, 5);
        onShareClick = new com.lanbetra.now.listener2.ClickDelegate(this, 3);
        onBackwardClick = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        onForwardClick = new com.lanbetra.now.listener2.ClickDelegate(this, 9);
        onCourseClick = new com.lanbetra.now.listener2.ClickDelegate(this, 7);
        // invalidateAll sets flag 1, so the first executeBindings attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Flag 1 (0x2) gates listener setup. Flag 0 tracks audioPlayer and is not set
                // here.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations in a
        // row lead to one pass.
        requestRebind();
    }

    /**
     * True while any dirty bit is left. With no included layouts there are no child bindings to
     * check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no observed local fields, so this never reports a change and never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Stores the player, marks flag 0x1, notifies property ID 5 and requests a rebind.
     * executeBindings tests only 0x2, so this pass just clears the flag. The new player still
     * takes effect on the next click, because onItemClick reads the field each time. Null is
     * accepted, and clicks are then dropped.
     */
    @Override
    public void setAudioPlayer(@Nullable PlayAudioActivity.ControlClickHandler AudioPlayer) {
        this.mAudioPlayer = AudioPlayer;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so it cannot be lost between those two steps.
            mDirtyFlags |= 0x1L;
        }
        // Property ID 5 is the one observers of this binding receive for this change.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * All nine cases do the same thing: the source ID only decides whether the click is handled,
     * and the handler gets just the view. Example: a tap on coverImage arrives through
     * onBackwardClick with source ID 1, and case 1 calls handleClick(coverImage) if a player is
     * set.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanbetra.now.activity.play.PlayAudioActivity.ControlClickHandler audioPlayer = this.mAudioPlayer;
        // audioPlayer != null
        boolean audioPlayerJavaLangObjectNull = false;

        // A source ID outside 1 to 9 falls through every case and is ignored.
        switch(sourceId) {
            case 1: {
                audioPlayerJavaLangObjectNull = (audioPlayer) != (null);
                if (audioPlayerJavaLangObjectNull) {
                    audioPlayer.handleClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                audioPlayerJavaLangObjectNull = (audioPlayer) != (null);
                if (audioPlayerJavaLangObjectNull) {
                    audioPlayer.handleClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                audioPlayerJavaLangObjectNull = (audioPlayer) != (null);
                if (audioPlayerJavaLangObjectNull) {
                    audioPlayer.handleClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                audioPlayerJavaLangObjectNull = (audioPlayer) != (null);
                if (audioPlayerJavaLangObjectNull) {
                    audioPlayer.handleClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                audioPlayerJavaLangObjectNull = (audioPlayer) != (null);
                if (audioPlayerJavaLangObjectNull) {
                    audioPlayer.handleClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                audioPlayerJavaLangObjectNull = (audioPlayer) != (null);
                if (audioPlayerJavaLangObjectNull) {
                    audioPlayer.handleClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                audioPlayerJavaLangObjectNull = (audioPlayer) != (null);
                if (audioPlayerJavaLangObjectNull) {
                    audioPlayer.handleClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                audioPlayerJavaLangObjectNull = (audioPlayer) != (null);
                if (audioPlayerJavaLangObjectNull) {
                    audioPlayer.handleClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                audioPlayerJavaLangObjectNull = (audioPlayer) != (null);
                if (audioPlayerJavaLangObjectNull) {
                    audioPlayer.handleClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, then applied outside it. A flag set during
        // the apply is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 1 rewires listeners. A setAudioPlayer call alone (flag 0) changes no view
        // here.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: coverImage gets onBackwardClick, whose source ID is 1.
            this.coverImage.setOnClickListener(onBackwardClick);
            this.artImage.setOnClickListener(onForwardClick);
            this.totalTimeText.setOnClickListener(onPlayClick);
            this.favoriteButton.setOnClickListener(onPreviousClick);
            this.speedText.setOnClickListener(onSpeedClick);
            this.sleepText.setOnClickListener(onCourseClick);
            this.shareButton.setOnClickListener(onShareClick);
            this.lyricText.setOnClickListener(onLoopClick);
            // moreButton gets onCloseClick, which reports source ID 2.
            this.moreButton.setOnClickListener(onCloseClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioPlayer
        flag 1 (0x2L): null
    flag mapping end*/
}
