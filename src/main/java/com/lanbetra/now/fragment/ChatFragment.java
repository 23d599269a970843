/*
 * Shows a paged list of audio tracks for one fixed course, under a tappable banner header with an
 * ad slot, and starts playback when a track is tapped. initEventAndData builds the list and asks
 * RadioListPresenter for page 1. The presenter answers through getChatDataSuccess or
 * getChatDataFail, which replace or append to mChatTrackList depending on the shared isRefresh
 * flag and pageNum. Pull-to-refresh, some bus events and the empty-view retry all reset to page 1,
 * while load-more moves to the next page. Scroll distance and header color are forwarded to the
 * parent BCFragment, which must be the parent fragment for those calls to work.
 */
package com.lanbetra.now.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.activity.radio.RadioPlayAudioActivity;
import com.lanbetra.now.adapter.RadioChatAdapter;
import com.lanbetra.now.adapter.decoration.CommonItemDecoration;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.ChatBean;
import com.lanbetra.now.bean.ChatBookTab;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.mvp_contract.BookChatAdContract;
import com.lanbetra.now.mvp_contract.RadioListContract;
import com.lanbetra.now.mvp_presenter.BookChatAdPresenter;
import com.lanbetra.now.mvp_presenter.RadioListPresenter;
import com.lanbetra.now.player.PlayCenter;
import com.lanbetra.now.util.DisplayUtil;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.EmptyViewUtils;
import com.lanbetra.now.view.RoundImageView;
import com.lanbetra.now.view.custom.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 聊麻主界面
 *
 */
@CreatePresenter(presenter = {RadioListPresenter.class, BookChatAdPresenter.class})
public class ChatFragment extends MvpBaseFragment implements RadioListContract.IChatView,
        SwipeRefreshLayout.OnRefreshListener,
        BookChatAdContract.BookChatAdContractView
{

    // Holds every loaded track across pages; the adapter gets this same list on refresh, and it is
    // also handed to the player and the player activity.
    private List<Track> mChatTrackList = new ArrayList<>();
    private AdView adView;
    private View headerView;
    private RoundImageView headerImg;
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private RadioChatAdapter mChatAdapter;
    private LinearLayoutManager linearLayoutManager;
    private MainActivity mActivity;
    private Course mCourse;
    private ChatBean mChatBean;
    private Track mTrack;
    private ChatBookTab mChatBookTab;

    // Decides whether getChatDataSuccess replaces or appends; load-more sets it false, and every
    // page-1 reload sets it true.
    private boolean isRefresh = true;
    // One-based page index; incremented before a load-more request and decremented again if that
    // request fails.
    private int pageNum = 1;
    private int pageSize = 20;
    private int course_id = 480;
    // Set by getChatDataSuccess so onFragmentFirstVisible re-requests page 1 only while no load
    // has succeeded.
    private boolean isLoadSuccess = false;

    // Accumulated vertical scroll in pixels, summed from each dy; for example, scrolls of 30 then
    // -10 leave 20.
    private int overallXScroll = 0;
    // Parsed header color from setTopBackground; it stays 0 until the tab's color has been
    // applied.
    private int topColor = 0;

    @PresenterVariable
    RadioListPresenter radioListPresenter;
    @PresenterVariable
    BookChatAdPresenter bookChatAdPresenter;

    // Stores the tab on the new instance; a null tab leaves the header without a redirect, image
    // or color.
    public static ChatFragment getInstance(ChatBookTab mChatBookTab) {
        ChatFragment sf = new ChatFragment();
        sf.mChatBookTab = mChatBookTab;
        return sf;
    }

    // Views and adapter must exist before listeners attach to them and before the first request,
    // whose callback fills the adapter.
    @Override
    protected void initEventAndData() {
        initViews();
        initEvents();
        initFloatEvent();
        getChatData(true);
    }


    @Override
    public void onFragmentFirstVisible(){
        super.onFragmentFirstVisible();
        StatisticalMgr.getInstance().statisticalTabHost(ConsCommon.TAB_HOST_TYPE_STATION);
        // Re-requests page 1 with the waiting indicator when no successful load is recorded yet,
        // for example after a failed first attempt.
        if(!isLoadSuccess && radioListPresenter != null)
            radioListPresenter.getChatDetails( course_id, pageNum, pageSize, true);
        if(mChatBookTab != null){
            ImageLoader.loadImageUrl(getActivity(), mChatBookTab.getBackground_url(), headerImg, R.mipmap.icon_default_changtan);
            setTopBackground(mChatBookTab.getBackground_color());
        }

        // Ad data for the "talk_about" key comes back through bookChatAdView.
        bookChatAdPresenter.getBookChatAd("talk_about");
    }

    private void initViews() {
        // The cast requires the host to be MainActivity; initFloatEvent later reads its gesture
        // detector.
        mActivity = (MainActivity)getActivity();
        mRefreshLayout = getRootView().findViewById(R.id.fragment_chat_ear_refresh_layout);
        mRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.main_color));
        mRecyclerView = getRootView().findViewById(R.id.fragment_chat_ear_recycler_view);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mChatAdapter = new RadioChatAdapter();

        // Inflated without a parent and added as an adapter header, so it scrolls with the list; a
        // tap opens the tab's redirect URL in a web view.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_top_header , null);
        headerView.setOnClickListener(view ->{
            if(mChatBookTab != null) {
                WebViewActivity.openWebViewActivity(getActivity(), false, mChatBookTab.getRedirect_url(), null, null);
            }
        });
        headerImg =  headerView.findViewById(R.id.header_top_img);

        adView= headerView.findViewById(R.id.ad_view);

        mChatAdapter.addHeaderView(headerView);

        mChatAdapter.setEnableLoadMore(true);
        mRecyclerView.addItemDecoration( new CommonItemDecoration(0,
                DisplayUtil.dip2px(16),
                0,0,0,0));
        mRecyclerView.setAdapter(mChatAdapter);

        // 上下滑动事件
        mRecyclerView.addOnScrollListener( new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The running total goes to the parent on every scroll event so its top bar can
                // follow the list position.
                overallXScroll = overallXScroll + dy;
                setTopScrollY( overallXScroll);
            }
        });

        // 列表点击事件
        mChatAdapter.setAdapterOnItemClick(( position, item) ->{
            // Kept in a field so loginResult can retry the same track after a login.
            mTrack = (Track) item;
            if(mTrack != null) {
                playTrack(mTrack);
            }
        });
    }

    private void initEvents() {
        mRefreshLayout.setOnRefreshListener(this);
        mChatAdapter.setOnLoadMoreListener(() -> {
            // After 600 ms, paging ends once loaded tracks reach the server total; 40 loaded of 40
            // calls loadMoreEnd, while 20 of 40 requests page 2. This relies on mChatBean having
            // been set by an earlier success.
            mRecyclerView.postDelayed( () -> {
                if( mChatTrackList.size() >= mChatBean.getAll_count()) {
                    mChatAdapter.loadMoreEnd();
                }else{
                    pageNum ++;
                    isRefresh = false;
                    getChatData(false);
                }
            }, 600);
        },mRecyclerView);
    }

    // 悬浮球拖动点击事件
    private void initFloatEvent(){
        // Every touch on the list goes to the activity's gesture detector, and its return value
        // decides whether the list consumes the touch.
        mRecyclerView.setOnTouchListener( (v, event) -> mActivity.mGestureDetector.onTouchEvent(event));
    }


    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        // This event only redraws rows, and only when its payload equals this course id.
        if( event.getEventCode() == 1048581){
            int albumId = (int)event.getResult();
            if( albumId == course_id ) {
                if( mChatAdapter != null){
                    mChatAdapter.notifyDataSetChanged();
                }
            }
        } else if (event.getEventCode() == 1048660) {
            // Both this event and the payment one below reload page 1 without the waiting
            // indicator, so the response replaces the list.
            isRefresh = true;
            pageNum = 1;
            getChatData(false);
        }else if( event.getEventCode() == 1048582) {
            // 支付成功后即刷新页面
            isRefresh = true;
            pageNum = 1;
            getChatData(false);
        }else if( event.getEventCode() == 1048646){
            startRadioActivity();
        }else if(event.getEventCode() == 1048665){
            // The event payload is a request code, checked in loginResult.
            loginResult((int) event.getResult());
        }
    }

    // Replays the last tapped track only for the chat-login request code; reached from both the
    // bus event and onActivityResult.
    private void loginResult(int code){
        if(code == ConsRequestCode.SEND_REQUEST_PLAY_CHAT_LOGIN){
            playTrack( mTrack);
        }
    }

    @Override
    public void onRefresh() {
        //启动一个五秒的计时器，若是五秒后未停止刷新，则主动关闭刷新
        mRefreshLayout.setRefreshing(true);
        // Fallback that stops the spinner after 5000 ms if no response has stopped it already.
        mRefreshLayout.postDelayed( () -> {
            if( mRefreshLayout != null) {
                stopRefresh();
            }
        } , 5 * 1000);

        // Resetting to page 1 with isRefresh set makes the response replace the whole list.
        isRefresh = true;
        pageNum = 1;
        getChatData(false);
        // 广告位
        bookChatAdPresenter.getBookChatAd("talk_about");
    }

    /**
     *
     * 请求获取聊麻课的详细信息
     * @param isShowWaiting
     */
    private void getChatData(boolean isShowWaiting){
        // The presenter is injected through the annotation, so calls are skipped while it is null.
        if( radioListPresenter != null) {
            radioListPresenter.getChatDetails(course_id, pageNum, pageSize, isShowWaiting);
        }
    }


    /**
     * 停止刷新
     */
    public void stopRefresh() {
        // Ends both the waiting dialog and the pull-to-refresh spinner.
        hideWaitLoading();
        mRefreshLayout.setRefreshing(false);
    }

    /**
     *
     * 播放聊麻课的音频
     *
     * @param track
     */
    private void playTrack( Track track )  {
        if(track == null)
            return;
        // The player receives the course, the full loaded list and the chosen track; the callback
        // opens the player activity.
        PlayCenter.getInstance().playChat( mCourse, mChatTrackList, track, () ->{
            startRadioActivity();
        });

    }

    /**
     * 开启播放器
     */
    private void startRadioActivity(){
        // Without a loaded response there is no total count to pass, so the player activity is not
        // opened.
        if (mChatBean == null) {
            return;
        }
        RadioPlayAudioActivity.startRadioActivity(getActivity(), mChatTrackList,
                mCourse,
                pageNum,
                mChatBean.getAll_count());
    }


    /**
     *
     * 获取聊麻课详细信息回调
     *
     * @param chatBean
     */
    @Override
    public void getChatDataSuccess( ChatBean chatBean){
        // The spinner is stopped first so it also ends when the response is null.
        stopRefresh();
        if (chatBean == null) {
            isLoadSuccess = false;
            return;
        }
        isLoadSuccess = true;
        mChatBean = chatBean;
        // A response without detail keeps the previously loaded course.
        if(mChatBean.getDetail() != null){
            mCourse = mChatBean.getDetail();
        }
        // 列表赋值
        if(isRefresh){
            // Refresh path: copies the first page into the shared list, then hands that list to
            // the adapter.
            mChatTrackList.clear();
            mChatTrackList.addAll( mChatBean.getList());
            mChatAdapter.setNewData(mChatTrackList);
        }else{
            // Load-more path: appends at the end, then ends or completes paging by comparing the
            // loaded count with the server total.
            mChatTrackList.addAll(mChatTrackList.size(), mChatBean.getList());
            if( mChatTrackList.size() >= mChatBean.getAll_count()) {
                mChatAdapter.loadMoreEnd();
            }else{
                mChatAdapter.loadMoreComplete();
            }

            // 修改当前列表
            if(PlayCenter.getInstance().isCurrentAlbumPlay( mCourse.getId())){
                PlayCenter.getInstance().updatePlayList( mCourse, mChatTrackList);
            }
        }
    }

    /**
     *
     * 获取聊麻课详细信息失败
     *
     * @param msg
     */
    @Override
    public void getChatDataFail(String msg) {
        // A failed load-more undoes the page increment so a retry asks for the same page; a failed
        // refresh leaves pageNum at 1.
        if (!isRefresh) {
            pageNum--;
            mChatAdapter.loadMoreFail();
        }
        addNoNetworkVew();
    }

    /**
     * 增加无网络页面
     */
    private void addNoNetworkVew(){
        stopRefresh();
        if(mChatAdapter != null){
            // The empty view's retry calls onRefresh, which starts again from page 1.
            mChatAdapter.setEmptyView( EmptyViewUtils.getEmptyView(getActivity(), view -> {
                onRefresh();
            }));
            mChatAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected int getContentId() {
        return R.layout.fragment_chat_view;
    }

    @Override
    public void onFragmentResume(){
        // Re-applies the saved scroll offset and color to the parent's top bar when this fragment
        // resumes.
        getBCFragment().onChangeTop(overallXScroll,topColor,500);
    }

    private BCFragment getBCFragment(){
        // Throws if there is no parent fragment or the parent is not a BCFragment.
        return ((BCFragment)getParentFragment());
    }

    public void setTopScrollY(int scrollY) {
        getBCFragment().onChangeTop(scrollY,topColor,500);
    }


    /**
     * 设置顶部背景色
     * @param backgroundColor
     */
    private void setTopBackground(String backgroundColor){
        // An empty or null color falls back to a fixed value; a non-empty malformed string makes
        // Color.parseColor throw IllegalArgumentException.
        if( TextUtils.isEmpty(backgroundColor)){
            topColor = Color.parseColor("#8988B9");
        }else {
            topColor = Color.parseColor( backgroundColor);
        }
        getBCFragment().setTopBackground( topColor);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are passed on; loginResult then compares the request code.
        if (resultCode == Activity.RESULT_OK) {
            loginResult(requestCode);
        }
    }

    @Override
    public void bookChatAdView(AlterBean alterBeanList) {
        // adView is only assigned in initViews, so an earlier response is ignored.
        if(adView != null){
            adView.setAdBannerData(alterBeanList);
        }

    }
}
