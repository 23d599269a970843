/*
 * Shows a list of audio books under a header that holds the tab's banner image and an ad, with
 * swipe-to-refresh and adapter-driven load-more paging. initEventAndData builds the views and asks
 * for page one. The first time the fragment becomes visible, it applies the tab's image and color,
 * asks again if no load has succeeded yet, and requests the ad. Responses arrive in showBookData
 * or showBookFail, which use isRefresh to either replace or append to mCourse, and compare its
 * size with the total count in mBook to end paging. The scroll offset and top color are pushed to
 * the parent fragment, which is cast to TalkAboutFragment, so this fragment has to be hosted
 * inside one.
 */
package com.lanbetra.now.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.activity.play.PlayBookAudioActivity;
import com.lanbetra.now.adapter.RadioBookAdapter;
import com.lanbetra.now.adapter.decoration.CommonItemDecoration;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.Book;
import com.lanbetra.now.bean.ChatBookTab;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.model.CourseMgr;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.mvp_contract.BookChatAdContract;
import com.lanbetra.now.mvp_contract.BookContract;
import com.lanbetra.now.mvp_presenter.BookChatAdPresenter;
import com.lanbetra.now.mvp_presenter.BookPresenter;
import com.lanbetra.now.util.DisplayUtil;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.EmptyViewUtils;
import com.lanbetra.now.view.RoundImageView;
import com.lanbetra.now.view.custom.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * 有声书
 */
@CreatePresenter(presenter = {BookPresenter.class, BookChatAdPresenter.class})
public class TalkBookFragment extends MvpBaseFragment implements BookContract.IBookView, BookChatAdContract.BookChatAdContractView, SwipeRefreshLayout.OnRefreshListener {

    @PresenterVariable
    BookPresenter bookPresenter;

    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private Book mBook;

    @PresenterVariable
    BookChatAdPresenter bookChatAdPresenter;
    private List<Course> mCourse = new ArrayList<>();
    // When true the next response replaces the list. Only the load-more listener sets it to false.
    private boolean isRefresh = true;
    private int pageNum = 1;
    private int pageSize = 20;

    private RadioBookAdapter bookAdapter;

    private AdView adView;
    private LinearLayoutManager linearLayoutManager;
    // Running vertical offset in pixels, built from each scroll's dy. It is only changed in
    // onScrolled.
    private int overallXScroll = 0;
    // Stays 0 until setTopBackground runs on first visibility.
    private int topColor = 0;

    private RoundImageView headerImg;
    private View headerView;
    private Course mCurrentCourse;
    private ChatBookTab mChatBookTab;

    // The tab is set straight on the field rather than through fragment arguments.
    public static TalkBookFragment getInstance(ChatBookTab book_tab) {
        TalkBookFragment talkBookFragment = new TalkBookFragment();
        talkBookFragment.mChatBookTab = book_tab;
        return talkBookFragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_talk_chat;
    }

    @Override
    protected void initEventAndData() {
        initViews();
        initEvents();
        getBookList(true);
    }

    private void getBookList(boolean isLoading) {
        if (bookPresenter != null) {
            bookPresenter.getBookList(pageNum, pageSize, isLoading);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        StatisticalMgr.getInstance().statisticalTabHost(ConsCommon.TAB_HOST_TYPE_STATION);
        if (mChatBookTab != null) {
            ImageLoader.loadImageUrl(getActivity(), mChatBookTab.getBackground_url(), headerImg, R.mipmap.icon_default_dushu);
            setTopBackground(mChatBookTab.getBackground_color());
        }
        // isLoadSuccess stays false until a non-null book arrives, so becoming visible before the
        // first response sends a second request for page one.
        if (!isLoadSuccess) {
            getBookList(true);
        }
        bookChatAdPresenter.getBookChatAd("read_book");
    }


    private void initViews() {
        mRefreshLayout = getRootView().findViewById(R.id.fragment_chat_ear_refresh_layout);
        mRefreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.main_color));
        mRecyclerView = getRootView().findViewById(R.id.fragment_chat_ear_recycler_view);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        bookAdapter = new RadioBookAdapter();
        mRecyclerView.setAdapter(bookAdapter);
        // The header is added to the adapter, so it scrolls with the list; its click opens the
        // tab's redirect URL.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_top_header, null);
        headerImg = headerView.findViewById(R.id.header_top_img);
        adView = headerView.findViewById(R.id.ad_view);
        headerView.setOnClickListener(v -> {
            if (mChatBookTab != null) {
                WebViewActivity.openWebViewActivity(getActivity(), false, mChatBookTab.getRedirect_url(), null, null);
            }
        });
        bookAdapter.addHeaderView(headerView);
        bookAdapter.setEnableLoadMore(true);
        mRecyclerView.addItemDecoration(new CommonItemDecoration(0, DisplayUtil.dip2px(16), 0, 0, 0, 0));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: scrolling down 30 then up 10 leaves 20, which is passed to the parent
                // so it can update the top bar.
                overallXScroll = overallXScroll + dy;//累加y值
                setTopScrollY(overallXScroll);
            }
        });
        bookAdapter.setAdapterOnItemClick((position, item) -> {
            Course course = (Course) item;
            // The tapped item is cast to Course and kept in mCurrentCourse before the player
            // opens.
            mCurrentCourse = course;
            sendCourseToDetail(course);
        });
    }

    private void sendCourseToDetail(Course course) {
        PlayBookAudioActivity.openBookActivity(getActivity(), course);
    }

    private void initEvents() {
        mRefreshLayout.setOnRefreshListener(this);
        // After a 600 ms delay, the loaded count is compared with all_count from the last
        // response. Example: with all_count 45 and pageSize 20, 40 items after two pages asks for
        // page 3, and 45 ends paging.
        bookAdapter.setOnLoadMoreListener(() -> mRecyclerView.postDelayed(() -> {
                    if (mCourse.size() >= mBook.getAll_count()) {
                        // 数据全部加载完毕
                        bookAdapter.loadMoreEnd();
                    } else {
                        pageNum++;
                        isRefresh = false;
                        getBookList(false);
                    }
                }
                , 600), mRecyclerView);
    }

    @Override
    public void onEventMainThread(BaseEvent bean) {
        super.onEventMainThread(bean);
        if (bean.getEventCode() == 1048609) {
            // The event result is cast to an int course id, and page one is reloaded only if the
            // local course with that id is a book.
            int courseId = (int) bean.getResult();
            Course course = CourseMgr.getInstance().getLocalCourseById(courseId);
            if (course != null) {
                if (course.isBook()) {
                    isRefresh = true;
                    pageNum = 1;
                    getBookList(false);
                }
            }
        } else if (bean.getEventCode() == 1048662) {
            if (bookAdapter != null) {
                // Redraws the current rows without fetching.
                bookAdapter.notifyDataSetChanged();
            }
        } else if (bean.getEventCode() == 1048582) {
            isRefresh = true;
            pageNum = 1;
            getBookList(false);
        } else if (bean.getEventCode() == 1048663) {
            // The event result is cast to a Course and opened in the player.
            sendCourseToDetail((Course) bean.getResult());
        }
    }


    @Override
    public void onRefresh() {
        // The spinner is forced on, and a 5000 ms timer stops it if no response has done so first.
        // The ad is requested again as well.
        mRefreshLayout.setRefreshing(true);
        mRefreshLayout.postDelayed(() -> {
            if (mRefreshLayout != null) {
                stopRefresh();
            }
        }, 5000);
        isRefresh = true;
        pageNum = 1;
        getBookList(false);
        bookChatAdPresenter.getBookChatAd("read_book");
    }

    public void stopRefresh() {
        // Also hides the wait-loading indicator, so every response path can call this one method.
        hideWaitLoading();
        mRefreshLayout.setRefreshing(false);
    }

    private boolean isLoadSuccess;

    @Override
    public void showBookData(Book book) {
        // The refresh is stopped on every response, including a null one.
        stopRefresh();
        if (book == null) {
            isLoadSuccess = false;
            return;
        }
        isLoadSuccess = true;
        mBook = book;
        if (isRefresh) {
            //第一次加载
            mCourse.clear();
            mCourse.addAll(book.getList());
            bookAdapter.setNewData(mCourse);
        } else {
            // Appends a later page, then either ends load-more when the total is reached or leaves
            // it open for the next page.
            mCourse.addAll(mCourse.size(), book.getList());
            if (mCourse.size() >= book.getAll_count()) {
                // 数据全部加载完毕
                bookAdapter.loadMoreEnd();
            } else {
                bookAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showBookFail(String msg) {
        // 数据加载失败
        if (!isRefresh && bookAdapter != null) {
            pageNum--;
            bookAdapter.loadMoreFail();
        }
        addNoNetworkVew();
    }

    private void addNoNetworkVew() {
        stopRefresh();
        if (bookAdapter != null) {
            bookAdapter.setEmptyView(EmptyViewUtils.getEmptyView(getActivity(), v -> onRefresh()));
        }
    }

    @Override
    public void onFragmentResume() {
        // Applies the stored scroll offset and top color to the parent again whenever this
        // fragment resumes.
        getBCFragment().onChangeTop(overallXScroll, topColor);
    }

    private TalkAboutFragment getBCFragment() {
        // Throws ClassCastException if the parent fragment is of any other type.
        return (TalkAboutFragment) getParentFragment();
    }

    private void setTopScrollY(int y) {
        getBCFragment().onChangeTop(y, topColor);
    }

    private void setTopBackground(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) {
            // A null or empty color falls back to a fixed color. A non-empty string that
            // Color.parseColor cannot read throws IllegalArgumentException.
            topColor = Color.parseColor("#A39397");
        } else {
            topColor = Color.parseColor(colorStr);
        }
        getBCFragment().setTopBackground(topColor);
    }

    @Override
    public void bookChatAdView(AlterBean bean) {
        // The null check covers an ad that arrives before the header view has been built.
        if (adView != null) {
            adView.setAdBannerData(bean);
        }
    }

}
