/*
 * Editor for posting a course or section comment (type 1) or a reply to a comment (type 2). The
 * three static starters put the target into extras, and parseIntent copies them into fields.
 * initView wires the input so each text change updates the remaining-character display and saves
 * the trimmed text in MyApplication.commentDraft. Send taps, throttled to one per second, run
 * submitComment, which checks login, emptiness and the 1000-character limit before sendComment
 * shows a loading dialog, builds the result bean and calls the presenter. The presenter answers
 * through showCommentResult, which sets the caller's result and finishes.
 */
package com.lanbetra.now.activity.comment;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.user.LoginHelper;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.databinding.ActivitySendCommentBinding;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.mvp_contract.CommentContract;
import com.lanbetra.now.mvp_presenter.CommentPresenter;
import com.lanbetra.now.util.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.concurrent.TimeUnit;

/**
 * 评论 或 回复评论
 * 如果是回复评论 则是本页，相当于另起一个评论页
 */
@CreatePresenter(presenter = {CommentPresenter.class})
public class SendCommentActivity extends MvpBaseActivity<CommentPresenter> implements CommentContract.ICommentView {
    // The last trimmed text taken by submitComment or the expand button; it goes back to the
    // caller when the result code is 101.
    private String content;
    // 1 for a course or section comment and 2 for a reply, matching the comment_type values of
    // sendComment.
    private int commentType;
    private int commentCourseId;
    // Stays 0 unless the screen was started through startForSection.
    private int sectionId;
    private int commentId;//被回复人的comment_id
    private int replyId;//rid 初始值为0
    private int replyUserId;
    private String replyNickname;
    private ActivitySendCommentBinding binding;
    // Set once the clear button switches to the tall editor; from then on updateWordCount shows
    // the count in hintText instead of titleText.
    private boolean inFullScreen = false;
    // Built just before submitting and returned to the caller when the server answers with code
    // 103.
    private CommentCourse.Comment.CommentBean commentBean;

    // A course-level comment carries no section, comment or reply ids, so those fields stay 0.
    public static void startForCourse(Activity context, int courseId){
        if(null == context)
            return;

        Intent intent = new Intent(context, SendCommentActivity.class);
        intent.putExtra("comment_type", 1);
        intent.putExtra("comment_course_id",courseId);
        context.startActivityForResult(intent, ConsRequestCode.SEND_REQUEST_COURSE_COMMENT_CODE);
    }

    // A section comment takes both the course id and the section id from the Track.
    public static void startForSection(Activity context, Track section){
        if(null == section)
            return;
        Intent intent = new Intent(context, SendCommentActivity.class);
        intent.putExtra("comment_type", 1);
        intent.putExtra("comment_course_id",section.getCourse_id());
        intent.putExtra("section_id",section.getId());
        context.startActivityForResult(intent, ConsRequestCode.SEND_REQUEST_COURSE_COMMENT_CODE);
    }

    // A reply to a top-level comment: rid is 0 and the author's user id travels as comment_fid,
    // under a different request code from the other two starters.
    public static void startReply(Activity context, CommentCourse.Comment comment){
        if(null == comment)
            return;

        Intent intent = new Intent(context, SendCommentActivity.class);
        intent.putExtra("comment_type", 2);
        intent.putExtra("comment_course_id",comment.getCourse_id());
        intent.putExtra("comment_id", comment.getId());
        intent.putExtra("comment_fid", comment.getUser_id());
        intent.putExtra("comment_rid", 0);
        intent.putExtra("reply_nickname", comment.getNickname());
        context.startActivityForResult(intent, ConsRequestCode.SEND_REQUEST_COMMENT_COMMENT_CODE);
    }

    @Override
    protected int getLayoutId() {
        // The layout is installed through data binding in initContentView.
        return 0;
    }

    @Override
    protected void initContentView() {
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_send_comment);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void parseIntent(Intent intent) {
        // Each field is read only when its extra exists; otherwise it keeps its default of 0 or
        // null.
        if(hasExtra("comment_type"))
            commentType = getIntent().getIntExtra("comment_type", 1);
        if(hasExtra("comment_course_id"))
            commentCourseId = getIntent().getIntExtra("comment_course_id", 0);
        if(hasExtra("section_id"))
            sectionId = getIntent().getIntExtra("section_id", 0);
        if(hasExtra("comment_id"))
            commentId = getIntent().getIntExtra("comment_id", 0);
        if(hasExtra("comment_rid"))
            replyId = getIntent().getIntExtra("comment_rid", 0);
        if(hasExtra("comment_fid"))
            replyUserId = getIntent().getIntExtra("comment_fid", 0);
        if (hasExtra("reply_nickname"))
            replyNickname = getIntent().getStringExtra("reply_nickname");
    }

    @Override
    protected void initImmersionBar() {
        // Replaces the base white status bar with a transparent one and light icons; the base
        // onCreate calls this.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initView() {
        binding.filter.leftView.setVisibility(View.GONE);
        binding.filter.cancelText.setText(getString(R.string.string_cancel_text));
        binding.filter.sendText.setText(R.string.send_comment_txt);
        if(2 == commentType)
            binding.filter.headerTitle.setText(R.string.replay_send_comment_txt);
        else
            binding.filter.headerTitle.setText(R.string.replay_send_comment_course_txt);

        binding.filter.expandView.setVisibility(View.GONE);

        // The input takes focus at startup, so typing can begin without a tap.
        binding.inputField.setFocusable(true);
        binding.inputField.setFocusableInTouchMode(true);
        binding.inputField.requestFocus();

        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher works on the trimmed text, so whitespace-only input counts as empty:
                // the counters are hidden and the send labels turn black.
                String str = "";
                if(s.length() > 0) {
                    str = s.toString().trim();
                }
                if(str.length() > 0){
                    updateWordCount(str);
                }else{
                    binding.hintText.setVisibility(View.GONE);
                    binding.titleText.setVisibility(View.GONE);
                    binding.countText.setTextColor(getResources().getColor(R.color.black));
                    binding.filter.sendText.setTextColor(getResources().getColor(R.color.black));
                    binding.titleText.setVisibility(View.GONE);
                    binding.hintText.setVisibility(View.GONE);
                }
                MyApplication.getInstance();
                // Saved on every change, so leaving without sending keeps the draft for the next
                // visit and for CommentDetailActivity's toolbar.
                MyApplication.commentDraft = str;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        if(!TextUtils.isEmpty(replyNickname)){
            binding.inputField.setHint(String.format(getString(R.string.replay_txt), replyNickname));
        }
        // The draft is restored after the watcher is attached, so setText runs the watcher and the
        // counters and send colours match the restored text.
        MyApplication.getInstance();
        String draft = MyApplication.commentDraft;
        if(!TextUtils.isEmpty(draft)){
            binding.inputField.setText(draft);
            binding.inputField.setSelection(draft.length());//将光标移至文字末尾
        }

        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap sends one comment.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.filter.sendText).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> submitComment());
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.countText).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> submitComment());
        binding.filter.cancelText.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.clearButton.setOnClickListener(v -> {
            // Switches to the expanded editor: the input fills its parent, countText hides, and
            // the remaining count moves to hintText.
            binding.filter.expandView.setVisibility(View.VISIBLE);
            binding.clearButton.setVisibility(View.GONE);
            binding.countText.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = binding.inputField.getLayoutParams();
            //使EditText的高度等于父布局的高度，这样内容自适应
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.inputField.setLayoutParams(layoutParams);

            binding.countText.setBackgroundResource(R.color.white);
            inFullScreen = true;
            content = binding.inputField.getText().toString().trim();
            updateWordCount(content);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * 更新所剩字数
     * @param content
     */
    private void updateWordCount(CharSequence content) {
        // titleText shows the count in the normal editor and hintText in the expanded one.
        if(inFullScreen){
            binding.hintText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
        }else{
            binding.titleText.setVisibility(View.VISIBLE);
            binding.hintText.setVisibility(View.GONE);
        }
        // Over the limit the remaining count goes negative; for example, 1005 characters shows -5
        // in main_color and the send labels turn grey.
        if(content.length() > 1000){
            binding.titleText.setText((1000-content.length()) + "");
            binding.hintText.setText((1000-content.length()) + "");
            binding.titleText.setTextColor(getResources().getColor(R.color.main_color));
            binding.hintText.setTextColor(getResources().getColor(R.color.main_color));
            binding.countText.setTextColor(getResources().getColor(R.color.black_6));
            binding.filter.sendText.setTextColor(getResources().getColor(R.color.black_6));
        }else if (content.length() > 990 && content.length() < 1001){
            binding.titleText.setText((1000-content.length()) + "");
            binding.hintText.setText((1000-content.length()) + "");
            binding.titleText.setTextColor(getResources().getColor(R.color.black));
            binding.hintText.setTextColor(getResources().getColor(R.color.black));
            binding.countText.setTextColor(getResources().getColor(R.color.main_color));
            binding.filter.sendText.setTextColor(getResources().getColor(R.color.main_color));
        }else{
            // Up to 990 characters no count is shown, and the send labels are active only when
            // there is text.
            if(content.length() > 0){
                binding.countText.setTextColor(getResources().getColor(R.color.main_color));
                binding.filter.sendText.setTextColor(getResources().getColor(R.color.main_color));
            }else{
                binding.countText.setTextColor(getResources().getColor(R.color.black_6));
                binding.filter.sendText.setTextColor(getResources().getColor(R.color.black_6));
            }
            binding.hintText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
        }
    }

    /**
     * @param comment_type 评论类型 [ 1 课程评论,2 回复评论]
     * @param conversation_id 课程评论id
     * @param comment_id 被回复人的评论Id
     */
    private void sendComment(int comment_type, int relation_id, int conversation_id, int section_id, String content, int comment_id, int comment_fid, int comment_rid) {
        // The header stays unclickable while the request runs; the failure branches of
        // submitComment make it clickable again.
        binding.filter.headerTitle.setClickable(false);
        showLoadingDialog();
        buildCommentBean(content);
        // The outcome arrives later through showCommentResult.
        getPresenter().submitComment(comment_type, relation_id, conversation_id, section_id, content, comment_id, comment_fid, comment_rid);
        // Type 1 comments are marked as sent as soon as the request goes out, before the result is
        // known.
        if (comment_type == 1)
            UserManager.getInstance().markCommentSent();
    }

    /**
     * 构建一个评论bean对象，作为结果返回
     * @param content
     */
    private void buildCommentBean(String content) {
        commentBean = new CommentCourse.Comment.CommentBean();
        commentBean.setIs_manage(UserManager.getInstance().isManage());
        commentBean.setContent(content);
        commentBean.setNickname(UserManager.getInstance().getNickname());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that no child view consumes closes the screen, so a tap on the surrounding
        // area dismisses it.
        finish();
        return true;
    }

    @Override
    public void showCommentResult(int code, String msg, int id) {
        // countText is made clickable again whatever the result.
        binding.countText.setClickable(true);
        dismissTipDialog();

        // Codes 101 and 103 count as success, which clears the draft and empties the input. 101
        // returns the submitted text and the new id, while 103 returns commentBean.
        if (101 == code || 103 == code) {
            hideInput(binding.inputField);
            ToastUtil.showMessage(getString(R.string.comment_success_txt));
            MyApplication.getInstance();
            MyApplication.commentDraft = "";
            binding.inputField.getText().clear();
            if (code == 101) {
                Intent intent = new Intent();
                intent.putExtra("comment_content", content);
                intent.putExtra("comment_id", id);
                setResult(RESULT_OK, intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("comment_course_comment", commentBean);
                setResult(RESULT_OK, intent);
            }
        } else {
            // Other codes show the server message, and the screen still finishes below.
            ToastUtil.showMessage(msg);
        }

        finish();
    }

    /**
     * 提交评论
     */
    private void submitComment() {
        // Kept in the field so that showCommentResult can return it.
        content = binding.inputField.getText().toString().trim();
        if (UserManager.getInstance().isLogin()) {
            if (!TextUtils.isEmpty(content)) {
                // Over 1000 characters nothing is sent, and the counter already shows the
                // overflow.
                if(content.length() > 1000){
                    binding.filter.headerTitle.setClickable(true);
                    return;
                }

                // relation_id is always 0 from this path.
                sendComment(commentType, 0, commentCourseId, sectionId, content, commentId, replyId, replyUserId);
            } else {
                ToastUtil.show(getString(R.string.comment_short_txt));
                binding.filter.headerTitle.setClickable(true);
            }
        } else {
            binding.filter.headerTitle.setClickable(true);
            // Without a login, the text stays in the draft and the login flow starts.
            LoginHelper.getInstance().startLogin(this);
        }
    }

}
