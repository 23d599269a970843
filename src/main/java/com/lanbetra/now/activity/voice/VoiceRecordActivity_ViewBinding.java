/*
 * Binds VoiceRecordActivity's annotated view fields from a root view and routes clicks on five of
 * those views to its onViewClicked, then undoes both in unbind. The constructor must run after the
 * layout exists, and unbind may run once; a second call throws.
 */
package com.lanbetra.now.activity.voice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class VoiceRecordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private VoiceRecordActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View titleBackImgView;

  private View voiceDeleteTxtView;

  private View voiceListenTxtView;

  private View voiceRecordImgView;

  private View submitTxtView;

  public VoiceRecordActivity_ViewBinding(VoiceRecordActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceRecordActivity_ViewBinding(final VoiceRecordActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws; the description text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'titleBackImg' and method 'onViewClicked'");
    target.titleBackImg = Utils.castView(view, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    titleBackImgView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into one before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_delete_txt, "field 'voiceDeleteTxt' and method 'onViewClicked'");
    target.voiceDeleteTxt = Utils.castView(view, R.id.voice_delete_txt, "field 'voiceDeleteTxt'", TextView.class);
    voiceDeleteTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_listen_txt, "field 'voiceListenTxt' and method 'onViewClicked'");
    target.voiceListenTxt = Utils.castView(view, R.id.voice_listen_txt, "field 'voiceListenTxt'", TextView.class);
    voiceListenTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_record_img, "field 'voiceRecordImg' and method 'onViewClicked'");
    target.voiceRecordImg = Utils.castView(view, R.id.voice_record_img, "field 'voiceRecordImg'", ImageView.class);
    voiceRecordImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call; the cast types must match the
    // field types.
    target.voiceRecordStartTxt = Utils.findRequiredViewAsType(source, R.id.voice_record_start_txt, "field 'voiceRecordStartTxt'", TextView.class);
    target.voiceRecordTimerTxt = Utils.findRequiredViewAsType(source, R.id.voice_record_timer_txt, "field 'voiceRecordTimerTxt'", ImageView.class);
    target.voiceWriteContentTxt = Utils.findRequiredViewAsType(source, R.id.voice_write_content_txt, "field 'voiceWriteContentTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'submitTxt' and method 'onViewClicked'");
    target.submitTxt = Utils.castView(view, R.id.submit_txt, "field 'submitTxt'", TextView.class);
    submitTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceRecordActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackImg = null;
    target.voiceDeleteTxt = null;
    target.voiceListenTxt = null;
    target.voiceRecordImg = null;
    target.voiceRecordStartTxt = null;
    target.voiceRecordTimerTxt = null;
    target.voiceWriteContentTxt = null;
    target.submitTxt = null;

    // Removing the listeners drops the views' references to the activity through the click
    // callbacks.
    titleBackImgView.setOnClickListener(null);
    titleBackImgView = null;
    voiceDeleteTxtView.setOnClickListener(null);
    voiceDeleteTxtView = null;
    voiceListenTxtView.setOnClickListener(null);
    voiceListenTxtView = null;
    voiceRecordImgView.setOnClickListener(null);
    voiceRecordImgView = null;
    submitTxtView.setOnClickListener(null);
    submitTxtView = null;
  }
}
