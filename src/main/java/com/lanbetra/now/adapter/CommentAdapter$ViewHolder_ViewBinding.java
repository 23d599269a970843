package com.lanbetra.now.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a CommentAdapter.ViewHolder to its row layout by looking up each view by resource id in
 * the given source view and storing it in the matching holder field. unbind clears those fields
 * again. The constructor runs through ButterKnife.bind, which CommentAdapter.ViewHolder's own
 * constructor calls, so every field is filled before onBindViewHolder reads it.
 */
public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs. Afterwards it is null, which marks the binding as released.
   */
  private CommentAdapter.ViewHolder target;

  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the layout lacks the id, or the view found is not of the given
    // class, the lookup throws and names the field in its message, so the layout and the holder
    // fields must change together.
    target.commentUserHeadImg = Utils.findRequiredViewAsType(source, R.id.comment_user_head_img, "field 'commentUserHeadImg'", CircleImageView.class);
    target.userHeaderPendantImg = Utils.findRequiredViewAsType(source, R.id.user_head_pendant_img, "field 'userHeaderPendantImg'", ImageView.class);
    target.commentUserNickName = Utils.findRequiredViewAsType(source, R.id.comment_user_nick, "field 'commentUserNickName'", TextView.class);
    target.commentLly = Utils.findRequiredViewAsType(source, R.id.comment_lly, "field 'commentLly'", LinearLayout.class);
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expandable_txt, "field 'expandableTextView'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.commentReplyLly = Utils.findRequiredViewAsType(source, R.id.comment_reply_lly, "field 'commentReplyLly'", LinearLayout.class);
    target.commentReplyTxt = Utils.findRequiredViewAsType(source, R.id.comment_reply, "field 'commentReplyTxt'", TextView.class);
    target.commentReplyCountTxt = Utils.findRequiredViewAsType(source, R.id.comment_reply_count_txt, "field 'commentReplyCountTxt'", TextView.class);
    target.zanCountLly = Utils.findRequiredViewAsType(source, R.id.zan_count_lly, "field 'zanCountLly'", RelativeLayout.class);
    target.zanCountImg = Utils.findRequiredViewAsType(source, R.id.zan_count_img, "field 'zanCountImg'", ImageView.class);
    target.zanCountTxt = Utils.findRequiredViewAsType(source, R.id.zan_count_txt, "field 'zanCountTxt'", TextView.class);
    target.replyCommentImg = Utils.findRequiredViewAsType(source, R.id.reply_comment_img, "field 'replyCommentImg'", ImageView.class);
    target.commentUserVip = Utils.findRequiredViewAsType(source, R.id.comment_user_vip, "field 'commentUserVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field nulled before any clearing, so a second unbind call fails
    // with "Bindings already cleared." rather than doing nothing.
    CommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be released while the holder object
    // itself may still be referenced.
    target.commentUserHeadImg = null;
    target.userHeaderPendantImg = null;
    target.commentUserNickName = null;
    target.commentLly = null;
    target.expandableTextView = null;
    target.commentTime = null;
    target.commentReplyLly = null;
    target.commentReplyTxt = null;
    target.commentReplyCountTxt = null;
    target.zanCountLly = null;
    target.zanCountImg = null;
    target.zanCountTxt = null;
    target.replyCommentImg = null;
    target.commentUserVip = null;
  }
}
