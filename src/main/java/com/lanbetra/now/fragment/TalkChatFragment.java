/*
 * Shows a paged list of audio tracks for one fixed course id in a pull-to-refresh RecyclerView,
 * with a header image and ad banner taken from the ChatBookTab passed at creation. Track requests
 * go through RadioListPresenter, and its replies arrive in getChatDataSuccess or getChatDataFail.
 * The shared isRefresh and pageNum fields decide whether a reply replaces or extends
 * mChatTrackList. Pull-to-refresh, several bus events and the empty-view retry reset to page one,
 * while load-more advances the page. The summed vertical scroll and the tab's color are handed to
 * the parent TalkAboutFragment through onChangeTop and setTopBackground.
 */
package com.lanbetra.now.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.activity.play.PlayRadioAudioActivity;
import com.lanbetra.now.adapter.RadioChatAdapter;
import com.lanbetra.now.adapter.decoration.CommonItemDecoration;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.ChatBean;
import com.lanbetra.now.bean.ChatBookTab;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.constant.ConsCommon;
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

@CreatePresenter(presenter = {RadioListPresenter.class, BookChatAdPresenter.class})
public class TalkChatFragment extends MvpBaseFragment implements RadioListContract.IChatView, BookChatAdContract.BookChatAdContractView, SwipeRefreshLayout.OnRefreshListener {
    // Backing list shared with the adapter and the player: a refresh clears and refills it, and
    // load-more appends to it.
    private List<Track> mChatTrackList = new ArrayList<>();
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private RadioChatAdapter mChatAdapter;
    private ChatBean mChatBean;
    private Track mTrack;
    private Course mCourse;
    // True means the next reply replaces the list; false means it is appended as a further page.
    private boolean isRefresh = true;
    private int pageNum = 1;
    private int pageSize = 20;
    // Fixed course id used for every request and matched against the album id carried by bus
    // events.
    private int course_id = 480;
    private boolean isLoadSuccess = false;
    // Running sum of vertical scroll deltas; despite the name it adds dy, not dx.
    private int overallXScroll = 0;
    private View headerView;
    private RoundImageView headerImg;
    private ChatBookTab mChatBookTab;
    @PresenterVariable
    RadioListPresenter radioListPresenter;
    // Stays 0 until setTopBackground runs after the fragment is first visible.
    private int topColor = 0;
    private AdView adView;
    @PresenterVariable
    BookChatAdPresenter bookChatAdPresenter;

    // The tab is kept in a field rather than in the fragment arguments.
    public static TalkChatFragment getInstance(ChatBookTab mChatBookTab) {
        TalkChatFragment fragment = new TalkChatFragment();
        fragment.mChatBookTab = mChatBookTab;
        return fragment;
    }

    // initViews must run first, because initEvents attaches listeners to the refresh layout and
    // adapter that it creates.
    @Override
    protected void initEventAndData() {
        //findViewById
        initViews();
        //configViews
        initEvents();
        //setOrRefreshData
        getChatData(true);
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        StatisticalMgr.getInstance().statisticalTabHost(ConsCommon.TAB_HOST_TYPE_STATION);
        // Retries the first page only if no non-null response has arrived yet.
        if (!isLoadSuccess) {
            if (radioListPresenter != null) {
                radioListPresenter.getChatDetails(course_id, pageNum, pageSize, true);
            }
        }
        if (mChatBookTab != null) {
            ImageLoader.loadImageUrl(getActivity(), mChatBookTab.getBackground_url(), headerImg, R.mipmap.icon_default_changtan);
            setTopBackground(mChatBookTab.getBackground_color());
        }
        bookChatAdPresenter.getBookChatAd("talk_about");
    }

    /**
     * findViewById
     */
    private void initViews() {
        mRefreshLayout = getRootView().findViewById(R.id.fragment_chat_ear_refresh_layout);
        mRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.main_color));
        mRecyclerView = getRootView().findViewById(R.id.fragment_chat_ear_recycler_view);
        mChatAdapter = new RadioChatAdapter();
        // The header is added before the adapter is attached, so it sits above every track row.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_top_header, null);
        headerView.setOnClickListener(v -> {
            if (mChatBookTab != null) {
                WebViewActivity.openWebViewActivity(getActivity(), false, mChatBookTab.getRedirect_url(), null, null);
            }
        });
        headerImg = headerView.findViewById(R.id.header_top_img);
        adView = headerView.findViewById(R.id.ad_view);
        mChatAdapter.addHeaderView(headerView);
        mChatAdapter.setEnableLoadMore(true);
        mRecyclerView.addItemDecoration(new CommonItemDecoration(0, DisplayUtil.dip2px(16), 0, 0, 0, 0));
        mRecyclerView.setAdapter(mChatAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: scrolling down 30 and then up 10 leaves 20, which is forwarded to the
                // parent each time.
                overallXScroll = overallXScroll + dy;
                setTopScrollY(overallXScroll);
            }
        });
        mChatAdapter.setAdapterOnItemClick((position, item) -> {
            mTrack = (Track) item;
            playTrack(mTrack);
        });
    }

    /**
     * configViews
     */
    private void initEvents() {
        mRefreshLayout.setOnRefreshListener(this);
        // After a 600 ms delay, this compares the loaded count with the total from the last
        // response. It relies on mChatBean having been set by an earlier successful reply.
        mChatAdapter.setOnLoadMoreListener(() -> mRecyclerView.postDelayed(() -> {
            if (mChatTrackList.size() >= mChatBean.getAll_count()) {
                mChatAdapter.loadMoreEnd();
            } else {
                pageNum++;
                isRefresh = false;
                getChatData(isRefresh);
            }
        }, 600), mRecyclerView);
    }

    @Override
    public void onEventMainThread(BaseEvent baseEvent) {
        super.onEventMainThread(baseEvent);
        // These three codes all restart from page one; the isFirst flag passed to the presenter is
        // false here.
        if (baseEvent.getEventCode() == 1048660) {
            isRefresh = true;
            pageNum = 1;
            getChatData(false);
        } else if (baseEvent.getEventCode() == 1048582) {
            isRefresh = true;
            pageNum = 1;
            getChatData(false);
        } else if (baseEvent.getEventCode() == 1048646) {
            startRadioActivity();
        } else if (baseEvent.getEventCode() == 1048609) {
            int albumId = (int) baseEvent.getResult();
            // Reloads only when the event's album is this fragment's course.
            if (albumId == course_id) {
                if (mChatAdapter != null) {
                    isRefresh = true;
                    pageNum = 1;
                    getChatData(false);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        mRefreshLayout.setRefreshing(true);
        // Clears the spinner after 5 seconds even if no reply has arrived by then.
        mRefreshLayout.postDelayed(() -> {
            if (mRefreshLayout != null) {
                stopRefresh();
            }
        }, 5000);
        isRefresh = true;
        pageNum = 1;
        getChatData(false);
        bookChatAdPresenter.getBookChatAd("talk_about");
    }

    private void getChatData(boolean isFirst) {
        if (radioListPresenter != null) {
            radioListPresenter.getChatDetails(course_id, pageNum, pageSize, isFirst);
        }
    }

    public void stopRefresh() {
        hideWaitLoading();
        mRefreshLayout.setRefreshing(false);
    }

    private void playTrack(Track track) {
        if (track == null) {
            return;
        }
        PlayCenter.getInstance().PlayChat(mCourse, mChatTrackList, track, () -> {
            startRadioActivity();
        });
    }

    private void startRadioActivity() {
        // Passes the current page and the server's total count along with the loaded tracks.
        PlayRadioAudioActivity.startRadioActivity(getActivity(), mChatTrackList, mCourse, pageNum, mChatBean.getAll_count());
    }

    /**
     * --------------------------- InterView ------------------------------
     ***/
    @Override
    public void getChatDataSuccess(ChatBean chatBean) {
        stopRefresh();
        if (chatBean == null) {
            // Keeping this false lets onFragmentFirstVisible request the first page again.
            isLoadSuccess = false;
            return;
        }
        isLoadSuccess = true;
        mChatBean = chatBean;
        // When a reply carries no detail, the previous course is kept.
        if (chatBean.getDetail() != null) {
            mCourse = chatBean.getDetail();
        }
        if (isRefresh) {
            mChatTrackList.clear();
            mChatTrackList.addAll(chatBean.getList());
            mChatAdapter.setNewData(mChatTrackList);
        } else {
            mChatTrackList.addAll(mChatTrackList.size(), chatBean.getList());
            // Example: with 45 tracks in total and pages of 20, the third page brings the list to
            // 45, so load-more is ended.
            if (mChatTrackList.size() >= chatBean.getAll_count()) {
                mChatAdapter.loadMoreEnd();
            } else {
                mChatAdapter.loadMoreComplete();
            }
            // The player's queue is replaced only while this course is playing, so appended tracks
            // stay in play order. Skipped while no response has carried a course.
            if (mCourse != null && PlayCenter.getInstance().isCurrentAlbumPlay(mCourse.getId())) {
                PlayCenter.getInstance().updatePlayList(mCourse, mChatTrackList);
            }
        }
    }

    @Override
    public void getChatDataFail(String errorMsg) {
        if (!isRefresh) {
            // Undoes the increment made by load-more, so the next attempt asks for the same page
            // again.
            pageNum--;
            mChatAdapter.loadMoreFail();
        }
        addNoNetworkVew();
    }

    private void addNoNetworkVew() {
        stopRefresh();
        if (mChatAdapter != null) {
            // The empty view's click runs a full refresh from page one.
            mChatAdapter.setEmptyView(EmptyViewUtils.getEmptyView(getActivity(), (View.OnClickListener) view ->
                    onRefresh()));
            mChatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFragmentResume() {
        // Reapplies this fragment's scroll offset and color to the parent when the fragment
        // resumes.
        getFragment().onChangeTop(overallXScroll, topColor);
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_talk_chat;
    }

    private TalkAboutFragment getFragment() {
        // Requires the parent fragment to be a TalkAboutFragment; any other parent makes this cast
        // throw ClassCastException.
        return (TalkAboutFragment) getParentFragment();
    }

    public void setTopScrollY(int overallScrollY) {
        getFragment().onChangeTop(overallScrollY, topColor);
    }

    private void setTopBackground(String color) {
        if (TextUtils.isEmpty(color)) {
            // An empty or null color falls back to a fixed default, while a non-empty string that
            // is not a valid color makes parseColor throw IllegalArgumentException.
            topColor = Color.parseColor("#8988B9");
        } else {
            topColor = Color.parseColor(color);
        }
        getFragment().setTopBackground(topColor);
    }

    @Override
    public void bookChatAdView(AlterBean alterBean) {
        if (adView != null && alterBean != null) {
            adView.setAdBannerData(alterBean);
        }
    }
}
