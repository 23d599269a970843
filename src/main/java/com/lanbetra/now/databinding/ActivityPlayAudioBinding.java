/*
 * Holds the views of the audio player screen in public final fields and the bindable
 * ControlClickHandler that clicks are routed to. A subclass finds the views, passes them to the
 * constructor in a fixed argument order, and implements setAudioPlayer and the rebinding logic.
 * The constructor's argument list is the contract between the two: each argument must arrive as
 * the view type its parameter declares, or the subclass cast fails when the binding is built.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.view.custom.PlayWaitView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for the audio player screen. Besides its final view fields, it carries the bindable
 * controller that the layout reads.
 */
public abstract class ActivityPlayAudioBinding extends ViewDataBinding {
    /**
     * This is null until setAudioPlayer is called, and the setter also accepts null.
     */
    @Bindable
    protected PlayAudioActivity.ControlClickHandler mAudioPlayer;
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView artImage;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final ImageView previousButton;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView modeButton;

    @NonNull
    public final TextView totalTimeText;

    @NonNull
    public final ImageView favoriteButton;

    @NonNull
    public final TextView artistText;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ConstraintLayout controlLayout;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextView sleepText;

    @NonNull
    public final TextView volumeText;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final TextView lyricText;

    @NonNull
    public final PlayWaitView waitView;

    @NonNull
    public final ImageView moreButton;

    /**
     * infoGroup is a Group, so its visibility applies to every view it references.
     */
    @NonNull
    public final Group infoGroup;

    /**
     * Parameter order must match the order of the casts in the subclass constructor. A swap
     * between two arguments of the same type, such as two ImageViews, compiles fine but binds the
     * wrong view to a field.
     */
    protected ActivityPlayAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout topLayout, ImageView coverImage, ImageView artImage, LinearLayout controlLayout,
            AVLoadingIndicatorView loadingIndicator, ImageView previousButton, ImageView playButton,
            ImageView nextButton, TextView currentTimeText, TextView titleText,
            ImageView modeButton, TextView totalTimeText, ImageView favoriteButton,
            TextView artistText, SeekBar seekBar, RelativeLayout infoLayout,
            ConstraintLayout controlLayoutTarget, TextView speedText, TextView sleepText,
            TextView volumeText, ImageView shareButton, TextView lyricText,
            PlayWaitView waitView, ImageView moreButton, Group infoGroup,
            ConstraintLayout lyricLayout) {
        // The local field count sets how many observable fields the base class tracks. The
        // subclass passes 0, so no field here notifies the binding of changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.artImage = artImage;
        this.loadingIndicator = loadingIndicator;
        this.previousButton = previousButton;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.currentTimeText = currentTimeText;
        this.titleText = titleText;
        this.modeButton = modeButton;
        this.totalTimeText = totalTimeText;
        this.favoriteButton = favoriteButton;
        this.artistText = artistText;
        this.seekBar = seekBar;
        // The controlLayout field takes the ConstraintLayout argument controlLayoutTarget, not the
        // LinearLayout argument controlLayout. Any change to the argument order must keep this
        // pairing.
        this.controlLayout = controlLayoutTarget;
        this.speedText = speedText;
        this.sleepText = sleepText;
        this.volumeText = volumeText;
        this.shareButton = shareButton;
        this.lyricText = lyricText;
        this.waitView = waitView;
        this.moreButton = moreButton;
        // infoGroup is assigned last, from the second to last argument.
        this.infoGroup = infoGroup;
    }

    /**
     * The concrete subclass implements this setter, and it accepts null.
     */
    public abstract void setAudioPlayer(@Nullable PlayAudioActivity.ControlClickHandler audioPlayer);

    /**
     * Returns false for every variable ID, so the generic setVariable path cannot set audioPlayer.
     * Callers must use setAudioPlayer instead.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
