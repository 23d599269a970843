/*
 * Shows notices as a paged list with pull to refresh and load more at the end of the list.
 * setupViews wires the views and requests page 1, and showNotice either replaces or extends the
 * held list depending on the page the response reports. Marking a notice read posts event 1048629
 * when the check succeeds, and when that event reaches this screen it reloads page 1. page,
 * totalCount and notices are shared by the refresh, scroll and response paths.
 */
package com.lanbetra.now.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.NoticeAdapter;
import com.lanbetra.now.adapter.scroll.LoadMoreAdapter;
import com.lanbetra.now.adapter.scroll.LoadMoreListener;
import com.lanbetra.now.bean.Notice;
import com.lanbetra.now.mvp_contract.NoticeContract;
import com.lanbetra.now.mvp_presenter.NoticePresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@CreatePresenter(presenter = NoticePresenter.class)
public class NoticeActivity extends MvpBaseActivity<NoticePresenter> implements NoticeContract.INoticeView {

    ImageView titleBackImage;
    TextView titleContentText;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout emptyView;

    private NoticeAdapter adapter;
    private LoadMoreAdapter loadMoreWrapper;
    /**
     * Taken from the last successful response and compared with the held list size to decide
     * whether load more should ask for another page.
     */
    private int totalCount;
    private List<Notice.ListBean> notices = new ArrayList<>();

    /**
     * Page numbers start at 1. Load more advances the page, refresh and the notice event reset it
     * to 1, and a failed response steps it back.
     */
    private int page = 1;
    private int pageSize = 10;

    private void loadNotices(int page, int pageSize) {
        getPresenter().loadNotice(page, pageSize);
    }

    private void stopRefreshing() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void initView() {
        setupViews();
    }

    protected void setupViews() {
        titleBackImage = findView(R.id.title_back_img);
        titleBackImage.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        titleContentText = findView(R.id.title_content_text);
        swipeRefreshLayout = findView(R.id.swipe_layout);
        recyclerView = findView(R.id.recycler_view);
        emptyView = findView(R.id.empty_view);

        titleContentText.setText(R.string.notice_msg_txt);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color);

        adapter = new NoticeAdapter();
        // The RecyclerView gets the wrapper, not NoticeAdapter, so change notices go through
        // loadMoreWrapper.
        loadMoreWrapper = new LoadMoreAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(loadMoreWrapper);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            loadNotices(page, pageSize);
        });
        recyclerView.addOnScrollListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // load state 1 while the next page loads, 3 once everything is loaded
                loadMoreWrapper.setLoadState(1);
                // Example with totalCount 25 and pageSize 10: after pages 1 and 2 the list holds
                // 20, which is less than 25, so page 3 is requested. Once 25 are held, state 3 is
                // set and no request is made.
                if (notices.size() < totalCount) {
                    page++;
                    loadNotices(page, pageSize);
                } else {
                    loadMoreWrapper.setLoadState(3);
                }
            }
        });
        // The clicked item is cast to Integer and passed as the notice to check; a non-Integer
        // item would throw ClassCastException.
        adapter.setReadListener((view, item) -> getPresenter().checkNoticeStatus((Integer) item));

        // The first load runs as part of view setup.
        loadNotices(page, pageSize);
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        // This is the same code that showNoticeStatus posts, so a successful read check leads to a
        // full reload from page 1.
        if (event.getEventCode() == 1048629) {
            if (!isFinishing()) {
                page = 1;
                loadNotices(page, pageSize);
            }
        }
    }

    @Override
    public void showNoticeStatus(boolean ret) {
        // A false result posts nothing, so the list is not reloaded.
        if (ret)
            EventBus.getDefault().post(new BaseEvent(1048629));
    }

    @Override
    public void showNotice(boolean isSuccess, Notice notice) {
        stopRefreshing();
        // State 2 is set on every response, success or failure, replacing the state 1 that
        // onLoadMore set.
        loadMoreWrapper.setLoadState(2);
        if (notice != null) {
            totalCount = notice.getCount();
            // The page number comes from the response, not from the page field. Page 1 replaces
            // the whole list, for example after a refresh; any other page appends to the end.
            if (notice.getPage() == 1) {
                notices.clear();
                notices.addAll(notice.getList());
            } else {
                notices.addAll(notices.size(), notice.getList());
            }
            // The same list object is passed each time, so the adapter and this screen share it.
            adapter.setNewData(notices);
            loadMoreWrapper.notifyDataSetChanged();

            // When the views are missing the data is already updated, and only the empty-view
            // switch is skipped.
            if (emptyView == null || swipeRefreshLayout == null) {
                return;
            }

            // notices is never null here; an empty result hides the refresh layout and shows the
            // empty view instead.
            if (notices == null || notices.size() < 1) {
                emptyView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A failed load more steps the page back, so the same page is requested again.
            if (page > 1) {
                page--;
            }
            if (emptyView == null || swipeRefreshLayout == null) {
                return;
            }
            // A null response shows the empty view only when no notices from earlier pages are
            // held.
            if (notices.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }
}
