/*
 * Wires the track list row's views into a TrackAdapter.ViewHolder and later detaches them. The
 * constructor looks up each view id in the inflated row and stores it in the matching holder
 * field, and unbind reverses this and may run only once per binding.
 */
package com.lanbetra.now.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class TrackAdapter$ViewHolder_ViewBinding<T extends TrackAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public TrackAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.trackItemRly = Utils.findRequiredViewAsType(source, R.id.track_item_rly, "field 'trackItemRly'", RelativeLayout.class);
    // The top and bottom lines are kept as plain View, so no type cast is checked for them.
    target.trackTopLine = Utils.findRequiredView(source, R.id.track_top_line, "field 'trackTopLine'");
    target.trackIndex = Utils.findRequiredViewAsType(source, R.id.track_index, "field 'trackIndex'", TextView.class);
    target.trackBottomLine = Utils.findRequiredView(source, R.id.track_bottom_line, "field 'trackBottomLine'");
    target.trackName = Utils.findRequiredViewAsType(source, R.id.track_name, "field 'trackName'", TextView.class);
    target.trackRecordImg = Utils.findRequiredViewAsType(source, R.id.track_record_img, "field 'trackRecordImg'", ImageView.class);
    target.trackLength = Utils.findRequiredViewAsType(source, R.id.track_length, "field 'trackLength'", TextView.class);
    target.trackDownloadStatus = Utils.findRequiredViewAsType(source, R.id.track_download_status, "field 'trackDownloadStatus'", ImageView.class);
    target.trackDownloadRatio = Utils.findRequiredViewAsType(source, R.id.track_download_ratio, "field 'trackDownloadRatio'", TextView.class);
    target.trackPlayRrl = Utils.findRequiredViewAsType(source, R.id.track_play_rrl, "field 'trackPlayRrl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field stops the holder from keeping the row's views alive after unbinding.
    target.trackItemRly = null;
    target.trackTopLine = null;
    target.trackIndex = null;
    target.trackBottomLine = null;
    target.trackName = null;
    target.trackRecordImg = null;
    target.trackLength = null;
    target.trackDownloadStatus = null;
    target.trackDownloadRatio = null;
    target.trackPlayRrl = null;

    this.target = null;
  }
}
