/*
 * Shows one reading tab inside the talk-about parent: a paged list of courses under a banner
 * header, with pull-to-refresh and load-more. newInstance packs the tab, page id and category id
 * into arguments; initView unpacks them, builds the list, attaches listeners and asks the
 * presenter for page 1, and initData later loads the banner image and colour. The presenter
 * answers through showBook or showError, and the shared page and firstPage fields decide whether a
 * reply replaces or extends the list. Scrolling and becoming visible push the summed scroll offset
 * and header colour up to the parent fragment so its top bar can restyle.
 */
package com.lanbetra.now.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration;
import com.lanbetra.now.analytics.BuriedPointTracker;
import com.lanbetra.now.bean.Book;
import com.lanbetra.now.bean.BuriedPointCourseEntity;
import com.lanbetra.now.bean.ChatBookTab;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.manager.CourseManager;
import com.lanbetra.now.mvp_contract.BookContract;
import com.lanbetra.now.mvp_presenter.BookPresenter;
import com.lanbetra.now.util.DisplayUtils;
import com.lanbetra.now.util.GlideImageHelper;
import com.lanbetra.now.view.EmptyViewHelper;
import com.lanbetra.now.view.VipTopBannerImgView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = BookPresenter.class)
public class BookFragment extends MvpBaseFragment implements BookContract.IBookView, SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    @PresenterVariable
    BookPresenter presenter;
    /**
     * Single backing list handed to the adapter; showBook clears or appends to it, and its size
     * compared with the last reply's total count decides when load-more ends.
     */
    private List<Course> books = new ArrayList<>();
    private ChatBookTab chatTab;
    private RoundedImageView headerImage;
    /**
     * Latest page reply; the load-more check reads its total count, so this must be the most
     * recent reply rather than a running sum.
     */
    private Book book;
    private int pageId;
    private int categoryId;
    /**
     * True when the next reply should replace the list (first load, refresh, reload events) and
     * false during load-more; showError also reads it to decide whether to roll page back.
     */
    private boolean firstPage = true;
    /**
     * 1-based page number sent to the presenter; raised before a load-more request and lowered
     * again in showError if that request fails.
     */
    private int page = 1;
    private Course selectedCourse;
    private RadioBookAdapter bookAdapter;


    /**
     * Called only for a first-page failure: it ends the spinner and replaces the list with an
     * error view whose tap runs a full refresh from page 1.
     */
    private void showEmptyView() {
        stopRefreshing();
        if (bookAdapter != null) {
            bookAdapter.setEmptyView(EmptyViewHelper.createErrorView(getActivity(), view -> {
                onRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }));
        }
    }

    /**
     * The header callbacks depend on this cast, so the fragment must sit inside
     * TalkAboutFragment's pager, as that fragment's createFragment arranges.
     */
    private TalkAboutFragment getTalkAboutFragment() {
        return (TalkAboutFragment) getParentFragment();
    }

    private void initViews() {

        refreshLayout = getContentView().findViewById(R.id.fragment_chat_ear_refresh_layout);
        refreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.main_color));

        recyclerView = getContentView().findViewById(R.id.fragment_chat_ear_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);
        bookAdapter = new RadioBookAdapter();
        recyclerView.setAdapter(bookAdapter);

        // The header is inflated without a parent and added to the adapter, so it scrolls as the
        // first row of the list; a tap anywhere on it opens the tab's redirect URL when a tab was
        // passed in.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_top_header, null);
        headerImage = headerView.findViewById(R.id.header_top_img);
        VipTopBannerImgView vipBannerView = headerView.findViewById(R.id.vipTopBannerImgView);
        vipBannerView.setVisibility(View.VISIBLE);
        vipBannerView.setData(1);
        headerView.setOnClickListener(v -> {
            if (null != chatTab) {
                WebViewActivity.launch(getActivity(), chatTab.getRedirect_url(), null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        bookAdapter.addHeaderView(headerView);

        bookAdapter.setEnableLoadMore(true);

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, DisplayUtils.dpToPx(16), 0, 0, 0, 0));

        // onScrolled reports only per-event deltas, so dy is summed into scrollOffset to track the
        // list position; e.g. scrolling 120px down then 40px up leaves 80, which the parent turns
        // into a top image alpha of 0.16.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                onScrollChanged(scrollOffset);
            }
        });

        // Playback opens first; the analytics event is sent afterwards with the adapter position
        // and the course's own page and category fields.
        bookAdapter.setOnItemClickListener(new com.lanbetra.now.adapter.ItemClickCallback() {
            @Override
            public void onItemClick(int position, Object object) {
                selectedCourse = (Course) object;
                playCourse(selectedCourse);
                if (null != selectedCourse) {
                    BuriedPointTracker.trackCourseClick(new BuriedPointCourseEntity(
                            selectedCourse.getId(),
                            selectedCourse.getTitle(),
                            selectedCourse.getType(),
                            selectedCourse.getTeacher_name(),
                            selectedCourse.getTeacher(),
                            getString(R.string.string_read_txt),
                            "",
                            position,
                            selectedCourse.isSingleCourse(),
                            selectedCourse.isFreeCourse(),
                            getString(R.string.string_read_txt), "", "", "",
                            selectedCourse.getPage_id(), selectedCourse.getCategory_id(),
                            selectedCourse.getPage_title(), selectedCourse.getCategory_title()));
                }

            }
        });
    }

    /**
     * Requests the current page with a fixed size of 20 and this tab's page and category ids;
     * showLoading is true only for the first load from initView, while refreshes, events and
     * load-more pass false.
     */
    private void loadBooks(boolean showLoading) {
        if (null != presenter) {
            presenter.loadBooks(page, 20, showLoading, pageId, categoryId);
        }
    }

    /**
     * Arguments are used rather than fields so the tab and ids are kept when the system recreates
     * the fragment; initView reads them back under the same keys.
     */
    public static BookFragment newInstance(ChatBookTab data, int pageId, int categoryId) {
        BookFragment fragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("talk_book_chat_tab_data", data);
        bundle.putInt("course_page_id", pageId);
        bundle.putInt("course_category_id", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setListeners() {

        refreshLayout.setOnRefreshListener(this);

        // Each load-more waits 600 ms on the list's handler before deciding: if the list already
        // holds the reply's total count it ends load-more, otherwise it advances the page and
        // requests without the full-screen loader. E.g. with a total of 45 and 40 rows held after
        // page 2, page becomes 3.
        bookAdapter.setOnLoadMoreListener(() ->{
            recyclerView.postDelayed(() -> {
                if (books.size() >= book.getAll_count()) {
                    bookAdapter.loadMoreEnd();
                } else {
                    ++page;
                    firstPage = false;
                    loadBooks(false);
                }
            }, 600);
        }, recyclerView);

    }

    /**
     * Launches the player with the course's own page and category ids, not this fragment's.
     */
    private void playCourse(Course course) {
        PlayBookAudioActivity.launch(getActivity(), course.getId(), course.getPage_id(), course.getCategory_id());
    }

    /**
     * For a failed load-more the page increment is undone, so the next attempt asks for the same
     * page, and the adapter shows its retry state; a failed first page shows the error view
     * instead.
     */
    @Override
    public void showError(String e) {
        if (!firstPage) {
            --page;
            bookAdapter.loadMoreFail();
            return;
        }
        showEmptyView();
    }

    /**
     * Arguments are read before loading because loadBooks sends pageId and categoryId;
     * setListeners must follow initViews, which creates refreshLayout and bookAdapter.
     */
    @Override
    protected void initView() {
        if (getArguments() != null) {
            chatTab = (ChatBookTab) getArguments().getSerializable("talk_book_chat_tab_data");
            pageId = getArguments().getInt("course_page_id");
            categoryId = getArguments().getInt("course_category_id");
        }
        initViews();
        setListeners();
        loadBooks(true);

    }

    /**
     * Resolved header colour as a colour int, 0 until applyBackgroundColor runs; it is sent to the
     * parent on every scroll and on visibility.
     */
    private int headerColor = 0;

    /**
     * An empty value falls back to the fixed default colour; a non-empty one goes to
     * Color.parseColor, which throws IllegalArgumentException for text it cannot parse. The result
     * is stored and pushed to the parent at once.
     */
    private void applyBackgroundColor(String backgroundColor) {
        if (TextUtils.isEmpty(backgroundColor)) {
            headerColor = Color.parseColor("#A39397");
        } else {
            headerColor = Color.parseColor(backgroundColor);
        }
        getTalkAboutFragment().setHeaderBackgroundColor(headerColor);
    }

    private int scrollOffset = 0;

    private void onScrollChanged(int offset) {
        //通知 顶部tabs
        getTalkAboutFragment().updateHeaderByScroll(offset, headerColor);
    }

    /**
     * Banner and colour both come from chatTab; without a tab nothing is loaded and headerColor
     * stays 0.
     */
    @Override
    public void initData() {
        super.initData();
        if (null != chatTab) {
            GlideImageHelper.loadUrlWithPlaceholder(getActivity(), chatTab.getBackground_url(), headerImage
                    , R.mipmap.icon_default_dushu);
            applyBackgroundColor(chatTab.getBackground_color());
        }
    }

    /**
     * Each tab keeps its own scrollOffset, so re-sending it when this tab becomes visible sets the
     * parent header to this list's position rather than the previous tab's.
     */
    @Override
    public void onFragmentVisible() {
        //更新 拿到的 Header的offset 值
        getTalkAboutFragment().updateHeaderByScroll(scrollOffset, headerColor);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talk_chat;
    }

    /**
     * The spinner is switched on here because this also runs from the error view's tap, not only
     * from a swipe; a 5-second timer stops it even if no reply arrives. Resetting firstPage and
     * page makes the reply replace the list.
     */
    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        refreshLayout.postDelayed(() -> {
            if (refreshLayout != null) {
                stopRefreshing();
            }
        }, 5000);

        firstPage = true;
        page = 1;
        loadBooks(false);
    }

    /**
     * Three of the codes reload page 1 without the loader, the first only when the cached course
     * for the event's id is a book; one only redraws the rows, and the last opens playback for the
     * course the event carries.
     */
    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event.getEventCode() == 1048609) {
            // The result is cast to int here but to Course in the last branch, so each code
            // carries its own payload type.
            int courseId = (int) event.getResult();
            Course course = CourseManager.getInstance().getCourse(courseId);
            if (null != course && course.isBook()) {
                firstPage = true;
                page = 1;
                loadBooks(false);
            }
        } else if (event.getEventCode() == 1048662) {
            if (bookAdapter != null) {
                bookAdapter.notifyDataSetChanged();
            }
        } else if (event.getEventCode() == 1048582) {
            firstPage = true;
            page = 1;
            loadBooks(false);
        } else if (event.getEventCode() == 1048663) {
            Course course = (Course) event.getResult();
            playCourse(course);
        }
    }

    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * A null reply only stops the spinner and leaves the list and page unchanged. On a first page
     * the shared list is cleared and refilled before setNewData; on later pages rows are appended
     * and the total count picks loadMoreEnd or loadMoreComplete, e.g. 60 of 60 ends while 40 of 45
     * allows another page.
     */
    @Override
    public void showBook(Book book) {
        stopRefreshing();
        if (book == null) {
            return;
        }
        this.book = book;
        if (firstPage) {
            books.clear();
            books.addAll(book.getList());
            bookAdapter.setNewData(books);

        } else {
            books.addAll(books.size(), book.getList());
            if (books.size() >= book.getAll_count()) {
                bookAdapter.loadMoreEnd();
            } else {
                bookAdapter.loadMoreComplete();
            }
        }

    }
}
