/*
 * Shows one course's comments as a paged list and keeps that list in step with server responses
 * and with edits made on other screens. Swipe-to-refresh resets page to 1, and reaching the list's
 * end asks for the next page while fewer comments than totalCount are loaded. Each response either
 * replaces or extends the shared comments list, which the adapter holds and draws. A tap on an
 * item records selectedComment and selectedPosition. The reply screen's result and the main-thread
 * event handler later read those two fields to patch that one row in place. Deleting the user's
 * own comment goes through a confirm dialog and removes the row locally.
 */
package com.lanbetra.now.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.comment.CommentDetailActivity;
import com.lanbetra.now.activity.comment.SendCommentActivity;
import com.lanbetra.now.activity.tip.TipCommentActivity;
import com.lanbetra.now.adapter.CommentAdapter;
import com.lanbetra.now.adapter.ItemChildClickListener;
import com.lanbetra.now.adapter.decoration.SpaceItemDecoration;
import com.lanbetra.now.adapter.loadmore.LoadMoreListener;
import com.lanbetra.now.adapter.loadmore.WrapperAdapter;
import com.lanbetra.now.bean.CommentComment;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.manager.CommentApi;
import com.lanbetra.now.manager.UserSession;
import com.lanbetra.now.event.EventMessage;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.util.PreferenceHelper;
import com.lanbetra.now.util.ToastUtil;
import com.lanbetra.now.view.dialog.ActionDialog.ConfirmDialogBuilder;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment recreated by the system goes through the no-argument constructor; courseId then comes
 * back from the arguments in initViews.
 */
@SuppressLint("ValidFragment")
public class CommentFragment extends BaseFragment {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private CommentAdapter adapter;
    private WrapperAdapter wrapperAdapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.course_list)
    RecyclerView courseList;
    /**
     * Sent as the sort argument with each request; nothing in this class changes it.
     */
    private int sortType = 0;
    @BindView(R.id.comment_empty_txt)
    TextView commentEmptyTxt;
    /**
     * One-based page number for the next request: refresh sets it back to 1 and load-more adds
     * one.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Total reported by the last successful response; load-more stops once the loaded list reaches
     * it, and each successful delete lowers it by one.
     */
    private int totalCount;
    /**
     * The same list instance is handed to adapter.setComments, so adding or removing items here is
     * what the adapter shows after a notify call.
     */
    private List<CommentCourse.Comment> comments = new ArrayList<>();
    private int courseId;
    /**
     * Written on every item child click and read later by onActivityResult and onEventMainThread,
     * so those updates go to the most recently tapped row.
     */
    private CommentCourse.Comment selectedComment;
    private int selectedPosition;

    public CommentFragment() {
    }

    /**
     * The id is also stored in the arguments bundle, so a fragment rebuilt through the no-argument
     * constructor still gets it back in initViews.
     */
    public CommentFragment(int courseId) {
        this.courseId = courseId;
        Bundle args = new Bundle();
        args.putInt("course_id", courseId);
        setArguments(args);
    }

    @Override
    protected void onFirstShow() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_comment;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            // The current field value is the default, so a bundle without the key leaves courseId
            // as it was.
            courseId = getArguments().getInt("course_id", courseId);
        }
        adapter = new CommentAdapter(getActivity());
        // The RecyclerView is given the wrapper rather than CommentAdapter, and the load-more
        // states and most notify calls go through the wrapper.
        wrapperAdapter = new WrapperAdapter(adapter);
        layoutManager = new LinearLayoutManager(getActivity());
        courseList.setLayoutManager(layoutManager);
        courseList.addItemDecoration(new SpaceItemDecoration(20));
        refreshLayout.setColorSchemeResources(R.color.orange);
        courseList.setAdapter(wrapperAdapter);
        courseList.setNestedScrollingEnabled(true);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                page = 1;
                loadComments();
            }
        });

        courseList.addOnScrollListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // state 1: loading more
                wrapperAdapter.setLoadMoreState(1);
                // Example: with totalCount 45 and pageSize 20, pages 1 and 2 give 40 items, so 40
                // < 45 asks for page 3; after that 45 is not below 45, and the state becomes 3.
                if (comments.size() < totalCount) {
                    page++;
                    loadComments();
                } else {
                    // state 3: everything loaded
                    wrapperAdapter.setLoadMoreState(3);
                }

            }
        });
        adapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(int id, int position, Object adapter) {
                // The listener's third argument is the clicked row's comment object, despite its
                // parameter name.
                selectedComment = (CommentCourse.Comment) adapter;
                selectedPosition = position;
                switch (id) {
                    case R.id.comment_lly:
                    case R.id.comment_user_nick:
                    case R.id.comment_time:

                        // The session id is a String, so the comment's numeric user id is turned
                        // into text before comparing. A match offers deletion, and any other
                        // comment opens the reply screen.
                        if (UserSession.getInstance().getUserId().equals(selectedComment.getUser_id()+"")) {
                            // Type 1 is passed to the delete API as given.
                            confirmDelete(1, position, selectedComment);
                        } else {
                            replyToComment(selectedComment);
                        }
                        break;
                    case R.id.comment_reply_lly:
                        openCommentDetail(selectedComment);
                        break;

                }
            }
        });
        loadComments();
    }

    private void openCommentDetail(CommentCourse.Comment comment){
        Intent intent = new Intent(getActivity(), CommentDetailActivity.class);
        // The comment's own id is sent under the "comment_course_id" key.
        intent.putExtra("comment_course_id", comment.getId());
        getActivity().startActivity(intent);
    }

    private void confirmDelete(final int type, final int position, final CommentCourse.Comment comment) {
        ConfirmDialogBuilder dialogBuilder = new ConfirmDialogBuilder();
        // Only the delete button has a handler; the click is wrapped in trace enter and exit calls
        // around deleteComment. Cancel has a null listener.
        dialogBuilder.addButton(getString(R.string.delete_txt), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                deleteComment(type, position, comment);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialogBuilder.addButton(getString(R.string.cancel), null);
        dialogBuilder.build().show(getChildFragmentManager());
    }

    private void deleteComment(final int type, final int position, final CommentCourse.Comment comment) {
        CommentApi.getInstance().deleteComment(type, comment.getId(), new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                // The callback result is cast to Boolean; true counts as a successful delete, and
                // false shows the same failure toast as a network failure.
                if ((Boolean) result) {
                    ToastUtil.showShortWithContext(getActivity(), getString(R.string.delete_comment_success));
                    // The guard keeps the count from going below zero.
                    if (totalCount > 0) {
                        totalCount--;
                    }
                    // Removes by the position captured when the row was tapped.
                    comments.remove(position);
                    wrapperAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortWithContext(getActivity(), getString(R.string.delete_comment_fail));
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showShortWithContext(getActivity(), getString(R.string.delete_comment_fail));
            }
        });
    }

    public void replyToComment(CommentCourse.Comment comment) {
        Intent intent = new Intent(getActivity(), SendCommentActivity.class);
        // Type 2 marks a reply to an existing comment. It carries the comment's course id, its id,
        // its author's user id as fid and an rid of 0. The result comes back under
        // SEND_REQUEST_COMMENT_COMMENT_CODE.
        intent.putExtra("comment_type", 2);
        intent.putExtra("comment_course_id", comment.getCourse_id());
        intent.putExtra("comment_id", comment.getId());
        intent.putExtra("comment_fid", comment.getUser_id());
        intent.putExtra("comment_rid", 0);
        intent.putExtra("reply_nickname", comment.getNickname());
        startActivityForResult(intent, ConsRequestCode.SEND_REQUEST_COMMENT_COMMENT_CODE);
    }

    /**
     * Public entry for writing a new comment on this course, with type 1 and the fragment's
     * courseId; the result returns under SEND_REQUEST_COURSE_COMMENT_CODE.
     */
    public void publishComment() {
        Intent intent = new Intent(getActivity(), SendCommentActivity.class);
        intent.putExtra("comment_type", 1);
        intent.putExtra("comment_course_id", courseId);
        startActivityForResult(intent, ConsRequestCode.SEND_REQUEST_COURSE_COMMENT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for one of the two request codes is handled; anything else is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == ConsRequestCode.SEND_REQUEST_COMMENT_COMMENT_CODE) {
            if (data != null) {
                CommentCourse.Comment.CommentBean commentBean = (CommentCourse.Comment.CommentBean) data.getSerializableExtra("comment_course_comment");
                if (selectedComment != null) {
                    // The reply is applied locally instead of reloading. The reply count goes up
                    // by one, and the new reply is put first in the row's reply list, which is
                    // created if absent.
                    selectedComment.setReplay_count(selectedComment.getReplay_count() + 1);
                    if (selectedComment.getCommentBeans() == null) {
                        List<CommentCourse.Comment.CommentBean> list = new ArrayList<>();
                        list.add(commentBean);
                        selectedComment.setCommentBeans(list);
                    } else {
                        selectedComment.getCommentBeans().add(0, commentBean);
                    }
                    // Both adapters are told about the same position so the changed row is
                    // redrawn.
                    adapter.notifyItemChanged(selectedPosition);
                    wrapperAdapter.notifyItemChanged(selectedPosition);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == ConsRequestCode.SEND_REQUEST_COURSE_COMMENT_CODE) {
            if (data != null) {
                // A missing id falls back to 0.
                addPublishedComment(data.getIntExtra("comment_id", 0), data.getStringExtra("comment_content"));
            }
        }
    }

    private void addPublishedComment(int id, String content) {
        // The new comment is built locally from the returned id and content. It goes to the top of
        // the list, and the view scrolls there; the empty text is then hidden because the list is
        // non-empty.
        CommentCourse.Comment comment = CommentCourse.getComment(id, content);
        comments.add(0, comment);
        wrapperAdapter.notifyDataSetChanged();
        courseList.scrollToPosition(0);
        updateEmptyView(comments);
    }

    private void loadComments() {
        // Requests the current page of pageSize comments for courseId with sortType; both
        // callbacks first stop the refresh spinner.
        CommentApi.getInstance().getComments(page, pageSize, courseId, sortType, new HttpCallback<CommentCourse>() {
            @Override
            public void onSuccess(CommentCourse course) {
                hideRefreshing();
                if (course != null) {
                    totalCount = course.getCount();
                    // Replace-or-append is chosen by the page number in the response, not the
                    // field. Example: refresh sets page 1, so a page-1 response clears and refills
                    // the list, while a page-2 response is added after the existing items.
                    if (course.getPage() == 1) {
                        comments.clear();
                        comments.addAll(course.getList());
                    } else {
                        comments.addAll(comments.size(), course.getList());
                    }
                }
                // Runs even when the response is null, so the adapter is still handed the current
                // list.
                adapter.setComments(comments);
                wrapperAdapter.notifyDataSetChanged();
                updateEmptyView(comments);
            }

            @Override
            public void onFailure(String message) {
                hideRefreshing();
                // The bound views are null after unbind, and a callback may arrive later, so each
                // view is checked before use.
                if (commentEmptyTxt != null) {
                    commentEmptyTxt.setVisibility(View.VISIBLE);
                    commentEmptyTxt.setText("评论信息获取失败~");
                }
            }
        });
    }

    private void hideRefreshing() {
        // The spinner is stopped only when it is showing and the layout is still bound.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void updateEmptyView(List<CommentCourse.Comment> comments) {
        // Shows the empty text for a null or empty list and hides it otherwise.
        if (comments == null || comments.size() < 1) {
            if (commentEmptyTxt != null) {
                commentEmptyTxt.setVisibility(View.VISIBLE);
            }
        } else {
            if (commentEmptyTxt != null) {
                commentEmptyTxt.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onEventMainThread(EventMessage eventMessage) {
        // Only event type 1048632 is handled here, and its data is cast to CommentComment.
        if (eventMessage.getType() == 1048632) {
            CommentComment commentComment = (CommentComment) eventMessage.getData();

            if (commentComment != null) {
                CommentCourse.Comment comment = commentComment.getComment();
                // The update applies only when the event's comment id matches the last tapped
                // comment; the like count, like state and reply count are then copied from the
                // event.
                if (comment != null && selectedComment != null && commentComment.getComment().getId() == selectedComment.getId()) {
                    selectedComment.setZan_num(comment.getZan_num());
                    selectedComment.setIs_zan(comment.isIs_zan());
                    selectedComment.setReplay_count(commentComment.getCount());
                    applyReplyUpdate(commentComment);
                }
            }
        }
    }

    /**
     * Copies the first entry of the event's reply list into a new CommentBean, using its manage
     * flag, content and nickname, and puts it first in the selected row's replies. The row is
     * redrawn even when the event carries no replies, so the copied counts still show.
     */
    private void applyReplyUpdate(CommentComment commentComment) {
        CommentComment.ListBean lastReplyBean = null;
        if (commentComment.getList() != null && commentComment.getList().size() > 0) {
            lastReplyBean = commentComment.getList().get(0);
        }
        if (lastReplyBean != null) {
            CommentCourse.Comment.CommentBean bean = new CommentCourse.Comment.CommentBean();
            bean.setIs_manage(lastReplyBean.getIs_manage());
            bean.setContent(lastReplyBean.getContent());
            bean.setNickname(lastReplyBean.getNickname());

            if (selectedComment.getCommentBeans() == null) {
                List<CommentCourse.Comment.CommentBean> list = new ArrayList<>();
                list.add(bean);
                selectedComment.setCommentBeans(list);
            } else {
                selectedComment.getCommentBeans().add(0, bean);
            }
        }
        adapter.notifyItemChanged(selectedPosition);
        wrapperAdapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isAdded check is needed because the visibility hint can arrive before the fragment
        // is attached. The tip screen opens only when comments are loaded and the "tip_comment"
        // preference is true, which is also its default; nothing here sets it to false.
        if (isVisibleToUser && isAdded()) {
            if (comments != null && comments.size() > 0 && PreferenceHelper.getInstance().getBoolean("tip_comment", true)) {
                startActivity(new Intent(getActivity(), TipCommentActivity.class));
            }
        }
    }
}
