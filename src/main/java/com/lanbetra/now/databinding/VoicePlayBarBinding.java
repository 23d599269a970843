/*
 * Holds direct references to a voice play bar's progress text, background SuperTextView, seek bar
 * and play image under a ConstraintLayout root. bind looks each view up by id in turn and builds
 * the binding only when all four are present; otherwise it throws, naming the first missing id.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public final class VoicePlayBarBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView progressText;
    @NonNull
    public final SuperTextView voiceBgView;
    @NonNull
    public final AppCompatSeekBar voicePlayProgress;
    @NonNull
    public final ImageView voicePlayView;
    /**
     * Unlike the public view fields, the root is private and is read through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private VoicePlayBarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView progressText, @NonNull SuperTextView voiceBgView, @NonNull AppCompatSeekBar voicePlayProgress, @NonNull ImageView voicePlayView) {
        super();
        this.rootView = rootView;
        this.progressText = progressText;
        this.voiceBgView = voiceBgView;
        this.voicePlayProgress = voicePlayProgress;
        this.voicePlayView = voicePlayView;
    }

    @NonNull
    public static VoicePlayBarBinding bind(@NonNull View view) {
        // missingId is moved forward before each lookup, so on failure it names the first view not
        // found. For example, if voice_bg_view is absent, the message names voice_bg_view, not the
        // views after it.
        int missingId = R.id.progress_text;
        AppCompatTextView progressText = (AppCompatTextView)view.findViewById(R.id.progress_text);
        if(progressText != null) {
            missingId = R.id.voice_bg_view;
            SuperTextView voiceBgView = (SuperTextView)view.findViewById(R.id.voice_bg_view);
            if(voiceBgView != null) {
                missingId = R.id.voice_play_progress;
                AppCompatSeekBar voicePlayProgress = (AppCompatSeekBar)view.findViewById(R.id.voice_play_progress);
                if(voicePlayProgress != null) {
                    missingId = R.id.voice_play_view;
                    ImageView voicePlayView = (ImageView)view.findViewById(R.id.voice_play_view);
                    if(voicePlayView != null) {
                        // The root is cast only after all four lookups succeed, so a root that is
                        // not a ConstraintLayout fails only once every child has been found.
                        return new VoicePlayBarBinding(((ConstraintLayout)view), progressText, voiceBgView, voicePlayProgress, voicePlayView);
                    }
                }
            }
        }

        // This is reached only when one of the lookups returns null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
