/*
 * Looks up the challenge row's title, progress text, background image and progress bar by id and
 * assigns them to the holder, then sets all four to null on unbind. Each lookup throws with the
 * field's name if the view is absent or of another type.
 */
package com.lanbetra.now.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class ChallengeAdapter$ViewHolder_ViewBinding<T extends ChallengeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChallengeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.challengeTitleTxt = Utils.findRequiredViewAsType(source, R.id.challenge_title_txt, "field 'challengeTitleTxt'", TextView.class);
    target.challengePlanTxt = Utils.findRequiredViewAsType(source, R.id.challenge_plan_txt, "field 'challengePlanTxt'", TextView.class);
    target.challengeImg = Utils.findRequiredViewAsType(source, R.id.challenge_bg_img, "field 'challengeImg'", ImageView.class);
    target.challengeProgressBar = Utils.findRequiredViewAsType(source, R.id.challenge_progressBar, "field 'challengeProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.challengeTitleTxt = null;
    target.challengePlanTxt = null;
    target.challengeImg = null;
    target.challengeProgressBar = null;

    this.target = null;
  }
}
