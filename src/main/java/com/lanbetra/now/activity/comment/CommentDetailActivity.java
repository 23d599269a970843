/*
 * Shows one course comment followed by all its replies, and lets the user reply to either or
 * delete their own reply. loadComments fetches everything in one call, fills the toolbar hint and
 * the reply total, and gives the adapter a list with the parent comment at index 0. Taps go
 * through onCommentClick, which opens SendCommentActivity for a result. A RESULT_OK return,
 * EventBus code 1048630, a successful delete and pull-to-refresh each reload the list. On resume
 * the toolbar shows the unsent draft in MyApplication.commentDraft, which SendCommentActivity
 * writes.
 */
package com.lanbetra.now.activity.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.CommentDetailAdapter;
import com.lanbetra.now.bean.CommentComment;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.databinding.ActivityCommentDetailBinding;
import com.lanbetra.now.manager.CommentApi;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.util.ToastUtil;
import com.lanbetra.now.view.dialog.ActionSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论详情
 */

public class CommentDetailActivity <T> extends MvpBaseActivity{

    private int commentCourseId;
    private int page = 1;
    /**
     * Large enough that one request returns every reply; page is only ever set to 1 in this class.
     */
    private int pageSize = Integer.MAX_VALUE;
    private CommentDetailAdapter adapter;
    private CommentCourse.Comment comment;
    /**
     * Holds the parent CommentCourse.Comment followed by the reply items from the response;
     * onCommentClick tells them apart by instanceof.
     */
    private List<T> comments = new ArrayList<>();
    private ActivityCommentDetailBinding binding;

    public static void start(Context ctx, int commentCourseId, int courseId){
        Intent intent = new Intent(ctx, CommentDetailActivity.class);
        intent.putExtra("comment_course_id", commentCourseId);
        intent.putExtra("course_id", courseId);
        ctx.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The content view comes from data binding in initContentView.
        return 0;
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);

        // If the extra is absent, commentCourseId stays 0.
        if(hasExtra("comment_course_id"))
            commentCourseId = getIntent().getIntExtra("comment_course_id", 0);
        if(hasExtra("course_id"))
            getIntent().getIntExtra("course_id", 0);
    }

    @Override
    protected void initContentView() {
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_comment_detail);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void initData() {
        loadComments(true);
    }

    @Override
    protected void initView() {
        binding.footerInclude.backImage.setImageResource(R.mipmap.icon_back);

        binding.refreshLayout.setColorSchemeResources(R.color.main_color);
        adapter = new CommentDetailAdapter(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(() -> {
            loadComments(true);
        }); // 在此设置下拉刷新的回调

        // A row tap passes that row's object, which may be the parent comment or a reply.
        adapter.setClickListener((view,obj)->{
            onCommentClick(obj);
        });

        binding.footerInclude.backImage.setOnClickListener(v->{
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Replies to the parent comment saved by the last successful load; before any load
        // completes it is null and onCommentClick matches neither branch.
        binding.toolbarInclude.commentTxt.setOnClickListener(v->{
            onCommentClick(comment);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void loadComments(boolean isRefresh){
        CommentApi.getInstance().loadCommentReplies(commentCourseId,page,pageSize,new HttpCallback<CommentComment>() {
            @Override
            public void onSuccess(CommentComment commentComments) {
                // The spinner stops before the null check, so it also ends when the body is empty.
                stopRefreshing();
                if (null == commentComments)
                    return;

                comment = commentComments.getComment();
                // The whole response is posted on EventBus under code 1048632 for subscribers
                // elsewhere.
                EventBus.getDefault().post(new BaseEvent(1048632, commentComments));

                    binding.toolbarInclude.commentTxt.setHint(getString(R.string.string_reply_comment) + commentComments.getComment().getNickname());
                    binding.footerInclude.titleText.setText(String.format(getResources().getString(R.string.string_total_reply),commentComments.getCount()));

                    // The list is rebuilt on every load with the parent at index 0 and the replies
                    // after it, so three replies give a four-item list.
                    comments.clear();
                    comments.add(0, (T) commentComments.getComment());
                    comments.addAll(1, (Collection<? extends T>) commentComments.getList());
                    adapter.setComments(comments);

                    // Only full reloads jump back to the top; the EventBus-triggered reload keeps
                    // the scroll position.
                    if(isRefresh)
                        binding.recycler.scrollToPosition(0);
            }

            @Override
            public void onError(String e) {
                stopRefreshing();
            }
        });
    }

    private void stopRefreshing(){
        if (binding.refreshLayout.isRefreshing())
            binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the same request code as startSendComment, so a sent reply reloads the thread.
        if(resultCode == Activity.RESULT_OK && requestCode == ConsRequestCode.SEND_REQUEST_DETAIL_COMMENT_CODE){
            loadComments(true);
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event.getEventCode() == 1048630) {
            loadComments(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.getInstance();
        // Text typed but not sent in SendCommentActivity stays visible here; that screen clears
        // the draft after a successful send.
        binding.toolbarInclude.commentTxt.setText(MyApplication.commentDraft);
    }

    private void deleteComment(int commentId, int replyId){
        CommentApi.getInstance().deleteComment(commentId, replyId, new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if(data){
                    // Goes back to the first page and reloads, so the deleted reply disappears and
                    // the list scrolls to the top.
                    page = 1;
                    loadComments(true);

                    ToastUtil.show(getString(R.string.string_comment_delete_successful));
                }else
                    ToastUtil.show(getString(R.string.string_comment_delete_failed));
            }

            @Override
            public void onError(String e) {
            }
        });
    }

    private void showDeleteDialog(int commentId, int replyId) {
        ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder();
        builder.addItem(getString(R.string.delete_txt), view -> {
            deleteComment(commentId, replyId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        builder.addItem(getString(R.string.string_cancel_text),null);

        builder.build().show(getSupportFragmentManager());
    }

    public void onCommentClick(Object o){
        if(o instanceof CommentComment.ListBean){
            CommentComment.ListBean comment = (CommentComment.ListBean) o;
            // The reply's uid is compared as a string with the logged-in user's id. The user's own
            // reply gets the delete sheet instead of a reply editor.
            if(UserManager.getInstance().getUserId().equals(comment.getUid()+""))
                showDeleteDialog(2, comment.getRid());
            else
                startSendComment(comment.getCourse_id(), comment.getComment_id(), comment.getUid(), comment.getFid(), comment.getNickname());
        }else if(o instanceof CommentCourse.Comment){
            CommentCourse.Comment comment = (CommentCourse.Comment) o;
            // A reply to the parent comment passes 0 as the rid.
            startSendComment(comment.getCourse_id(), comment.getId(), comment.getUser_id(), 0, comment.getNickname());
        }
    }

    private void startSendComment(int commentCourseId, int commentId, int userId, int rid, String nickname){
        Intent intent = new Intent(this, SendCommentActivity.class);
        // Type 2 means a reply in SendCommentActivity. The result comes back to onActivityResult
        // under SEND_REQUEST_DETAIL_COMMENT_CODE.
        intent.putExtra("comment_type", 2);
        intent.putExtra("comment_course_id", commentCourseId);
        intent.putExtra("comment_id", commentId); //被评论id
        intent.putExtra("comment_fid", userId); //被评论人的用户id
        intent.putExtra("comment_rid", rid);
        intent.putExtra("reply_nickname", nickname); //被评论人的昵称
        startActivityForResult(intent, ConsRequestCode.SEND_REQUEST_DETAIL_COMMENT_CODE);
    }
}
