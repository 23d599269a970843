/*
 * Holds typed references to a video-play screen's views. These include an ExoVideoView, cover and
 * thumbnail images, play and mute icons, a loading indicator, a progress bar with its Group, text
 * views and a SuperTextView button. A subclass passes each view to the constructor, which stores
 * it in a final field. No variables are declared, so setVariable rejects every id.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.now.videoplayer.ui.ExoVideoView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityMiNiSportPlayBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView actionButton;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final ImageView muteIcon;

    /**
     * This is a ConstraintLayout Group, so setting its visibility applies to every view it
     * references at once.
     */
    @NonNull
    public final Group progressGroup;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ExoVideoView videoView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the order of the field declarations. A subclass must pass
     * its views in this parameter order, not in field order.
     */
    protected ActivityMiNiSportPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView root, Group progressGroup, ImageView coverImage, ImageView playIcon,
            ImageView thumbImage, ImageView muteIcon, AVLoadingIndicatorView loadingIndicator,
            ProgressBar progressBar, TextView titleText, TextView durationText, TextView subtitleText,
            SuperTextView actionButton, TextView timeText, TextView statusText, ExoVideoView videoView) {
        // The views are stored once here and never reassigned, because every field is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressGroup = progressGroup;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.thumbImage = thumbImage;
        this.muteIcon = muteIcon;
        this.loadingIndicator = loadingIndicator;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.durationText = durationText;
        this.actionButton = actionButton;
        this.timeText = timeText;
        this.statusText = statusText;
        this.videoView = videoView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }
}
