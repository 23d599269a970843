/*
 * Shows one product's comments in a paged list with pull-to-refresh, a load-more footer, deleting
 * of own comments, replying to others' and opening a comment's detail. loadComments is the only
 * fetch: the page field chooses the page, and its success handler replaces commentList when the
 * response says page 1 and appends otherwise, while the response's count becomes totalCount for
 * the load-more check. The list is also edited locally: activity results, deletions and bus events
 * change commentList or the last clicked comment (selectedComment and selectedPosition) and then
 * notify the adapters. loadData must run before the others, since it sets binding and both
 * adapters.
 */
package com.lanbetra.now.fragment.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.activity.comment.CommentDetailActivity;
import com.lanbetra.now.activity.comment.SendCommentActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.activity.user.LoginHelper;
import com.lanbetra.now.adapter.CommentCourseAdapter;
import com.lanbetra.now.adapter.decoration.BottomSpaceItemDecoration;
import com.lanbetra.now.adapter.scroll.LoadMoreAdapter;
import com.lanbetra.now.adapter.scroll.LoadMoreListener;
import com.lanbetra.now.bean.CommentComment;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.databinding.FragmentCourseCommentBinding;
import com.lanbetra.now.manager.CommentApi;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.util.ToastUtil;
import com.lanbetra.now.view.dialog.ActionSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentFragment extends MvpBaseFragment {

    /**
     * Set in loadData from the host activity; the cast requires a ProductDetailActivity host.
     */
    public ProductDetailActivity productActivity;
    /**
     * Taken from each successful response, then raised by addNewComment and lowered by deletions
     * until the next load.
     */
    private int totalCount;
    /**
     * Sent with every request; nothing here changes it.
     */
    private int sortType = 0;
    /**
     * One-based; load-more raises it, a failed later page lowers it again, and refresh, onVisible
     * and event 1048642 reset it to 1.
     */
    private int page = 1;
    private int pageSize = 20;
    private int productId;
    private FragmentCourseCommentBinding binding;
    private LinearLayoutManager layoutManager;
    private CommentCourseAdapter commentAdapter;
    private LoadMoreAdapter loadMoreAdapter;

    /**
     * Filled in place and handed to the comment adapter on every success.
     */
    private List<CommentCourse.Comment> commentList = new ArrayList<>();

    /**
     * Last clicked comment and its position
     */
    private CommentCourse.Comment selectedComment;
    /**
     * Position from the adapter's click callback. It is used to notify the item.
     */
    private int selectedPosition;


    private void openCommentDetail(CommentCourse.Comment comment) {
        Intent intent = new Intent(getActivity(), CommentDetailActivity.class);
        // The detail screen receives only the comment id.
        intent.putExtra("comment_course_id", comment.getId());
        startActivity(intent);
    }

    private void toggleEmptyView(List<CommentCourse.Comment> list) {
        // Null or empty shows the empty view; otherwise it is hidden.
        if (list == null || list.size() < 1) {
            if (binding.emptyView != null) {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    private void appendReply(CommentComment result) {

        // The first entry of the result list is taken as the newest reply; an empty or null list
        // adds nothing but the row is still refreshed.
        CommentComment.ListBean  lastReply = null;
        if (result.getList() != null && result.getList().size() > 0)
        lastReply = result.getList().get(0);

            if (lastReply != null) {
                CommentCourse.Comment.CommentBean commentBean = new CommentCourse.Comment.CommentBean();
                commentBean.setIs_manage(lastReply.getIs_manage());
                commentBean.setContent(lastReply.getContent());
                commentBean.setNickname(lastReply.getNickname());
                // A comment with no replies gets a new one-item list; otherwise the reply goes to
                // the front.
                if (selectedComment.getComment_list() == null) {
                    List<CommentCourse.Comment.CommentBean> commentBeans = new ArrayList<>();
                    commentBeans.add(commentBean);
                    selectedComment.setComment_list(commentBeans);
                } else {
                    selectedComment.getComment_list().add(0,commentBean);
                }
            }

        // Both the inner adapter and its wrapper are notified at the clicked position.
        commentAdapter.notifyItemChanged(selectedPosition);
        loadMoreAdapter.notifyItemChanged(selectedPosition);
    }


    /**
     * Delete comments
     */
    private void deleteComment(final int commentType, final int selectedPosition, final CommentCourse.Comment selectedComment) {


        // commentType comes from the caller (1 from the click handler); only the comment's id is
        // sent.
        CommentApi.getInstance().deleteComment(commentType, selectedComment.getId(), new HttpCallback() {
            @Override
            public void onError(String message) {
                ToastUtil.showToast(R.string.delete_comment_fail);
            }

            @Override
            public void onSuccess(Object data) {

                // data is unboxed as a Boolean; false shows the failure message.
                if ((boolean) data == true) {
                    // By resource id: the answer may land after the fragment has left its
                    // activity, where getString throws.
                    ToastUtil.showToast(R.string.delete_comment_success);
                    // Never lets the count go below 0.
                    if (totalCount > 0) {
                        totalCount--;
                    }

                    // Removes the comment chosen in the dialog, wherever it now is. This keeps
                    // commentList.size() in step with totalCount for the load-more check.
                    commentList.remove(selectedComment);
                    loadMoreAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(R.string.delete_comment_fail);
                }
            }
        });


    }

    private void showDeleteDialog(final int commentType, final int selectedPosition, final CommentCourse.Comment selectedComment) {
        // Two items: delete runs deleteComment, cancel has no listener.
        ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder();
        builder.addItem(getString(R.string.delete_txt),view -> {
            deleteComment(commentType, selectedPosition, selectedComment);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        builder.addItem(getString(R.string.string_cancel_text),null);
        builder.build().showDialog(getChildFragmentManager());
    }

    private void loadComments() {

        // Sends product, page, page size and sort; both callbacks first stop the refresh
        // indicator.
        CommentApi.getInstance().loadCourseComments(productId, page, pageSize, sortType, new HttpCallback<CommentCourse>() {
            @Override
            public void onError(String message) {

                stopRefreshing();
                // Example: page 3 fails, page drops back to 2 and the footer goes to state 2, so
                // the next load-more asks for page 3 again; a page-1 failure keeps page at 1.
                if (page > 1) {
                    page--;
                    loadMoreAdapter.setFooterState(2);
                }

                // Any failure, load-more included, shows the empty view with the failure text.
                if (binding.emptyView != null) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.setText(R.string.string_get_comment_failed);
                }

            }


            @Override
            public void onSuccess(CommentCourse commentCourse) {
                stopRefreshing();
                if (commentCourse != null) {
                    totalCount = commentCourse.getCount();
                    // Replace or append is chosen by the page the response reports, not by the
                    // page field.
                    if (commentCourse.getPage() == 1) {
                        commentList.clear();
                        commentList.addAll(commentCourse.getList());
                    } else {
                        commentList.addAll(commentList.size(), commentCourse.getList());
                    }
                }
                // The adapter gets the list and the wrapper is notified even when the response was
                // null.
                commentAdapter.setComments(commentList);
                loadMoreAdapter.notifyDataSetChanged();

                toggleEmptyView(commentList);

            }
        });
    }

    public static CourseCommentFragment newInstance(int productId) {
        CourseCommentFragment courseCommentFragment = new CourseCommentFragment();
        // productId is also kept in the arguments, so a fragment rebuilt through the
        // no-argument constructor restores it in loadData.
        courseCommentFragment.productId = productId;
        Bundle args = new Bundle();
        // loadData reads this key back, using the field as the default.
        args.putInt("product_id", productId);
        courseCommentFragment.setArguments(args);
        return courseCommentFragment;
    }


    private void stopRefreshing() {
        // Only a layout that is currently refreshing is stopped.
        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }


    private void addNewComment(int commentId, String commentStr)
    {
        // Built locally from the id and text returned by the send screen; the server list is not
        // reloaded.
        CommentCourse.Comment comment = CommentCourse.getComment(commentId,commentStr);
        // Inserts at the top and scrolls there so the new comment is visible. totalCount grows
        // by one.
        totalCount++;
        commentList.add(0,comment);
        loadMoreAdapter.notifyDataSetChanged();
        // Scrolls to the top so the inserted comment is in view.
        binding.recyclerView.scrollToPosition(0);
        toggleEmptyView(commentList);
    }


    /**
     * Open the reply to the comment interface
     */
    private void openReplyEditor(CommentCourse.Comment comment) {
        SendCommentActivity.startReply(getActivity(), comment);
    }


    public void openCommentEditor() {
        SendCommentActivity.startForCourse(getActivity(), productId);
    }


    @Override
    protected int getLayoutId() {
        // Returns 0 while getContentLayoutId names the comment layout, whose binding loadData
        // casts.
        return 0;
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_course_comment;
    }

    @Override
    protected void loadData() {

        // viewBinding must be a FragmentCourseCommentBinding for this layout.
        binding = (FragmentCourseCommentBinding) viewBinding;

        if (getArguments() != null) {
            // A missing key keeps the value newInstance stored in the field.
            productId = getArguments().getInt("product_id", productId);
        }

        productActivity = (ProductDetailActivity) getActivity();

        commentAdapter = new CommentCourseAdapter(productActivity);
        // The wrapper adds the footer around commentAdapter, and the recycler view is given the
        // wrapper.
        loadMoreAdapter = new LoadMoreAdapter(commentAdapter);
        layoutManager = new LinearLayoutManager(getActivity());


        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new BottomSpaceItemDecoration(20));

        binding.refreshLayout.setColorSchemeResources(R.color.main_color);
        binding.recyclerView.setAdapter(loadMoreAdapter);
        binding.recyclerView.setNestedScrollingEnabled(true);

        // Refresh always restarts from page 1, so the response replaces the list.
        binding.refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            loadComments();
        });


        binding.recyclerView.addOnScrollListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The footer shows state 1 before the check decides whether a request is made.
                loadMoreAdapter.setFooterState(1);
                // Example: 40 of 55 loaded, page goes from 2 to 3; at 55 of 55 the footer is set
                // to state 3 instead.
                if (commentList.size() < totalCount) {
                    page++;
                    loadComments();
                } else {
                    // No more pages
                    loadMoreAdapter.setFooterState(3);
                }
            }
        });

        commentAdapter.setClickListener((viewId, position, data) -> {


            // The selection is stored before branching so later activity results and bus events
            // apply to this comment.
            selectedComment = (CommentCourse.Comment) data;
            selectedPosition = position;

            switch (viewId) {
                case R.id.comment_lly:
                case R.id.comment_time:
                case R.id.comment_user_nick:
                case R.id.reply_comment_img:
                    if (UserManager.getInstance().isLogin()) {
                        // Own comments can be deleted, others' get a reply
                        if (UserManager.getInstance().getUserId().equals(selectedComment.getUser_id() + "")) {

                            showDeleteDialog(1, selectedPosition, selectedComment);
                        } else {
                            openReplyEditor(selectedComment);
                        }
                    } else {
                        // Logged-out users are sent to login for every action in this group.
                        LoginHelper.getInstance().startLogin(getActivity());
                    }
                    break;
                case R.id.comment_reply_lly:

                    // Opening the detail needs no login.
                    openCommentDetail(selectedComment);

                    break;
                default:
                    break;
            }
        });

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads from page 1 on every visibility change, which replaces the whole list.
        page = 1;
        loadComments();
    }

    /**
     * Handles results returned from the comment pages
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A reply result raises the reply count by one and puts the returned reply first in the
        // clicked comment's list.
        if (resultCode == Activity.RESULT_OK && requestCode == ConsRequestCode.SEND_REQUEST_COMMENT_COMMENT_CODE) {
            if (data != null) {
                CommentCourse.Comment.CommentBean commentBean = (CommentCourse.Comment.CommentBean) data.getSerializableExtra("comment_course_comment");
                if (selectedComment != null) {
                    selectedComment.setReplay_count(selectedComment.getReplay_count() + 1);
                    if (selectedComment.getComment_list() == null) {
                        List<CommentCourse.Comment.CommentBean> commentBeans = new ArrayList<>();
                        commentBeans.add(commentBean);
                        selectedComment.setComment_list(commentBeans);
                    } else {
                        selectedComment.getComment_list().add(0,commentBean);
                    }

                    // Only the clicked row is refreshed, at the position stored with the click.
                    commentAdapter.notifyItemChanged(selectedPosition);
                    loadMoreAdapter.notifyItemChanged(selectedPosition);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == ConsRequestCode.SEND_REQUEST_COURSE_COMMENT_CODE) {
            if (data != null) {
                // A missing id becomes 0; the text may be null.
                int commentId = data.getIntExtra("comment_id", 0);
                String commentStr = data.getStringExtra("comment_content");
                addNewComment(commentId,commentStr);
            }
        }

    }


    @Override
    public void onEventMainThread(BaseEvent event) {
        //Like the event
        if (event.getEventCode() == 1048632) {

            // Any missing piece (result, its comment, or a current selection) ends handling.
            CommentComment res = (CommentComment) event.getResult();
            if (res == null) return;
            CommentCourse.Comment resComment = res.getComment();
            if (resComment == null) return;
            if (selectedComment == null) return;

            // Applies only when the event's comment has the same id as the last clicked one.
            if (res.getComment().getId() == selectedComment.getId()) {
                selectedComment.setZan_num(resComment.getZan_num());
                selectedComment.setIs_zan(resComment.isIs_zan());

                //Number of replies
                selectedComment.setReplay_count(res.getCount());

                //Add the newest reply to the front of the list
                appendReply(res);

            }
        } else if (event.getEventCode() == 1048642) {

            // Event 1048642 reloads from page 1, replacing the list.
            page = 1;
            loadComments();
        }


    }


}
