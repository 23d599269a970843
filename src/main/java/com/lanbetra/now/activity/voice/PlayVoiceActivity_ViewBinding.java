/*
 * Binds PlayVoiceActivity's annotated view fields and its click handler to views found under a
 * root view, and undoes both in unbind. Each lookup is required: ButterKnife's Utils throws when
 * an id is missing or has the wrong type. Five clickable views forward to onViewClicked through
 * DebouncingOnClickListener, which drops rapid repeat clicks. The clickable views are kept in
 * fields so unbind can detach their listeners, and unbind may run only once.
 */
package com.lanbetra.now.activity.voice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;
import com.lanbetra.now.view.RoundImageView;

public class PlayVoiceActivity_ViewBinding implements Unbinder {
  private PlayVoiceActivity target;

  /**
   * These fields hold the five clickable views until unbind removes their listeners.
   */
  private View view2131297657;

  private View view2131297666;

  private View view2131297884;

  private View view2131297877;

  private View view2131296486;

  public PlayVoiceActivity_ViewBinding(PlayVoiceActivity target) {
    // By default the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PlayVoiceActivity_ViewBinding(final PlayVoiceActivity target, View source) {
    this.target = target;

    View view;
    target.voiceTimeTxt = Utils.findRequiredViewAsType(source, R.id.voice_time_txt, "field 'voiceTimeTxt'", TextView.class);
    target.playAudioProgress = Utils.findRequiredViewAsType(source, R.id.play_audio_progress, "field 'playAudioProgress'", SeekBar.class);
    target.playVoicePositionTxt = Utils.findRequiredViewAsType(source, R.id.play_voice_position_txt, "field 'playVoicePositionTxt'", TextView.class);
    target.playVoiceDurationTxt = Utils.findRequiredViewAsType(source, R.id.play_voice_duration_txt, "field 'playVoiceDurationTxt'", TextView.class);
    // voice_play_img is both a bound field and a click source, so one lookup serves both: it is
    // cast for the field, then given the listener.
    view = Utils.findRequiredView(source, R.id.voice_play_img, "field 'voicePlayImg' and method 'onViewClicked'");
    target.voicePlayImg = Utils.castView(view, R.id.voice_play_img, "field 'voicePlayImg'", ImageView.class);
    view2131297884 = view;
    // Every listener delegates to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voiceTitleTxt = Utils.findRequiredViewAsType(source, R.id.voice_title_txt, "field 'voiceTitleTxt'", TextView.class);
    target.voiceDesImg = Utils.findRequiredViewAsType(source, R.id.voice_des_img, "field 'voiceDesImg'", RoundImageView.class);
    target.whyVoiceLly = Utils.findRequiredViewAsType(source, R.id.why_voice_lly, "field 'whyVoiceLly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view2131297657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_more_img, "method 'onViewClicked'");
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_add_txt, "method 'onViewClicked'");
    view2131297877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_know_txt, "method 'onViewClicked'");
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayVoiceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is what makes the null check in setProgressBar matter for late
    // playback updates.
    target.voiceTimeTxt = null;
    target.playAudioProgress = null;
    target.playVoicePositionTxt = null;
    target.playVoiceDurationTxt = null;
    target.voicePlayImg = null;
    target.voiceTitleTxt = null;
    target.voiceDesImg = null;
    target.whyVoiceLly = null;

    // Detaching listeners drops the views' references to the activity through the anonymous
    // listeners.
    view2131297884.setOnClickListener(null);
    view2131297884 = null;
    view2131297657.setOnClickListener(null);
    view2131297657 = null;
    view2131297666.setOnClickListener(null);
    view2131297666 = null;
    view2131297877.setOnClickListener(null);
    view2131297877 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
  }
}
