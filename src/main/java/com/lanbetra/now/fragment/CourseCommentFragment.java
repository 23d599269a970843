/*
 * Shows a course's comments in a paged, pull-to-refresh list and keeps it in step with replies,
 * deletions and new comments. getComment loads page `page` of `count` items for mCourseId. A
 * response for page 1 replaces the list and later pages are appended. countSize, the server total,
 * decides whether scrolling to the end asks for another page. A tap on a comment records
 * currentComment and currentPosition, and onActivityResult and onEventMainThread later patch that
 * same row in place. The adapter holds the rows, but the RecyclerView shows LoadMoreWrapper, so
 * changes are announced on the wrapper.
 */
package com.lanbetra.now.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.ProductDetailActivity;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.activity.comment.CommentDetailActivity;
import com.lanbetra.now.activity.comment.SendCommentActivity;
import com.lanbetra.now.adapter.CommentAdapter;
import com.lanbetra.now.adapter.decoration.SpacesItemDecoration;
import com.lanbetra.now.adapter.loadmore.EndlessRecyclerOnscrollLister;
import com.lanbetra.now.adapter.loadmore.LoadMoreWrapper;
import com.lanbetra.now.bean.CommentComment;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.model.CommentMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.view.dialog.BottomMenuDialog;
import com.lanbetra.now.view.dialog.LoginBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentFragment extends MvpBaseFragment {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.course_list)
    RecyclerView courseList;
    @BindView(R.id.comment_empty_txt)
    TextView commentEmptyTxt;

    public ProductDetailActivity mActivity;
    /**
     * sectionId stays 0 in this class and is sent with every comment request.
     */
    private int mCourseId, sectionId = 0;
    /**
     * page is 1-based and count is the page size. countSize is the total reported by the last
     * response, and currentPosition is the adapter position of the last tapped row.
     */
    private int currentPosition, countSize, page = 1, count = 20;
    /**
     * The rows handed to the adapter through upData; loads, deletions and inserts all change this
     * one list.
     */
    private List<CommentCourse.Comment> comments = new ArrayList<>();
    private CommentAdapter courseCommentAdapter;
    private LoadMoreWrapper wrapper;
    /**
     * Row chosen by the last tap, null before any tap. The reply result and the comment event both
     * update this object rather than looking the row up again.
     */
    private CommentCourse.Comment currentComment;
    private LinearLayoutManager mLinearLayoutManager;

    public static CourseCommentFragment getInstance(int courseId) {
        CourseCommentFragment fragment = new CourseCommentFragment();
        fragment.mCourseId = courseId;
        // Also kept in the arguments, so a fragment rebuilt by the system gets it back.
        Bundle args = new Bundle();
        args.putInt("course_id", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_course_comment;
    }

    @Override
    protected void initEventAndData() {
        if (getArguments() != null) {
            // A value from the arguments wins; if the key is absent, the value set in getInstance
            // is kept as the default.
            mCourseId = getArguments().getInt("course_id", mCourseId);
        }
        // The host must be a ProductDetailActivity, or this cast throws ClassCastException.
        mActivity = (ProductDetailActivity) getActivity();
        courseCommentAdapter = new CommentAdapter(mActivity);
        // The RecyclerView gets the wrapper, not the adapter, so list changes below are reported
        // through the wrapper.
        wrapper = new LoadMoreWrapper(courseCommentAdapter);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        courseList.setLayoutManager(mLinearLayoutManager);
        courseList.addItemDecoration(new SpacesItemDecoration(20));
        refreshLayout.setColorSchemeResources(R.color.main_color);
        courseList.setAdapter(wrapper);
        courseList.setNestedScrollingEnabled(true);

        refreshLayout.setOnRefreshListener(() -> {
            // Resetting to page 1 makes the response replace the list instead of appending to it.
            page = 1;
            getComment();
        });

        courseList.addOnScrollListener(new EndlessRecyclerOnscrollLister() {
            @Override
            public void onLoadMore() {
                // 1: 加载中
                wrapper.setLoadState(1);
                // More pages exist while fewer rows are held than the server total. With countSize
                // 45 and 40 rows, page goes from 2 to 3; with 45 rows the state is set to all
                // loaded.
                if (comments.size() < countSize) {
                    page++;
                    getComment();
                } else {
                    // 3: 已全部加载
                    wrapper.setLoadState(3);
                }
            }
        });

        courseCommentAdapter.setAdapterOnViewClick((viewId, position, item) -> {
            currentComment = (CommentCourse.Comment) item;
            currentPosition = position;
            switch (viewId) {
                case R.id.comment_lly:
                case R.id.comment_time:
                case R.id.reply_comment_img:
                case R.id.comment_user_nick:
                    if (UserMgr.getInstance().isLogin()) {
                        // The login user id is a String, so the comment's user id is turned into
                        // one before comparing. An own comment gets the delete menu with type 1;
                        // anyone else's opens the reply screen.
                        if (UserMgr.getInstance().getLoginUserId().equals(currentComment.getUser_id() + "")) {
                            deleteComment(1, position, currentComment);
                        } else {
                            sendCommentComment(currentComment);
                        }
                    } else {
                        // When not logged in, neither deleting nor replying is offered, only the
                        // login dialog.
                        LoginBottomDialog.showLogin(getActivity());
                    }
                    break;
                case R.id.comment_reply_lly:
                    // The reply area opens the comment detail screen for this row.
                    startCommentDetail(currentComment);
                    break;
                default:
                    break;
            }
        });

        getComment();
        initFloatEvent();
    }


    private void startCommentDetail(CommentCourse.Comment comment) {
        Intent intent = new Intent(getActivity(), CommentDetailActivity.class);
        // Only the comment id is passed, under the key comment_course_id.
        intent.putExtra("comment_course_id", comment.getId());
        startActivity(intent);
    }

    private void initFloatEvent() {
    }

    /**
     * 删除评论 or 回复
     */
    private void deleteComment(int type, final int position, final CommentCourse.Comment c) {
        BottomMenuDialog.BottomMenuBuilder builder = new BottomMenuDialog.BottomMenuBuilder();
        // delete runs only when the delete item is tapped; the cancel item is added with no
        // listener.
        builder.addItem(getString(R.string.delete_txt), view -> {
            delete(type, position, c);
        });
        builder.addItem(getString(R.string.string_cancel_text), null);
        BottomMenuDialog dialog = builder.build();
        dialog.show(getChildFragmentManager());
    }

    private void delete(final int type, final int position, CommentCourse.Comment comment) {
        // Sends the type and comment id. On success obj is expected to be a Boolean, and the cast
        // unboxes it.
        CommentMgr.getInstance().deleteComment(type, comment.getId(), new BaseCallBack() {
            @Override
            public void onSuc(Object obj) {
                boolean result = (boolean) obj;
                if (result) {
                    // By resource id: the answer may land after the fragment has left its
                    // activity, where getString throws.
                    ToastUtils.showShortToastCenter(R.string.delete_comment_success);
                    // The guard keeps the total from going below zero: 1 becomes 0, and 0 stays 0.
                    if (countSize > 0) {
                        countSize -= 1;
                    }
                    comments.remove(position);
                    // Every later index shifts down by one, so the whole wrapper is refreshed
                    // rather than one item.
                    wrapper.notifyDataSetChanged();

                } else {
                    ToastUtils.showShortToastCenter(R.string.delete_comment_fail);
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showShortToastCenter(R.string.delete_comment_fail);
            }
        });
    }

    private void sendCommentComment(CommentCourse.Comment comment) {
        SendCommentActivity.sendCommentComment(getActivity(), comment);

    }

    /**
     * Public entry for writing a new top-level comment on mCourseId.
     */
    public void sendCourseComment() {
        SendCommentActivity.sendCourseComment(getActivity(), mCourseId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataI) {
        // Both branches need RESULT_OK; any other result or request code is ignored.
        if (resultCode == Activity.RESULT_OK
                && requestCode == ConsRequestCode.SEND_REQUEST_COMMENT_COMMENT_CODE) {
            if (dataI != null) {
                // The new reply arrives as a Serializable under comment_course_comment.
                CommentCourse.Comment.CommentBean bean = (CommentCourse.Comment.CommentBean) dataI
                        .getSerializableExtra("comment_course_comment");
                // The reply belongs to the row last tapped; without a tap there is nothing to
                // update.
                if (currentComment != null) {
                    // The reply count grows by one and the reply goes to the front, creating the
                    // list when the row had none.
                    currentComment.setReplay_count(currentComment.getReplay_count() + 1);
                    if (currentComment.getComment_list() == null) {
                        List<CommentCourse.Comment.CommentBean> list = new ArrayList<>();
                        list.add(bean);
                        currentComment.setComment_list(list);
                    } else {
                        currentComment.getComment_list().add(0, bean);
                    }
                    // Both the inner adapter and the wrapper are notified for the same position.
                    courseCommentAdapter.notifyItemChanged(currentPosition);
                    wrapper.notifyItemChanged(currentPosition);
                }
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == ConsRequestCode.SEND_REQUEST_COURSE_COMMENT_CODE) {
            if (dataI != null) {
                // A missing id becomes 0, and the content is null if its extra is absent.
                int commentId = dataI.getIntExtra("comment_id", 0);
                String commentContent = dataI.getStringExtra("comment_content");
                insertFirstComment(commentId, commentContent);
            }
        }
    }

    /**
     * The new comment is placed at the top and the list is scrolled there so it is visible. The
     * empty text is hidden again, and the server total grows by one.
     */
    private void insertFirstComment(int commentId, String commentContent) {
        CommentCourse.Comment comment = CommentCourse.getComment(commentId, commentContent);
        countSize++;
        comments.add(0, comment);
        // Every existing row moves down one place, so the whole list is refreshed.
        wrapper.notifyDataSetChanged();
        courseList.scrollToPosition(0);
        updateNullCommentUi(comments);
    }

    private void getComment() {
        // The request reads page, count, mCourseId and sectionId as they are when it is sent.
        CommentMgr.getInstance().getCourseComment(page, count, mCourseId, sectionId, new
                BaseCallBack<CommentCourse>() {
                    @Override
                    public void onSuc(CommentCourse result) {
                        hiddenRefresh();
                        // A null result leaves the rows and countSize unchanged, but the views are
                        // still refreshed.
                        if (result != null) {
                            countSize = result.getCount();
                            // The page number in the response, not the field, picks replace or
                            // append. A refresh asks for page 1, and its answer clears the list
                            // first.
                            if (result.getPage() == 1) {
                                comments.clear();
                                comments.addAll(result.getList());

                            } else {
                                // Inserting at comments.size() appends after the rows already
                                // held.
                                comments.addAll(comments.size(), result.getList());
                            }
                        }
                        courseCommentAdapter.upData(comments);
                        wrapper.notifyDataSetChanged();
                        // The empty text follows the list after every successful load.
                        updateNullCommentUi(comments);
                    }

                    @Override
                    public void onFail(String msg) {
                        hiddenRefresh();
                        // A failed later page is given back, so the next load-more asks for it
                        // again.
                        if (page > 1) {
                            page--;
                            wrapper.setLoadState(2);
                        }
                        // The view is null once bindings are cleared, so the failure text is set
                        // only while it exists. It is shown even when earlier rows are on screen.
                        if (commentEmptyTxt != null) {
                            commentEmptyTxt.setVisibility(View.VISIBLE);
                            commentEmptyTxt.setText(getString(R.string
                                    .string_get_comment_failed));
                        }
                    }
                });
    }

    private void hiddenRefresh() {
        // Skipped when the view is unbound or no refresh spinner is running.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    private void updateNullCommentUi(List<CommentCourse.Comment> list) {
        // A null or empty list shows the empty text; any row hides it.
        if (list == null || list.size() < 1) {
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
    public void onEventMainThread(BaseEvent event) {
        // Events with this code carry a CommentComment, whose data is applied only to
        // currentComment.
        if (event.getEventCode() == 1048632) {
            CommentComment commentComment = (CommentComment) event.getResult();
            if (commentComment == null) {
                return;
            }
            CommentCourse.Comment comment = commentComment.getComment();
            if (comment == null || currentComment == null) {
                return;
            }
            // Likes and reply count are copied only when the event's comment is the last tapped
            // one. The reply count is replaced by the event's count, not incremented.
            if (commentComment.getComment().getId() == (currentComment.getId())) {
                currentComment.setZan_num(comment.getZan_num());
                currentComment.setIs_zan(comment.isIs_zan());
                currentComment.setReplay_count(commentComment.getCount());
                addCommentComFirst(commentComment);
            }
        } else if (event.getEventCode() == 1048642) {
            // The other handled code reloads from page 1, replacing the whole list.
            page = 1;
            getComment();
        }
    }

    private void addCommentComFirst(CommentComment commentComment) {
        // Only the first entry of the event's list is copied, keeping its manage flag, content and
        // nickname.
        CommentComment.ListBean cc = null;
        if (commentComment.getList() != null && commentComment.getList().size() > 0) {
            cc = commentComment.getList().get(0);
        }
        if (cc != null) {
            CommentCourse.Comment.CommentBean bean = new CommentCourse.Comment.CommentBean();
            bean.setIs_manage(cc.getIs_manage());
            bean.setContent(cc.getContent());
            bean.setNickname(cc.getNickname());
            if (currentComment.getComment_list() == null) {
                List<CommentCourse.Comment.CommentBean> list = new ArrayList<>();
                list.add(bean);
                currentComment.setComment_list(list);
            } else {
                currentComment.getComment_list().add(0, bean);
            }
        }
        // The row is redrawn even when no reply was added, so the like and count changes still
        // show.
        courseCommentAdapter.notifyItemChanged(currentPosition);

        wrapper.notifyItemChanged(currentPosition);

    }

}
