/*
 * Shows a paged list of audio tracks below a tappable header and a bar with a page-range spinner
 * and a sort toggle, inside a parent TalkAboutFragment that it keeps informed of scroll offset and
 * header colour. loadData reads the arguments, builds views and listeners, then asks the presenter
 * for the first page. Each response arrives in showChat, which either replaces or extends
 * trackList depending on the shared refreshing flag and then rebuilds the spinner's page ranges.
 * Pull-to-refresh, the sort toggle, several bus events and spinner picks set pageNum and raise
 * refreshing before calling requestChatList; load-more increments pageNum and clears it, and
 * showError reads the same flag to undo a failed next page. Tapping a track hands trackList and
 * the current course to the player.
 */
package com.lanbetra.now.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lanbetra.now.adapter.ChatCategoryAdapter;
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration;
import com.lanbetra.now.analytics.BuriedPointTracker;
import com.lanbetra.now.bean.BuriedPointCourseEntity;
import com.lanbetra.now.bean.ChatBean;
import com.lanbetra.now.bean.ChatBookTab;
import com.lanbetra.now.bean.ChatCategory;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.mvp_contract.RadioListContract;
import com.lanbetra.now.mvp_presenter.RadioListPresenter;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.util.DisplayUtils;
import com.lanbetra.now.util.GlideImageHelper;
import com.lanbetra.now.view.EmptyViewHelper;
import com.lanbetra.now.view.custom.AdCenterView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {RadioListPresenter.class})
public class ChatListFragment extends MvpBaseFragment implements RadioListContract.IChatView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private RadioChatAdapter chatAdapter;
    private ChatCategoryAdapter categoryAdapter;
    // Tracks loaded so far across pages. It is cleared and refilled in place, never reassigned,
    // and is passed to the adapter, the player and the play activity.
    private List<Track> trackList = new ArrayList<>();
    // Page ranges shown in the category spinner
    private List<ChatCategory> categoryList = new ArrayList<>();

    private Spinner categorySpinner;
    private TextView chatCountText;
    private TextView sportText;
    private ImageView sportIcon;

    // True when the next showChat must replace the list (refresh, new sort, picked range, reload
    // events) and false for a load-more page; showError also reads it to decide whether to roll
    // back pageNum.
    private boolean refreshing = true;
    // One-based page to request next; it is also handed to the play activity with the total count.
    private int pageNum = 1;
    private int pageSize = 30;
    // Sent with every request and compared with the result of event 1048609 to decide whether that
    // event concerns this list.
    private int sourceType = 480;
    private int allCount = 0;
    // True while the spinner is on its first entry; only then does load-more fetch further pages.
    private boolean firstCategory = true;
    private String sortOrder = "desc";
    // Running sum of vertical scroll deltas; nothing here resets it when the list is reloaded.
    private int scrollY = 0;
    // Stays 0 until applyBackgroundColor runs from onVisible with a non-null tab.
    private int backgroundColor = 0;
    // Both ids come from the arguments (0 when absent) and are passed unchanged with every load.
    private int coursePageId;
    private int courseCategoryId;

    @PresenterVariable
    RadioListPresenter presenter;
    private ChatBookTab chatTab;
    private ChatBean chatBean;
    private Course course;

    // Set when a category was picked, so the next result keeps the category list
    private boolean categoryChanged = false;

    private RoundedImageView headerImage;

    private Track selectedTrack;

    // With no colour from the tab a fixed fallback is used; Color.parseColor throws
    // IllegalArgumentException on a string it cannot parse.
    private void applyBackgroundColor(String bgColor) {
        if (TextUtils.isEmpty(bgColor)) {
            backgroundColor = Color.parseColor("#8988B9");
        } else {
            backgroundColor = Color.parseColor(bgColor);
        }
        getTalkAboutFragment().setHeaderBackgroundColor(backgroundColor);
    }

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) getRootView().findViewById(R.id.fragment_chat_ear_refresh_layout);
        refreshLayout.setColorSchemeColors(getActivity().getResources().getColor(R.color.main_color));

        recyclerView = (RecyclerView) getRootView().findViewById(R.id.fragment_chat_ear_recycler_view);

        chatAdapter = new RadioChatAdapter();

        // The header is added before the category bar, so it sits above it in the list.
        View headerView = View.inflate(getActivity(), R.layout.layout_chat_top_header, null);
        View categoryTabView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_category_tab, null, false);
        categorySpinner = (Spinner) categoryTabView.findViewById(R.id.sp_category);
        chatCountText = (TextView) categoryTabView.findViewById(R.id.tv_chat_count);
        sportText = (TextView) categoryTabView.findViewById(R.id.tv_sport);
        sportIcon = (ImageView) categoryTabView.findViewById(R.id.iv_sport);
        categoryAdapter = new ChatCategoryAdapter(categoryList);
        categorySpinner.setAdapter(categoryAdapter);
        sportText.setOnClickListener(this);
        sportIcon.setOnClickListener(this);
        updateSortIcon();
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Ignores a position outside the current list, which rebuildCategories clears and
                // refills.
                if (categoryList.size() > i) {
                    // Keep the category list when this page arrives
                    categoryChanged = true;

                    if (i == 0) { //means all
                        firstCategory = true;
                    } else {
                        firstCategory = false;
                    }
                    // Loads the chosen range's page, which replaces the tracks already shown.
                    pageNum = categoryList.get(i).getPageNum();
                    // With refreshing set, showChat clears trackList, so only the chosen page's
                    // tracks remain and load-more stays off unless the first entry was picked.
                    refreshing = true;
                    requestChatList(false);
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The header opens the tab's redirect URL only once a tab came in the arguments.
        headerView.setOnClickListener(it -> {

            if (chatTab != null) {
                WebViewActivity.launch(getActivity(), chatTab.getRedirect_url(), null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        });

        headerImage = (RoundedImageView) headerView.findViewById(R.id.header_top_img);

        AdCenterView adView = (AdCenterView) headerView.findViewById(R.id.ad_view);
        chatAdapter.addHeaderView(headerView);
        chatAdapter.addHeaderView(categoryTabView);

        // Load-more is switched on here; its listener is set in initListeners.
        chatAdapter.setEnableLoadMore(true);

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, DisplayUtils.dpToPx(16.0F), 0, 0, 0, 0));

        recyclerView.setAdapter(chatAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Adds each delta so the parent receives a cumulative offset on every scroll
                // event.
                scrollY += dy;
                onScrollChanged(scrollY);
            }
        });

        chatAdapter.setOnItemClickListener((position, item) -> {

            // The item is cast to Track; playTrack returns at once on null, and the tracking block
            // below is skipped too.
            selectedTrack = (Track) item;

            playTrack(selectedTrack);

            if(selectedTrack != null){
                BuriedPointCourseEntity b = new BuriedPointCourseEntity();
                b.setCourse_id(selectedTrack.getId());
                b.setCourse_name(selectedTrack.getTitle());
                b.setCourse_type(selectedTrack.getType());
                b.setCourse_place_module(getString(R.string.string_talk_freely));
                b.setReferrer_entrance_type(getString(R.string.string_talk_freely));
                // The adapter's click position is sent as the category index.
                b.setCourse_category_index(position);
                b.setPage_id(selectedTrack.getPage_id());
                b.setCategory_id(selectedTrack.getCategory_id());
                b.setPage_title(selectedTrack.getPage_title());
                b.setCategory_title(selectedTrack.getCategory_title());

                BuriedPointTracker.trackCourseClick(b);
            }
        });
    }


    // Stops the refresh indicator and shows an error view whose tap runs onRefresh for a page-1
    // retry.
    private void showEmptyView() {

        stopRefreshing();

        if (chatAdapter != null) {

            chatAdapter.setEmptyView(EmptyViewHelper.getErrorView(getActivity(), (view) -> {
                onRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }));
            chatAdapter.notifyDataSetChanged();
        }

    }


    // Sends the current page, sort and ids; showLoading is true only for the first load from
    // loadData.
    private void requestChatList(boolean showLoading) {
        if (presenter != null) {
            presenter.loadChatList(sourceType, pageNum, pageSize, sortOrder, showLoading,coursePageId,courseCategoryId);
        }
    }

    // Every caller assumes this fragment is a child of TalkAboutFragment; the cast throws
    // ClassCastException otherwise.
    private TalkAboutFragment getTalkAboutFragment() {
        return ((TalkAboutFragment) getParentFragment());
    }

    // The three keys are read back in loadData.
    public static ChatListFragment newInstance(ChatBookTab chatBookTab, int coursePageId, int courseCategoryId) {
        ChatListFragment radioListFragment = new ChatListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("talk_book_chat_tab_data", chatBookTab);
        bundle.putInt("course_page_id", coursePageId);
        bundle.putInt("course_category_id", courseCategoryId);
        radioListFragment.setArguments(bundle);
        return radioListFragment;
    }


    private void initListeners() {
        refreshLayout.setOnRefreshListener(this);


        // Checks run 600 ms after the adapter asks for more.
        chatAdapter.setOnLoadMoreListener(() -> recyclerView.postDelayed(() -> {

            // Only the "all" category pages further
            if (!firstCategory) {
                chatAdapter.loadMoreEnd();
                return;
            }

            // chatBean is the latest response, so its all_count is the total to compare against.
            if (trackList.size() >= chatBean.getAll_count()) {
                chatAdapter.loadMoreEnd();
            } else {
                // Example: 60 of 75 loaded, pageNum goes from 2 to 3 and refreshing is cleared, so
                // showChat appends the next 15.
                pageNum++;
                refreshing = false;
                requestChatList(false);
            }
        }, 600), recyclerView);
    }


    private void playTrack(Track track){
        if(track == null){
            return;
        }

        // The callback starts the play activity with the current page, total and sort so it can
        // keep paging the same list.
        PlayerManager.getInstance().playCourse(course, trackList, track, () -> {
            PlayRadioAudioActivity.start(getActivity(), trackList, course, pageNum, chatBean.getAll_count(), sortOrder, track);
        });
    }




    // Any value other than "asc" gets the reverse icon and label.
    private void updateSortIcon() {
        if (sortOrder == "asc") {
            sportIcon.setImageResource(R.drawable.icon_chat_positive);
            sportText.setText("\u6b63\u5e8f");
        } else {
            sportIcon.setImageResource(R.drawable.icon_chat_reverse);
            sportText.setText("\u5012\u5e8f");
        }
    }

    public void onScrollChanged(int mScrollY) {

        // The parent gets both the offset and the current colour so it can update its header.
        getTalkAboutFragment().updateHeaderByScroll(mScrollY, backgroundColor);
    }

    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talk_chat;
    }

    // Existing comment covers the load-more case; on a refresh failure the error view with retry
    // is shown instead.
    @Override
    public void showError(String message) {
        // A failed next page is taken back and marked failed; the list stays.
        if (!refreshing) {
            pageNum--;
            chatAdapter.loadMoreFail();
            return;
        }
        showEmptyView();
    }

    @Override
    protected void loadData() {

        // Without arguments chatTab stays null, so the header does nothing and onVisible skips the
        // image and colour.
        if (getArguments() != null) {
            chatTab = (ChatBookTab) getArguments().getSerializable("talk_book_chat_tab_data");
            coursePageId = getArguments().getInt("course_page_id");
            courseCategoryId = getArguments().getInt("course_category_id");
        }

        initViews();

        initListeners();

        // The only request made with showLoading true.
        requestChatList(true);

    }


    @Override
    public void showChat(ChatBean chatBean) {

        stopRefreshing();
        // A null response only stops the indicator; list, counts and spinner stay as they were.
        if (chatBean == null) {
            return;
        }

        this.chatBean = chatBean;

        // A response without detail keeps the course from an earlier response.
        if (chatBean.getDetail() != null) {
            this.course = chatBean.getDetail();
        }

        allCount = chatBean.getAll_count();
        // The bar's count text is refreshed from every response.
        chatCountText.setText(getString(R.string.chat_count, allCount));

        if (refreshing) {
            trackList.clear();
            trackList.addAll(chatBean.getList());
            chatAdapter.setNewData(trackList);
        } else {

            // Example: 30 of 45 held, 15 more arrive, 45 is not below 45, so loadMoreEnd is
            // called.
            trackList.addAll(trackList.size(), chatBean.getList());
            if (trackList.size() >= chatBean.getAll_count()) {
                chatAdapter.loadMoreEnd();
            } else {
                chatAdapter.loadMoreComplete();
            }

            // Skipped while no response has carried a course. If that course is the one playing,
            // the player queue gets the extended list.
            if(course != null && PlayerManager.getInstance().isCurrentTrack(course.getId())){
                PlayerManager.getInstance().loadCourseTracks(course, trackList);
            }
        }

        // Runs after every non-null response; after a spinner pick it only clears the flag once.
        rebuildCategories();

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Header image and colour are reapplied each time the fragment becomes visible.
        if (chatTab != null) {
            GlideImageHelper.loadUrlWithPlaceholder(getActivity(),chatTab.getBackground_url(), headerImage, R.mipmap.icon_default_changtan);
            applyBackgroundColor(chatTab.getBackground_color());
        }

    }

    @Override
    public void onInvisible() {
        // Pushes this list's offset and colour to the parent when hidden.
        getTalkAboutFragment().updateHeaderByScroll(scrollY, backgroundColor);
    }

    @Override
    public void onRefresh() {
        // The delayed stop hides the indicator after 5000 ms even if no answer has come.
        refreshLayout.setRefreshing(true);
        refreshLayout.postDelayed(() -> {

            if (refreshLayout != null) {
                stopRefreshing();
            }

        }, 5000);
        // Back to page 1 with replacement, whatever range the spinner showed.
        refreshing = true;
        pageNum = 1;
        requestChatList(false);
    }



    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_sport || i == R.id.tv_sport) {
            // Flips between the two sort strings and reloads the list from page 1 in the new
            // order.
            if (sortOrder == "asc") {
                sortOrder = "desc";
            } else {
                sortOrder = "asc";
            }
            updateSortIcon();
            // Page 1 again, replacing the list; the spinner ranges are rebuilt for the new order
            // in showChat.
            pageNum = 1;
            refreshing = true;
            requestChatList(false);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        // Events 1048660 and 1048582 both reload page 1; 1048646 opens the player with no chosen
        // track once data exists; 1048609 reloads only when its result equals sourceType.
        if (event.getEventCode() == 1048660) {

            refreshing = true;
            pageNum = 1;
            requestChatList(false);

        } else if (event.getEventCode() == 1048582) {

            refreshing = true;
            pageNum = 1;
            requestChatList(false);

        }else if(event.getEventCode() == 1048646 && chatBean != null){

            // A null track is passed when the player is opened from the event rather than from a
            // tap.
            PlayRadioAudioActivity.start(getActivity(), trackList, course, pageNum, chatBean.getAll_count(), sortOrder, null);

        }else if(event.getEventCode() == 1048609){
            int source_type_result = (int) event.getResult();
            if(source_type_result == sourceType){
                if(chatAdapter != null){

                    refreshing = true;
                    pageNum = 1;
                    requestChatList(false);

                }
            }

        }
    }


    // Builds the page ranges shown in the category spinner
    public void rebuildCategories() {
        // After a spinner pick the current entries and selection are kept; the flag is consumed so
        // the next response rebuilds.
        if (categoryChanged) {
            categoryChanged = false;
            return;
        }
        // Ceiling division: allCount 75 and pageSize 30 give 2, then 60 < 75 raises it to 3;
        // allCount 0 leaves only the first entry.
        int cnt = (int) (allCount / pageSize);
        if (pageSize * cnt < allCount) {
            cnt++;
        }
        categoryList.clear();

        // The first entry maps to page 1 and is the position the listener treats as all.
        categoryList.add(new ChatCategory("\u5168\u90e8", 1));
        // Each rebuild returns the spinner to its first entry.
        categorySpinner.setSelection(0);

        if ("asc".equals(sortOrder)) {
            for (int i = 0; i < cnt; i++) {
                // Example with 75 tracks: labels 1-30, 31-60 and 61-75, the upper bound capped at
                // allCount, each with a fixed suffix.
                String pageTitle = (i * pageSize + 1) + "-" + (pageSize * (i + 1) > allCount ? allCount : pageSize * (i + 1)) + "\u671f";
                int pageNum = i + 1;
                categoryList.add(new ChatCategory(pageTitle, pageNum));
            }

        } else {
            for (int i = 0; i < cnt; i++) {
                int cut = allCount - pageSize * i;
                // Example with 75 tracks: cut is 75, 45, 15, giving 75-46, 45-16 and 15-1, the
                // lower bound clamped to 1.
                String pageTitle = cut + "-" + (cut - pageSize + 1 > 0 ? cut - pageSize + 1 : 1) + "\u671f";
                // Both orders map entry i+1 to page i+1; only the labels differ.
                int pageNum = i + 1;
                categoryList.add(new ChatCategory(pageTitle, pageNum));
            }

        }


        // The spinner adapter holds categoryList itself, so a notify is enough.
        categoryAdapter.notifyDataSetChanged();
    }


}
