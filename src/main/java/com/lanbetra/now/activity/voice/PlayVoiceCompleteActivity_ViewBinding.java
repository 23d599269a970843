/*
 * Binds PlayVoiceCompleteActivity's three view fields and its click handler to views found under a
 * root view, and undoes them in unbind. title_more_img is both a field and a click source;
 * back_img and share_voice_txt are click sources only. All three clicks reach onViewClicked
 * through DebouncingOnClickListener, and lookups throw when a required view is missing or has the
 * wrong type.
 */
package com.lanbetra.now.activity.voice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class PlayVoiceCompleteActivity_ViewBinding implements Unbinder {
  private PlayVoiceCompleteActivity target;

  private View view2131297657;

  private View view2131297666;

  private View view2131297478;

  /**
   * By default the window's decor view is the root searched.
   */
  public PlayVoiceCompleteActivity_ViewBinding(PlayVoiceCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayVoiceCompleteActivity_ViewBinding(final PlayVoiceCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the titleMoreImg field and its click listener.
    view = Utils.findRequiredView(source, R.id.title_more_img, "field 'titleMoreImg' and method 'onViewClicked'");
    target.titleMoreImg = Utils.castView(view, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    view2131297666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voiceTitleTxt = Utils.findRequiredViewAsType(source, R.id.voice_title_txt, "field 'voiceTitleTxt'", TextView.class);
    target.voiceContentTxt = Utils.findRequiredViewAsType(source, R.id.voice_content_txt, "field 'voiceContentTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view2131297657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_voice_txt, "method 'onViewClicked'");
    view2131297478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayVoiceCompleteActivity target = this.target;
    // unbind may run once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMoreImg = null;
    target.voiceTitleTxt = null;
    target.voiceContentTxt = null;

    // Listeners are removed so the views stop referencing the activity, and each field is then
    // cleared.
    view2131297666.setOnClickListener(null);
    view2131297666 = null;
    view2131297657.setOnClickListener(null);
    view2131297657 = null;
    view2131297478.setOnClickListener(null);
    view2131297478 = null;
  }
}
