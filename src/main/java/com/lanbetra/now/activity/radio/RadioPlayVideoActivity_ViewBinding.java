/*
 * Binds RadioPlayVideoActivity's layout to its fields and click handler. The constructor finds
 * twenty-two views by id and assigns them to the activity, and it attaches debouncing listeners to
 * seven views that all forward to onClick. A view that is both a field and a click source is
 * fetched once as a plain View and then cast to its widget type, so one lookup serves both uses.
 * Each click view is also kept in a private field so unbind can detach it later. Unbind clears the
 * activity fields and listeners in one pass and must not run twice.
 */
package com.lanbetra.now.activity.radio;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanbetra.now.R;
import com.wang.avi.AVLoadingIndicatorView;

public class RadioPlayVideoActivity_ViewBinding<T extends RadioPlayVideoActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these seven fields holds one click-source view from the constructor for unbind to
   * detach; radio_share_img has no activity field, so its private field is the only route to it.
   */
  private View view2131296362;

  private View view2131297250;

  private View view2131297425;

  private View view2131297154;

  private View view2131296648;

  private View view2131297159;

  private View view2131297164;

  public RadioPlayVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mPlayerView'", PlayerView.class);
    // findRequiredView throws if back_img is absent, and castView throws if the view is not an
    // ImageView; the description string goes into that exception's message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onClick'");
    target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
    view2131296362 = view;
    // Each listener captures the final target and passes the tapped view to onClick, so onClick
    // receives one of seven distinct views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'mTitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_img, "field 'mShareImg' and method 'onClick'");
    target.mShareImg = Utils.castView(view, R.id.share_img, "field 'mShareImg'", ImageView.class);
    view2131297250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleRrl = Utils.findRequiredViewAsType(source, R.id.title_rrl, "field 'mTitleRrl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.track_close_img, "field 'mTrackCloseImg' and method 'onClick'");
    target.mTrackCloseImg = Utils.castView(view, R.id.track_close_img, "field 'mTrackCloseImg'", ImageView.class);
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only stored on the activity and get no listener, so no private field keeps
    // them here.
    target.mTrackList = Utils.findRequiredViewAsType(source, R.id.track_list, "field 'mTrackList'", ListView.class);
    target.mTrackRly = Utils.findRequiredViewAsType(source, R.id.track_rly, "field 'mTrackRly'", RelativeLayout.class);
    target.mPlayerRrl = Utils.findRequiredViewAsType(source, R.id.player_rrl, "field 'mPlayerRrl'", RelativeLayout.class);
    target.mChatTitleTv = Utils.findRequiredViewAsType(source, R.id.chat_title_tv, "field 'mChatTitleTv'", TextView.class);
    target.mActivityChatDateTv = Utils.findRequiredViewAsType(source, R.id.activity_chat_date_tv, "field 'mActivityChatDateTv'", TextView.class);
    target.mActivityChatLengthTv = Utils.findRequiredViewAsType(source, R.id.activity_chat_length_tv, "field 'mActivityChatLengthTv'", TextView.class);
    target.mActivityChatCountTv = Utils.findRequiredViewAsType(source, R.id.activity_chat_count_tv, "field 'mActivityChatCountTv'", TextView.class);
    target.mActivityChatTitleLly = Utils.findRequiredViewAsType(source, R.id.activity_chat_title_lly, "field 'mActivityChatTitleLly'", LinearLayout.class);
    target.mCommentRecycler = Utils.findRequiredViewAsType(source, R.id.comment_recycler, "field 'mCommentRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mCommentEmptyTxt = Utils.findRequiredViewAsType(source, R.id.comment_empty_txt, "field 'mCommentEmptyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio_comment_txt, "field 'mCommentTxt' and method 'onClick'");
    target.mCommentTxt = Utils.castView(view, R.id.radio_comment_txt, "field 'mCommentTxt'", TextView.class);
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // exo_ration is cast to ImageButton, unlike the other image click sources, so the activity
    // field must be assignable from ImageButton.
    view = Utils.findRequiredView(source, R.id.exo_ration, "field 'exoRationImg' and method 'onClick'");
    target.exoRationImg = Utils.castView(view, R.id.exo_ration, "field 'exoRationImg'", ImageButton.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_like_img, "field 'radioLikeImg' and method 'onClick'");
    target.radioLikeImg = Utils.castView(view, R.id.radio_like_img, "field 'radioLikeImg'", ImageView.class);
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the only click source not stored on the activity, so view2131297164 is its sole
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.radio_share_img, "method 'onClick'");
    view2131297164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor: it nulls all twenty-two activity fields, then detaches and drops the
   * seven click views, then clears target so a second call throws at the null check.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPlayerView = null;
    target.mBackImg = null;
    target.mTitleTxt = null;
    target.mShareImg = null;
    target.mTitleRrl = null;
    target.mTrackCloseImg = null;
    target.mTrackList = null;
    target.mTrackRly = null;
    target.mPlayerRrl = null;
    target.mChatTitleTv = null;
    target.mActivityChatDateTv = null;
    target.mActivityChatLengthTv = null;
    target.mActivityChatCountTv = null;
    target.mActivityChatTitleLly = null;
    target.mCommentRecycler = null;
    target.mRefreshLayout = null;
    target.mCommentEmptyTxt = null;
    target.mCommentTxt = null;
    target.mRoot = null;
    target.avLoadingIndicatorView = null;
    target.exoRationImg = null;
    target.radioLikeImg = null;

    // Setting each listener to null releases the anonymous listener and its captured activity, so
    // a view still held elsewhere does not keep the activity alive.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297250.setOnClickListener(null);
    view2131297250 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
    view2131297164.setOnClickListener(null);
    view2131297164 = null;

    // A null target is what the check at the top reads as already unbound.
    this.target = null;
  }
}
