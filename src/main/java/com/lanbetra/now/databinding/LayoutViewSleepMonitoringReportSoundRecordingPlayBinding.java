/*
 * Binds the sound recording play layout without data binding: the static bind method looks up four
 * required views under a given root and returns a holder with the root and those views. The lookup
 * stops at the first missing view and throws a NullPointerException naming that view's resource.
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

public final class LayoutViewSleepMonitoringReportSoundRecordingPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final SuperTextView voiceBgView;

  @NonNull
  public final AppCompatSeekBar voicePlayProgress;

  @NonNull
  public final ImageView voicePlayView;

  private LayoutViewSleepMonitoringReportSoundRecordingPlayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView progressText, @NonNull SuperTextView voiceBgView, @NonNull AppCompatSeekBar voicePlayProgress, @NonNull ImageView voicePlayView) {
    this.rootView = rootView;
    this.progressText = progressText;
    this.voiceBgView = voiceBgView;
    this.voicePlayProgress = voicePlayProgress;
    this.voicePlayView = voicePlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewSleepMonitoringReportSoundRecordingPlayBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being looked up, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.progress_text;
      AppCompatTextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.voice_bg_view;
      SuperTextView voiceBgView = rootView.findViewById(id);
      if (voiceBgView == null) {
        break missingId;
      }

      id = R.id.voice_play_progress;
      AppCompatSeekBar voicePlayProgress = rootView.findViewById(id);
      if (voicePlayProgress == null) {
        break missingId;
      }

      id = R.id.voice_play_view;
      ImageView voicePlayView = rootView.findViewById(id);
      if (voicePlayView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutViewSleepMonitoringReportSoundRecordingPlayBinding((ConstraintLayout) rootView, progressText, voiceBgView, voicePlayProgress, voicePlayView);
    }
    // Reached only through break. For example, if voice_bg_view is absent, id still holds
    // R.id.voice_bg_view and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
