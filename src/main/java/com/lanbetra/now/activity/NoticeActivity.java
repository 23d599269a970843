/*
 * Shows a paged list of notices with pull-to-refresh and scroll-to-load-more, sending every
 * request through the presenter, which answers in noticeListView. The fields page, count and
 * noticeList are shared by the refresh, load-more and response paths: requests move page, and
 * responses fill noticeList and update count. Clicking an item asks the presenter to mark it read.
 * On success doReadNotice posts event code 1048629, which onEventMainThread also handles here, so
 * marking a notice read reloads page 1.
 */
package com.lanbetra.now.activity;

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
import com.lanbetra.now.adapter.loadmore.EndlessRecyclerOnscrollLister;
import com.lanbetra.now.adapter.loadmore.LoadMoreWrapper;
import com.lanbetra.now.bean.Notice;
import com.lanbetra.now.mvp_contract.NoticeContract;
import com.lanbetra.now.mvp_presenter.NoticePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息中心
 */

@CreatePresenter(presenter= NoticePresenter.class)
public class NoticeActivity extends MvpBaseActivity<NoticePresenter> implements NoticeContract.INoticeView {


    /**
     * The view fields stay null until initViewAndListener binds them through findView.
     */
    ImageView titleBackImg;

    TextView titleContentText;

    SwipeRefreshLayout swipeLayout;

    RecyclerView recyclerView;

    RelativeLayout emptyLayout;

    TextView emptyTxt;

    private NoticeAdapter noticeAdapter;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * The one accumulated list given to the adapter: a page-1 response replaces its contents, and
     * later pages append to it.
     */
    private List<Notice.ListBean> noticeList = new ArrayList<>();

    /**
     * The page number is 1-based and num is the page size; count holds the total last reported by
     * a response and decides whether load-more sends another request.
     */
    private int page = 1;
    private int num = 10;
    private int count;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        initViewAndListener();
    }

    protected void initViewAndListener() {
        titleBackImg = (ImageView)findView(R.id.title_back_img);

        titleBackImg.setOnClickListener(view ->  finish());


        titleContentText = (TextView)findView(R.id.title_content_text);
        swipeLayout= (SwipeRefreshLayout)findView(R.id.swipe_layout);
        recyclerView= (RecyclerView)findView(R.id.recyclerview);
        emptyLayout= (RelativeLayout)findView(R.id.empty_view);

        titleContentText.setText(R.string.notice_msg_txt);
        swipeLayout.setColorSchemeResources(R.color.main_color);
        noticeAdapter = new NoticeAdapter(this);
        // The adapter is wrapped so a load-state footer can be shown, and the RecyclerView gets
        // the wrapper, which is why changes are announced on loadMoreWrapper.
        loadMoreWrapper = new LoadMoreWrapper(noticeAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(loadMoreWrapper);
        swipeLayout.setOnRefreshListener(() -> {
                // Resetting page makes the next response report page 1, which clears the list
                // instead of appending to it.
                page = 1;
                getNotice(1, num);

        });
        recyclerView.addOnScrollListener(new EndlessRecyclerOnscrollLister() {
            @Override
            public void onLoadMore() {
                // 1: 加载中
                loadMoreWrapper.setLoadState(1);
                // With count 25 and num 10, after pages 1 and 2 the list holds 20, which is less
                // than 25, so page 3 is requested; after that it holds 25 and the footer switches
                // to state 3.
                if(noticeList.size()<count){
                    page++;
                    getNotice(page,num);
                }else{
                    // 3: 没有更多数据
                    loadMoreWrapper.setLoadState(3);
                }
            }
        });
        noticeAdapter.setAdapterOnItemClick((view,result)->{
            // The click payload is cast to Integer, so the adapter must pass an Integer or the
            // cast throws.
            getPresenter().doReadNotice((Integer) result);
        });
        getNotice(page,num);
    }

    @Override
    protected void initData() {

    }

    /**
     * 消息列表
     * @param page 页码
     * @param num 每页条数
     */
    private void getNotice(int page,int num){

        getPresenter().getNoticeList(page,num);
    }

    private void hideProgress(){
        if (swipeLayout != null && swipeLayout.isRefreshing()){
            swipeLayout.setRefreshing(false);
        }
    }


    @Override
    public void noticeListView(boolean isSuc, Notice notice) {
        // The refresh spinner is stopped before the null check, so it stops on every response.
        hideProgress();
        // 2: 加载完成
        loadMoreWrapper.setLoadState(2);
        if (notice != null){
            count = notice.getCount();
            // The branch follows the page number carried in the response, not the local page
            // field.
            if(notice.getPage()==1){
                noticeList.clear();
                noticeList.addAll(notice.getList());
            }else{
                noticeList.addAll(noticeList.size(),notice.getList());
            }

            noticeAdapter.setUpdate(noticeList);
            loadMoreWrapper.notifyDataSetChanged();

            // The empty view and the list swap visibility so that exactly one of them is shown.
            if(emptyLayout!=null&&swipeLayout!=null) {
                if(noticeList!=null&&noticeList.size()>=1){
                    emptyLayout.setVisibility(View.GONE);
                    swipeLayout.setVisibility(View.VISIBLE);
                }else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    swipeLayout.setVisibility(View.GONE);
                }

            }
        }else{
            // With a null response the page advanced by load-more is taken back, and the empty
            // view is shown only when noticeList has no earlier items.
            if(page>1){
                page--;
            }
            if(emptyLayout!=null&&swipeLayout!=null&&noticeList.isEmpty()) {
                emptyLayout.setVisibility(View.VISIBLE);
                swipeLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void doReadNotice(boolean result) {
        if(result){
            //已读消息，刷新消息提醒
            EventBus.getDefault().post(new BaseEvent(1048629));
        }

    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        if(event.getEventCode()==1048629){
            // No reload is requested once the activity is finishing.
            if (isFinishing()) return;
            page=1;
            getNotice(page,num);

        }
    }
}
