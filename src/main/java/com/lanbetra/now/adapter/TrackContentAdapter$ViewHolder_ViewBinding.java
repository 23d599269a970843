/*
 * Butter Knife binding for the track row holder. The constructor fills ten holder fields from the
 * row's views by id: index, title, try tag, duration, container, playing marker, completed label,
 * play icon, video tag and play count. unbind sets each field back to null and releases the
 * holder.
 */
package com.lanbetra.now.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public class TrackContentAdapter$ViewHolder_ViewBinding<T extends TrackContentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TrackContentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup below throws if its id is missing from the row layout or the view has another
    // class. The layout must therefore contain all ten ids with matching view types, and the
    // quoted field name appears in the error.
    target.trackIndex = Utils.findRequiredViewAsType(source, R.id.track_index, "field 'trackIndex'", TextView.class);
    target.trackName = Utils.findRequiredViewAsType(source, R.id.track_name_txt, "field 'trackName'", TextView.class);
    // The view at this id must be the third-party SuperTextView, not a plain TextView.
    target.trackTryTxt = Utils.findRequiredViewAsType(source, R.id.track_try_txt, "field 'trackTryTxt'", SuperTextView.class);
    target.trackLengthTxt = Utils.findRequiredViewAsType(source, R.id.track_length_txt, "field 'trackLengthTxt'", TextView.class);
    target.trackItemRly = Utils.findRequiredViewAsType(source, R.id.track_item_rly, "field 'trackItemRly'", ConstraintLayout.class);
    // Bound as a plain View with no class check, matching the holder field's View type.
    target.playingView = Utils.findRequiredView(source, R.id.playing_view, "field 'playingView'");
    target.trackCompleteTxt = Utils.findRequiredViewAsType(source, R.id.track_complete_txt, "field 'trackCompleteTxt'", TextView.class);
    target.trackPlayImg = Utils.findRequiredViewAsType(source, R.id.track_play_img, "field 'trackPlayImg'", ImageView.class);
    target.tagVideoImg = Utils.findRequiredViewAsType(source, R.id.track_video_tag_img, "field 'tagVideoImg'", ImageView.class);
    target.trackPlayCountTv = Utils.findRequiredViewAsType(source, R.id.track_play_count_tv, "field 'trackPlayCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.trackIndex = null;
    target.trackName = null;
    target.trackTryTxt = null;
    target.trackLengthTxt = null;
    target.trackItemRly = null;
    target.playingView = null;
    target.trackCompleteTxt = null;
    target.trackPlayImg = null;
    target.tagVideoImg = null;
    target.trackPlayCountTv = null;

    this.target = null;
  }
}
